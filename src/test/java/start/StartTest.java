package start;

import app.api.SecurePrefs;
import in.quadarel.kiosk.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/** The start routes by the stored mode: a fresh install to the welcome page, kiosk mode to pairing. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class StartTest {
  @Test public void freshInstallStartsOnWelcome() {
    Robolectric.buildActivity(MainActivity.class).setup();
    Screen.waitFor("I own a print shop");
  }

  @Test public void kioskModeWithoutTokenStartsOnPairing() {
    new SecurePrefs(RuntimeEnvironment.getApplication()).setMode("kiosk");
    Robolectric.buildActivity(MainActivity.class).setup();
    Screen.waitFor("Connect this tablet");
  }
}
