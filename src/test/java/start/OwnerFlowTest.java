package start;

import backend.KioskBackend;
import in.quadarel.kiosk.ui.MainActivity;
import keystore.AndroidKeyStoreProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/** Owner mode from the app's start: sign-in with a mailed code, then the home tabs. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class OwnerFlowTest {
  @Test public void signInAndTabs() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    Robolectric.buildActivity(MainActivity.class).setup();
    Screen.waitFor("I own a print shop");
    Screen.click("I own a print shop");
    Screen.type("Email", KioskBackend.OWNER_EMAIL);
    Screen.click("Send code");
    Screen.waitFor("owner@demo.example");
    Screen.type("000000", backend.lastMailedCode());
    Screen.waitFor("Orders");
    System.out.println("== A\n" + Screen.text());
    for (String tab : new String[] {"Orders", "Kiosks", "Reports", "Settings"}) {
      Screen.click(tab);
      Screen.idle(2000);
      System.out.println("== " + tab + "\n" + Screen.text());
    }
  }
}
