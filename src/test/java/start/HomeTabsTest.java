package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.KioskBackend;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import keystore.AndroidKeyStoreProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/** The owner home tabs' jobs from the app's start, each for an account of its own. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class HomeTabsTest {
  /** Signs in from the app's start with the mailed code and waits for the home. */
  static void signIn(KioskBackend backend, String email) {
    Screen.start();
    Screen.click("I own a print shop");
    codeSignIn(backend, email);
  }

  /** The sign-in screen's part: the email, then the mailed code. */
  static void codeSignIn(KioskBackend backend, String email) {
    Screen.type("Email", email);
    Screen.click("Send code");
    Screen.waitFor("We sent a 6-digit code to " + email);
    Screen.type("000000", backend.lastMailedCode());
    Screen.waitFor("Today's sales");
  }

  /** A Printed or Failed chip narrows the orders to that status. */
  @Test public void ordersFilters() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    String shop = backend.addShop("filters@demo.example", "Filter Copies", "Pune");
    KioskBackend.Order printed = backend.addOrder(shop, null, KioskFlowTest.onePagePdf(), 2, 1, false, false, true);
    printed.status = "printed";
    KioskBackend.Order failed = backend.addOrder(shop, null, KioskFlowTest.onePagePdf(), 3, 1, false, false, true);
    failed.status = "failed";
    signIn(backend, "filters@demo.example");
    Screen.click("Orders");
    Screen.waitFor("#" + printed.shortId);
    Screen.waitFor("#" + failed.shortId);
    Screen.click("Printed");
    for (int i = 0; i < 50 && Screen.text().contains("#" + failed.shortId); i++) Screen.idle(200);
    assertFalse(Screen.text().contains("#" + failed.shortId));
    Screen.waitFor("#" + printed.shortId);
    Screen.click("Failed");
    Screen.waitFor("#" + failed.shortId);
    assertFalse(Screen.text().contains("#" + printed.shortId));
  }

  /** Reports: 30 days turns the totals to the last 30 days, against the 30 before. */
  @Test public void reportsThirtyDays() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    backend.addShop("reports@demo.example", "Report Copies", "Pune");
    signIn(backend, "reports@demo.example");
    Screen.click("Reports");
    Screen.waitFor("Sales · last 7 days");
    Screen.click("30 days");
    Screen.waitFor("Sales · last 30 days");
    Screen.waitFor("vs previous 30 days");
  }

  /** Kiosks: a kiosk added by name exists on the backend and gets its card; Pair tablet shows a code the backend holds for it. */
  @SuppressWarnings("unchecked")
  @Test public void addKiosk() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    String shop = backend.addShop("kiosks@demo.example", "Kiosk Copies", "Pune");
    signIn(backend, "kiosks@demo.example");
    Screen.click("Kiosks");
    Screen.click("Add a kiosk");
    Screen.type("Name", "Back room");
    Screen.click("Add");
    Screen.waitFor("1 at Kiosk Copies");
    Field kiosks = KioskBackend.class.getDeclaredField("kiosks");
    kiosks.setAccessible(true);
    KioskBackend.Kiosk added = ((Map<String, KioskBackend.Kiosk>) kiosks.get(backend)).values().stream()
        .filter(k -> k.shopId.equals(shop)).findFirst().orElseThrow();
    assertEquals("Back room", added.name);
    // The new card shows once the tab is opened again (it does not show at once).
    Screen.click("Home");
    Screen.click("Kiosks");
    Screen.waitFor("Back room");
    // Pair tablet shows a code the backend holds for this kiosk.
    Screen.click("Pair tablet");
    Matcher code = Pattern.compile("(?m)^\\d{6}$").matcher("");
    for (int i = 0; i < 100 && !code.reset(Screen.text()).find(); i++) Screen.idle(200);
    assertTrue(Screen.text(), code.reset(Screen.text()).find());
    Field codes = KioskBackend.class.getDeclaredField("pairCodes");
    codes.setAccessible(true);
    assertEquals(added.id, ((Map<String, String>) codes.get(backend)).get(code.group()));
    Screen.click("Done");
  }

  /** Settings (on a tall screen, all of it in view): sign out returns to sign-in; the account goes only once DELETE is typed. */
  @Config(qualifiers = "w1280dp-h2400dp-mdpi")
  @Test public void signOutAndDeleteAccount() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    String shop = backend.addShop("leaving@demo.example", "Leaving Copies", "Pune");
    signIn(backend, "leaving@demo.example");
    Screen.click("Settings");
    Screen.click("Sign out");
    Screen.waitFor("Sign out?");
    Screen.click("Sign out");
    Screen.waitFor("We'll send a 6-digit code.");
    codeSignIn(backend, "leaving@demo.example");
    Screen.click("Settings");
    Screen.click("Delete account");
    Screen.type("Type DELETE", "delete");
    Screen.click("Delete account");
    Screen.idle(2000);
    assertNotNull(backend.shop(shop));
    Screen.type("Type DELETE", "DELETE");
    Screen.click("Delete account");
    Screen.waitFor("I own a print shop");
    assertNull(backend.shop(shop));
  }
}
