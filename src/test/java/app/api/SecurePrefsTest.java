package app.api;

import static org.junit.Assert.*;

import keystore.AndroidKeyStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SecurePrefs on Robolectric with the keystore stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SecurePrefsTest {
  SecurePrefs prefs;

  @Before public void setUp() {
    AndroidKeyStoreProvider.install();
    prefs = new SecurePrefs(RuntimeEnvironment.getApplication());
  }

  /** The device token is stored encrypted and read back. */
  @Test public void tokenIsEncryptedAtRest() {
    prefs.setToken("tok-123");
    assertEquals("tok-123", prefs.getToken());
    assertFalse(prefs.prefs.getString("token", "").contains("tok-123"));
  }

  /** Five wrong tries lock for 5 minutes, the next five for 15, then 60; locked refuses even the right PIN. */
  @Test public void wrongPinsLockForFiveFifteenSixtyMinutes() {
    prefs.setPin("1234");
    assertEquals(new PinWrong(4), SecurePrefs.checkPin(prefs, "0000"));
    for (int i = 0; i < 3; i++) SecurePrefs.checkPin(prefs, "0000");
    assertEquals(new PinLocked(5), SecurePrefs.checkPin(prefs, "0000"));
    assertEquals(new PinLocked(5), SecurePrefs.checkPin(prefs, "1234"));
    for (int minutes : new int[]{15, 60, 60}) {
      prefs.prefs.edit().putLong("pin_locked_until", System.currentTimeMillis() - 1).commit();
      for (int i = 0; i < 4; i++) SecurePrefs.checkPin(prefs, "0000");
      assertEquals(new PinLocked(minutes), SecurePrefs.checkPin(prefs, "0000"));
    }
    prefs.prefs.edit().putLong("pin_locked_until", System.currentTimeMillis() - 1).commit();
    assertSame(PinOk.INSTANCE, SecurePrefs.checkPin(prefs, "1234"));
    assertEquals(new PinWrong(4), SecurePrefs.checkPin(prefs, "0000"));
  }

  /** A deadline pushed far ahead (a clock change) still locks no longer than the current step. */
  @Test public void lockIsClampedToItsStep() {
    prefs.setPin("1234");
    prefs.prefs.edit().putInt("pin_lockouts", 1).putLong("pin_locked_until", System.currentTimeMillis() + 86_400_000L).commit();
    assertEquals(new PinLocked(5), SecurePrefs.checkPin(prefs, "1234"));
  }
}
