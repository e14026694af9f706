package start;

import static org.junit.Assert.assertEquals;

import app.api.SecurePrefs;
import backend.KioskBackend;
import in.quadarel.kiosk.ui.MainActivity;
import keystore.AndroidKeyStoreProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/** Owner mode from the app's start: sign-in with a mailed code, the home tabs, then kiosk mode. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class OwnerFlowTest {
  @Test public void signInTabsAndSetUpKiosk() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    KioskBackend.Order queued = backend.addOrder(backend.shopId, backend.kioskId, KioskFlowTest.onePagePdf(), 3, 1, false, false, true);
    ActivityController<MainActivity> owner = Screen.start();
    Screen.waitFor("I own a print shop");
    Screen.click("I own a print shop");
    Screen.type("Email", KioskBackend.OWNER_EMAIL);
    Screen.click("Send code");
    Screen.waitFor("We sent a 6-digit code to owner@demo.example");
    // The sixth digit submits the code.
    Screen.type("000000", backend.lastMailedCode());
    Screen.waitFor("Today's sales");
    Screen.waitFor("Demo Print Shop");
    Screen.click("Orders");
    Screen.waitFor("Front counter · queued");
    Screen.click("Kiosks");
    Screen.waitFor("Front counter");
    Screen.click("Reports");
    Screen.waitFor("By kiosk");
    Screen.click("Settings");
    Screen.waitFor("Notifications");
    Screen.click("Kiosks");
    Screen.click("Set up kiosk on this device");
    Screen.type("Staff PIN", "2468");
    Screen.click("Start kiosk");
    SecurePrefs prefs = new SecurePrefs(RuntimeEnvironment.getApplication());
    for (int i = 0; i < 100 && !"kiosk".equals(prefs.prefs.getString("mode", null)); i++) Screen.idle(200);
    assertEquals("kiosk", prefs.prefs.getString("mode", null));
    // The activity restarts into the kiosk flow, paired with the chosen kiosk: its customer screen.
    owner.destroy();
    Screen.start();
    Screen.waitFor("Front counter · " + backend.kiosk(backend.kioskId).code);
    Screen.waitFor("Enter your 6-digit code");
    // Later tests' kiosks share this kiosk's queue: the order would print there, amid their own.
    queued.status = "printed";
  }

  /** An account with no shop yet lands on onboarding until its shop exists. */
  @Test public void newAccountOnboarding() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    Screen.start();
    Screen.click("I own a print shop");
    Screen.type("Email", "new.shop@demo.example");
    Screen.click("Send code");
    Screen.waitFor("We sent a 6-digit code to new.shop@demo.example");
    Screen.type("000000", backend.lastMailedCode());
    Screen.waitFor("Set up your shop");
    // Once the shop exists on the website, checking again opens its home.
    backend.addShop("new.shop@demo.example", "Corner Copies", "Nashik");
    Screen.click("I've joined · check again");
    Screen.waitFor("Today's sales");
    Screen.waitFor("Corner Copies");
  }
}
