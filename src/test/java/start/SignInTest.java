/*
 * Drives the owner sign-in screens of MainActivity end to end through Screen, against the
 * in-process KioskBackend, and checks what SecurePrefs holds afterwards. Each test starts the
 * backend first, and a repeated start in the same class loader returns the instance already
 * running, so its accounts, shops and mailed codes can carry over from earlier tests. Codes are
 * read back with lastMailedCode, which holds only the newest code the backend issued.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import app.api.SecurePrefs;
import backend.KioskBackend;
import in.quadarel.kiosk.ui.MainActivity;
import keystore.AndroidKeyStoreProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/** The owner sign-in and its neighbours from the app's start: refusals, the review password, the load error, kiosk switch. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class SignInTest {
  /**
   * Set by startBackend before each test; the tests read mailed codes from it.
   */
  private KioskBackend backend;

  @Before public void startBackend() throws Exception {
    AndroidKeyStoreProvider.install();
    backend = KioskBackend.start();
  }

  private static ActivityController<MainActivity> toSignIn() {
    // The controller is returned so that a test can destroy this activity and start a fresh one.
    ActivityController<MainActivity> screen = Screen.start();
    Screen.click("I own a print shop");
    return screen;
  }

  private static SecurePrefs prefs() {
    // A new SecurePrefs on each call, so each read sees what the app has stored by then.
    return new SecurePrefs(RuntimeEnvironment.getApplication());
  }

  @Test public void malformedEmailAndWrongCodeRefused() {
    toSignIn();
    // The address has no '@', the case that gets "Enter a valid email address." back.
    Screen.type("Email", "owner.demo.example");
    Screen.click("Send code");
    Screen.waitFor("Enter a valid email address.");
    Screen.type("Email", KioskBackend.OWNER_EMAIL);
    Screen.click("Send code");
    Screen.waitFor("We sent a 6-digit code to owner@demo.example");
    String code = backend.lastMailedCode();
    // Only the last digit changes, so the code is wrong yet still six digits long, which submits
    // it: 482715 becomes 482716, and a final 9 wraps to 0, so 482719 becomes 482710.
    Screen.type("000000", code.substring(0, 5) + (code.charAt(5) == '9' ? '0' : (char) (code.charAt(5) + 1)));
    Screen.waitFor("Token has expired or is invalid");
    // The refused code must leave no session stored.
    assertNull(prefs().getSession());
  }

  @Test public void reviewAccountSignsInWithPassword() {
    toSignIn();
    Screen.type("Email", KioskBackend.REVIEW_EMAIL);
    Screen.click("Send code");
    // The review address has a password in the backend, so the screen asks for that password and
    // not for a mailed code.
    Screen.waitFor("Review account: review@demo.example");
    Screen.type("Password", KioskBackend.REVIEW_PASSWORD);
    Screen.click("Continue");
    Screen.waitFor("Today's sales");
    // The review account is an owner-role member of the demo shop, so that shop's name shows on
    // its home screen.
    Screen.waitFor("Demo Print Shop");
  }

  /** With the server out of reach the account load shows the error screen; retry loads it once reachable, sign out leaves. */
  @Test public void loadErrorRetryAndSignOut() {
    ActivityController<MainActivity> screen = toSignIn();
    Screen.type("Email", KioskBackend.OWNER_EMAIL);
    Screen.click("Send code");
    Screen.waitFor("We sent a 6-digit code");
    Screen.type("000000", backend.lastMailedCode());
    Screen.waitFor("Today's sales");
    // The activity is destroyed so that the next start reads the changed server setting afresh.
    screen.destroy();
    // Nothing listens on port 1 of the stand-in's host.
    prefs().prefs.edit().putString("server", "https://app.kioskhub.example:1").commit();
    screen = Screen.start();
    Screen.waitFor("No internet connection. Check your network and try again.");
    // Dropping the override restores the default server, so "Try again" can reach the backend.
    prefs().prefs.edit().remove("server").commit();
    Screen.click("Try again");
    Screen.waitFor("Today's sales");
    screen.destroy();
    // The session is still stored, so this start tries to load the account again and fails, which
    // leaves sign-out to be tried while offline.
    prefs().prefs.edit().putString("server", "https://app.kioskhub.example:1").commit();
    Screen.start();
    Screen.waitFor("No internet connection. Check your network and try again.");
    // Signing out offline must not throw on the app's IO thread (on a device that ends the app).
    Throwable[] uncaught = {null};
    Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
    // Records an exception from any thread that has no handler of its own, so one thrown on the
    // app's background thread surfaces in the assertion below.
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught[0] = e);
    Screen.click("Sign out");
    Screen.waitFor("Use the email you use for your shop.");
    // Gives the background sign-out call time to finish, and fail, before the old handler is put
    // back.
    Screen.idle(2000);
    Thread.setDefaultUncaughtExceptionHandler(old);
    assertNull(uncaught[0]);
    // Sign-out clears the stored session even though the server never answered.
    assertNull(prefs().getSession());
  }

  @Test public void setUpKioskSwitchesToKioskFlow() {
    ActivityController<MainActivity> welcome = Screen.start();
    Screen.click("Set up a kiosk");
    // The click stores kiosk mode at once, before any restart.
    assertEquals("kiosk", prefs().prefs.getString("mode", null));
    welcome.destroy();
    Screen.start();
    // A fresh start in kiosk mode with no pairing lands on the pairing screen.
    Screen.waitFor("Connect this tablet");
  }

  /** Back on the code step changes the e-mail; "Send a new code" mails another, which signs in. */
  @Test public void changeEmailAndSendNewCode() {
    toSignIn();
    Screen.type("Email", "someone@demo.example");
    Screen.click("Send code");
    Screen.waitFor("We sent a 6-digit code to someone@demo.example");
    // Back must keep the typed address in the field.
    Screen.click("Back");
    Screen.waitFor("Use the email you use for your shop.");
    Screen.waitFor("someone@demo.example");
    Screen.type("Email", KioskBackend.OWNER_EMAIL);
    Screen.click("Send code");
    Screen.waitFor("We sent a 6-digit code to owner@demo.example");
    String first = backend.lastMailedCode();
    Screen.click("Send a new code");
    // Resending is asynchronous, so this polls up to 100 idles of 200 ms for lastMailedCode to
    // change.
    for (int i = 0; i < 100 && first.equals(backend.lastMailedCode()); i++) Screen.idle(200);
    assertNotEquals(first, backend.lastMailedCode());
    // The backend keeps one code per address, so only this newest code is accepted.
    Screen.type("000000", backend.lastMailedCode());
    Screen.waitFor("Today's sales");
  }
}
