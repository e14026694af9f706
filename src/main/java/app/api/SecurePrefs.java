/*
 * Keeps the app's settings and state in one SharedPreferences file, encrypting secrets with an
 * AES-GCM key held in the Android Keystore. Secrets pass through encrypt and decrypt as Base64 of
 * a 12-byte IV followed by ciphertext, and getDeviceKey creates the key on first use. Getters turn
 * missing or undecryptable values into null or defaults, while several setters let crypto failures
 * propagate through rethrow. checkPin reads and rewrites the pin_fails, pin_lockouts and
 * pin_locked_until counters that setPin clears, and unsent_results and unconfirmed_jobs each hold
 * one JSON object keyed by job id.
 */
package app.api;

import app.codec.PrinterCredentials;
import app.printer2.TaggedFunction;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Iterator;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class SecurePrefs {
    /**
     * The one preferences file every accessor reads and writes; mode 0 is MODE_PRIVATE.
     */
    public final SharedPreferences prefs;

    public SecurePrefs(Context context) {
        this.prefs = context.getSharedPreferences("quadarel", 0);
    }

    // The first 12 bytes of the decoded data are the GCM IV.
    public static String decrypt(String data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Flag 2 is Base64.NO_WRAP, matching encrypt; cipher mode 2 is DECRYPT_MODE, and the
        // 128-bit tag means a changed byte, a different key or input under 12 bytes throws instead
        // of returning text.
        byte[] bytes = Base64.decode(data, 2);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(2, getDeviceKey(), new GCMParameterSpec(128, bytes, 0, 12));
        byte[] doFinal = cipher.doFinal(bytes, 12, bytes.length - 12);
        Charset charset = Charsets.UTF_8;
        return new String(doFinal, charset);
    }

    // Returns Base64 of the IV followed by the ciphertext.
    public static String encrypt(String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is ENCRYPT_MODE; no IV is passed, so the cipher generates a fresh one per
            // call and getIV reads it back, which is why encrypting the same text twice gives
            // different strings. decrypt assumes this IV is 12 bytes.
            cipher.init(1, getDeviceKey());
            byte[] iv = cipher.getIV();
            byte[] bytes = data.getBytes(Charsets.UTF_8);
            byte[] doFinal = cipher.doFinal(bytes);
            String encodeToString = Base64.encodeToString(ArraysKt.plus(iv, doFinal), 2);
            return encodeToString;
        } catch (Throwable th) {
            // Checked crypto exceptions leave through rethrow unchanged, so callers see the
            // original exception type without a throws clause.
            throw rethrow(th);
        }
    }

    public static String hashPin(String pin) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // The stored value is NO_WRAP Base64 of SHA-256 over the prefixed UTF-8 bytes;
            // checkPin compares these strings directly, so changing the prefix or encoding makes
            // every stored PIN stop matching.
            String salted = "kioskhub:" + pin;
            Charset charset = Charsets.UTF_8;
            byte[] bytes = salted.getBytes(charset);
            String encodeToString = Base64.encodeToString(messageDigest.digest(bytes), 2);
            return encodeToString;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static SecretKey getDeviceKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry("quadarel-device-token", null);
        // Anything but a secret-key entry under this alias, including no entry at all, falls
        // through to generating a key.
        KeyStore.SecretKeyEntry secretKeyEntry = entry instanceof KeyStore.SecretKeyEntry ? (KeyStore.SecretKeyEntry) entry : null;
        if (secretKeyEntry != null) {
            SecretKey secretKey = secretKeyEntry.getSecretKey();
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purposes 3 is ENCRYPT | DECRYPT, and GCM without padding matches the cipher string used
        // by encrypt and decrypt. The key is kept under the alias, so later calls find it; a newly
        // generated key cannot read values encrypted under an earlier one.
        keyGenerator.init(new KeyGenParameterSpec.Builder("quadarel-device-token", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
        SecretKey generateKey = keyGenerator.generateKey();
        return generateKey;
    }

    public final void saveUnsentResult(String jobId, String status, String error, Integer sides, boolean isDryRun) {
        try {
            SharedPreferences prefs = this.prefs;
            JSONObject results;
            try {
                // The whole map is read, updated and written back; a stored value that fails to
                // parse is replaced by an empty object, dropping earlier entries.
                String string = prefs.getString("unsent_results", "{}");
                if (string == null) {
                    string = "{}";
                }
                results = new JSONObject(string);
            } catch (Throwable th) {
                results = null;
            }
            if (results == null) {
                results = new JSONObject();
            }
            // A repeated jobId overwrites its entry; a null error becomes JSON null and a null
            // sides becomes -1, so every field is present.
            results.put(jobId, new JSONObject().put("status", status).put("error", error == null ? JSONObject.NULL : error).put("sides", sides != null ? sides.intValue() : -1).put("dryRun", isDryRun));
            // commit writes synchronously, so the result is persisted before this method returns.
            prefs.edit().putString("unsent_results", results.toString()).commit();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final boolean isDryRun() {
        return this.prefs.getBoolean("dry_run", false);
    }

    public final KioskInfo getKiosk() {
        SharedPreferences sharedPreferences = this.prefs;
        // kiosk_code alone decides whether a kiosk is set; the other fields default to empty
        // strings.
        String string = sharedPreferences.getString("kiosk_code", null);
        if (string == null) {
            return null;
        }
        String string2 = sharedPreferences.getString("kiosk_name", "");
        if (string2 == null) {
            string2 = "";
        }
        String string3 = sharedPreferences.getString("kiosk_url", "");
        if (string3 == null) {
            string3 = "";
        }
        String string4 = sharedPreferences.getString("shop_name", "");
        // The constructor takes name first and code second, so the code read first is passed
        // second.
        return new KioskInfo(string2, string, string3, string4 != null ? string4 : "");
    }

    public final String getServer() {
        String string = this.prefs.getString("server", null);
        // Falls back to the built-in server address when none has been saved.
        return string == null ? "https://app.kioskhub.example" : string;
    }

    public final Session getSession() {
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString("session", null);
        if (string == null) {
            return null;
        }
        Session session;
        try {
            // Any failure here, from decryption, a missing field or malformed JSON, yields null,
            // so a corrupt session reads the same as no session.
            String decrypt = decrypt(string);
            JSONObject jSONObject = new JSONObject(decrypt);
            String string2 = jSONObject.getString("a");
            String string3 = jSONObject.getString("r");
            long j = jSONObject.getLong("e");
            String string4 = jSONObject.getString("m");
            session = new Session(string2, string3, j, string4);
        } catch (Throwable th) {
            session = null;
        }
        return session;
    }

    public final String getToken() {
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString("token", null);
        Object m = null;
        if (string != null) {
            try {
                // A token that no longer decrypts, for example after the keystore key is replaced,
                // comes back as null rather than throwing.
                m = decrypt(string);
            } catch (Throwable th) {
                m = null;
            }
        }
        return (String) m;
    }

    public final Boolean getLastFirst(int printer) {
        String key = "last_first_" + printer;
        SharedPreferences sharedPreferences = this.prefs;
        // Three states: null means never set or cleared by setLastFirst(null); otherwise the
        // stored boolean.
        if (sharedPreferences.contains(key)) {
            return Boolean.valueOf(sharedPreferences.getBoolean("last_first_" + printer, false));
        }
        return null;
    }

    public final PrinterCredentials getPrinter(int printer) {
        // Index 0 maps to the printer keys and every other value to printer2, so only two
        // credential sets exist.
        String str = printer == 0 ? "printer" : "printer2";
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString(str + "_user", null);
        if (string == null) {
            return null;
        }
        String string2 = sharedPreferences.getString(str + "_pass", "");
        if (string2 == null) {
            string2 = "";
        }
        // An empty password is returned as is, neither decrypted nor encrypted.
        if (string2.length() != 0) {
            if (sharedPreferences.getBoolean(str + "_pass_enc", false)) {
                String decrypted;
                try {
                    decrypted = decrypt(string2);
                } catch (Throwable th) {
                    decrypted = null;
                }
                // A password that fails to decrypt comes back as an empty string, not null.
                string2 = decrypted == null ? "" : decrypted;
            } else {
                // Stored in plain text: encrypt it in place for next time.
                try {
                    // The caller still gets the plain value this time; apply writes the ciphertext
                    // and the flag together, and a failed encryption leaves the plain entry to be
                    // tried again on the next read.
                    String encrypt = encrypt(string2);
                    sharedPreferences.edit().putString(str + "_pass", encrypt).putBoolean(str + "_pass_enc", true).apply();
                } catch (Throwable th) {
                }
            }
        }
        return new PrinterCredentials(string, string2);
    }

    public final void setLastFirst(int printer, Boolean lastFirst) {
        SharedPreferences.Editor edit = this.prefs.edit();
        if (lastFirst == null) {
            edit.remove("last_first_" + printer);
        } else {
            edit.putBoolean("last_first_" + printer, lastFirst.booleanValue());
        }
        edit.apply();
    }

    public final void setPin(String pin) {
        // Setting a PIN also clears all three lockout counters, so the new PIN starts with full
        // tries and no lock.
        this.prefs.edit().putString("pin", hashPin(pin)).remove("pin_fails").remove("pin_lockouts").remove("pin_locked_until").apply();
    }

    public final void setPrinter(int printer, PrinterCredentials printerCredentials) {
        Object r;
        String str = printer == 0 ? "printer" : "printer2";
        SharedPreferences.Editor edit = this.prefs.edit();
        if (printerCredentials != null) {
            String password = printerCredentials.password;
            String user = printerCredentials.user;
            // A blank user is treated like null credentials and clears all three keys.
            if (!StringsKt.isBlank(user)) {
                edit.putString(str + "_user", user);
                try {
                    r = encrypt(password);
                } catch (Throwable th) {
                    r = null;
                }
                String str2 = (String) r;
                // If encryption fails the password is stored in plain text with the flag false,
                // and getPrinter encrypts it on its next read.
                edit.putString(str + "_pass", str2 == null ? password : str2);
                edit.putBoolean(str + "_pass_enc", str2 != null);
            } else {
                edit.remove(str + "_user").remove(str + "_pass").remove(str + "_pass_enc");
            }
        } else {
            edit.remove(str + "_user").remove(str + "_pass").remove(str + "_pass_enc");
        }
        edit.apply();
    }

    public final void setToken(String token) {
        SharedPreferences.Editor edit = this.prefs.edit();
        if (token == null) {
            edit.remove("token");
        } else {
            // encrypt throws before apply is reached, so a failed call writes nothing.
            edit.putString("token", encrypt(token));
        }
        edit.apply();
    }

    public final boolean getTurnBack(int printer) {
        return this.prefs.getBoolean("turn_back_" + printer, false);
    }

    public final void setKiosk(KioskInfo kiosk) {
        SharedPreferences.Editor editClear = this.prefs.edit();
        // null clears all four keys, after which getKiosk returns null because kiosk_code is gone.
        if (kiosk == null) {
            editClear.remove("kiosk_code");
            editClear.remove("kiosk_name");
            editClear.remove("kiosk_url");
            editClear.remove("shop_name");
        } else {
            editClear.putString("kiosk_code", kiosk.code);
            editClear.putString("kiosk_name", kiosk.name);
            editClear.putString("kiosk_url", kiosk.url);
            editClear.putString("shop_name", kiosk.shopName);
        }
        editClear.apply();
    }

    public final void setShopId(String shopId) {
        this.prefs.edit().putString("shop_id", shopId).apply();
    }

    public final void setMode(String mode) {
        this.prefs.edit().putString("mode", mode).apply();
    }

    public final void setLoginBlock(String loginBlock, int printer) {
        SharedPreferences.Editor edit = this.prefs.edit();
        if (loginBlock == null) {
            edit.remove("login_block_" + printer);
        } else {
            edit.putString("login_block_" + printer, loginBlock);
        }
        edit.apply();
    }

    public final void removeUnsentResult(String jobId) {
        Object r;
        SharedPreferences sharedPreferences = this.prefs;
        try {
            String string = sharedPreferences.getString("unsent_results", "{}");
            if (string == null) {
                string = "{}";
            }
            r = new JSONObject(string);
        } catch (Throwable th) {
            r = null;
        }
        JSONObject jSONObject = (JSONObject) r;
        // An unreadable stored value is left as it is; removing an id that is absent still
        // rewrites the same map.
        if (jSONObject == null) {
            return;
        }
        jSONObject.remove(jobId);
        sharedPreferences.edit().putString("unsent_results", jSONObject.toString()).commit();
    }

    public final void setSession(Session session) {
        try {
            SharedPreferences.Editor edit = this.prefs.edit();
            if (session == null) {
                edit.remove("session");
            } else {
                // The keys a, r, e and m must match the ones getSession reads.
                JSONObject jSONObjectPut = new JSONObject().put("a", session.accessToken).put("r", session.refreshToken).put("e", session.expiresAt).put("m", session.email);
                String string = jSONObjectPut.toString();
                edit.putString("session", encrypt(string));
            }
            edit.apply();
        } catch (Throwable th) {
            // Encryption failures propagate here, and since apply is not reached nothing is
            // written.
            throw rethrow(th);
        }
    }

    public static PinResult checkPin(SecurePrefs securePrefs, String pin) {
        PinLocked pinLocked = null;
        // One timestamp serves both the remaining-lock check and any new lock deadline.
        long currentTimeMillis = System.currentTimeMillis();
        List delays = DelayOptions.delaySteps;
        SharedPreferences sharedPreferences = securePrefs.prefs;
        int fails = sharedPreferences.getInt("pin_fails", 0);
        int lockouts = sharedPreferences.getInt("pin_lockouts", 0);
        long lockedUntil = sharedPreferences.getLong("pin_locked_until", 0L);
        PinLockState pinLockState = new PinLockState(fails, lockouts, lockedUntil);
        String storedPin = sharedPreferences.getString("pin", null);
        // With no PIN set, any input is accepted.
        boolean matches = storedPin != null ? storedPin.equals(hashPin(pin)) : true;
        int currentLockouts = pinLockState.lockouts;
        // With no lockouts there is no lock. Otherwise the time left is clamped between zero and
        // the full delay for the current lockout count, so a deadline far in the future, for
        // example after a clock change, cannot lock longer than that delay.
        long remaining = currentLockouts == 0 ? 0L : RangesKt.coerceIn(pinLockState.lockedUntil - currentTimeMillis, 0L, DelayOptions.pickDelay(currentLockouts) * 60000L);
        if (remaining > 0L) {
            // Rounds up to whole minutes: 61000 ms left gives (61000 + 59999) / 60000 = 2.
            pinLocked = new PinLocked((int) ((remaining + 59999) / 60000));
        }
        Pair<PinLockState, PinResult> pair;
        // The lock is checked before the PIN, so even a correct PIN is refused while locked and
        // the counters are written back unchanged.
        if (pinLocked != null) {
            pair = new Pair<>(pinLockState, pinLocked);
        } else if (matches) {
            // A correct PIN clears fails, lockouts and the deadline.
            pair = new Pair<>(new PinLockState(0, 0, 0L), PinOk.INSTANCE);
        } else if (++fails < 5) {
            pair = new Pair<>(new PinLockState(fails, lockouts, lockedUntil), new PinWrong(5 - fails));
        } else {
            lockouts++;
            // Each lockout raises the count, resets fails to 0 and sets the deadline
            // pickDelay(lockouts) minutes from now; lockouts itself is cleared only by a correct
            // PIN or setPin.
            pair = new Pair<>(new PinLockState(0, lockouts, DelayOptions.pickDelay(lockouts) * 60000L + currentTimeMillis), new PinLocked(DelayOptions.pickDelay(lockouts)));
        }
        PinLockState pinLockState2 = pair.getFirst();
        PinResult pinResult = pair.getSecond();
        // commit persists the new state synchronously before the result is returned.
        sharedPreferences.edit().putInt("pin_fails", pinLockState2.fails).putInt("pin_lockouts", pinLockState2.lockouts).putLong("pin_locked_until", pinLockState2.lockedUntil).commit();
        return pinResult;
    }

    public final void setPrinter2Url(String printer2Url) {
        SharedPreferences.Editor edit = this.prefs.edit();
        if (printer2Url == null) {
            edit.remove("printer2_url");
        } else {
            edit.putString("printer2_url", printer2Url);
        }
        edit.apply();
    }

    public final List getUnconfirmedJobs() {
        Object obj;
        try {
            String string = this.prefs.getString("unconfirmed_jobs", "{}");
            if (string == null) {
                string = "{}";
            }
            obj = new JSONObject(string);
        } catch (Throwable th) {
            obj = null;
        }
        JSONObject jSONObject = (JSONObject) obj;
        if (jSONObject == null) {
            // An unreadable stored value yields an empty list rather than an exception.
            return CollectionsKt.emptyList();
        }
        Iterator<String> itKeys = jSONObject.keys();
        return SequencesKt.toList(SequencesKt.map(SequencesKt.asSequence(itKeys), new TaggedFunction(1, jSONObject)));
    }

    public final void removeUnconfirmedJob(String jobId) {
        Object jSONObject;
        SharedPreferences prefs = this.prefs;
        try {
            String string = prefs.getString("unconfirmed_jobs", "{}");
            if (string == null) {
                string = "{}";
            }
            jSONObject = new JSONObject(string);
        } catch (Throwable th) {
            jSONObject = null;
        }
        JSONObject jSONObject2 = (JSONObject) jSONObject;
        // Nothing is written when the map cannot be parsed or lacks the id.
        if (jSONObject2 == null || !jSONObject2.has(jobId)) {
            return;
        }
        jSONObject2.remove(jobId);
        prefs.edit().putString("unconfirmed_jobs", jSONObject2.toString()).commit();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw rethrow(th)
        // so the compiler sees the branch end.
        throw (T) thrown;
    }
}
