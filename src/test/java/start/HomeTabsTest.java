package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.api.SecurePrefs;
import app.kiosk.ui.Common;
import backend.KioskBackend;
import java.lang.reflect.Field;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import keystore.AndroidKeyStoreProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/** The owner home tabs' jobs from the app's start, each for an account of its own, on a tall screen that shows each page whole. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w1280dp-h2400dp-mdpi")
public class HomeTabsTest {
  /** Signs in from the app's start with the mailed code and waits for the home. */
  static void signIn(KioskBackend backend, String email) {
    Screen.start();
    Screen.click("I own a print shop");
    codeSignIn(backend, email);
  }

  /** A new account whose shop has one kiosk, "Counter", signed in from the app's start; returns the kiosk. */
  static KioskBackend.Kiosk signInWithKiosk(KioskBackend backend, String email) {
    KioskBackend.Kiosk kiosk = backend.kiosk(backend.addKiosk(backend.addShop(email, "Counter Copies", "Pune"), "Counter"));
    signIn(backend, email);
    return kiosk;
  }

  /** The sign-in screen's part: the email, then the mailed code. */
  static void codeSignIn(KioskBackend backend, String email) {
    Screen.type("Email", email);
    Screen.click("Send code");
    Screen.waitFor("We sent a 6-digit code to " + email);
    Screen.type("000000", backend.lastMailedCode());
    Screen.waitFor("Today's sales");
  }

  /** A Printed or Failed chip narrows the orders to that status; Refunded to those with a refund. */
  @Test public void ordersFilters() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    String shop = backend.addShop("filters@demo.example", "Filter Copies", "Pune");
    KioskBackend.Order printed = backend.addOrder(shop, null, KioskFlowTest.onePagePdf(), 2, 1, false, false, true);
    printed.status = "printed";
    KioskBackend.Order failed = backend.addOrder(shop, null, KioskFlowTest.onePagePdf(), 3, 1, false, false, true);
    failed.status = "failed";
    failed.refundPaise = 400;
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
    Screen.click("Refunded");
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

  /** Kiosks: a kiosk added by name exists on the backend and gets its card at once; Pair tablet shows a code the backend holds for it. */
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
    Screen.waitFor("Back room");
    // Pair tablet shows a code the backend holds for this kiosk, in groups of three.
    Screen.click("Pair tablet");
    Matcher code = Pattern.compile("(?m)^(\\d{3}) (\\d{3})$").matcher("");
    for (int i = 0; i < 100 && !code.reset(Screen.text()).find(); i++) Screen.idle(200);
    assertTrue(Screen.text(), code.reset(Screen.text()).find());
    Screen.waitFor("For Back room");
    Field codes = KioskBackend.class.getDeclaredField("pairCodes");
    codes.setAccessible(true);
    assertEquals(added.id, ((Map<String, String>) codes.get(backend)).get(code.group(1) + code.group(2)));
    Screen.click("Done");
  }

  /** Settings : sign out returns to sign-in; the account goes only once DELETE is typed. */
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
  /** The next screen the app asked Android to open; of a share sheet, the intent it offers. */
  static Intent started() {
    Intent next = null;
    for (int i = 0; i < 50 && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null; i++) Screen.idle(200);
    assertNotNull("nothing was opened", next);
    return Intent.ACTION_CHOOSER.equals(next.getAction()) ? next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
  }

  /** Home: today's sales against yesterday's, and the recent orders, from the server. */
  @Test public void homeTodayAgainstYesterday() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    String shop = backend.addShop("today@demo.example", "Today Copies", "Pune");
    String kiosk = backend.addKiosk(shop, "Counter");
    KioskBackend.Order today = backend.addOrder(shop, kiosk, KioskFlowTest.onePagePdf(), 3, 1, false, false, true);
    KioskBackend.Order yesterday = backend.addOrder(shop, kiosk, KioskFlowTest.onePagePdf(), 5, 1, false, false, true);
    yesterday.paidAt = Instant.now().minus(1, ChronoUnit.DAYS);
    signIn(backend, "today@demo.example");
    // ₹6 today against ₹10 yesterday.
    Screen.waitFor("₹6");
    Screen.waitFor("-40% vs yesterday");
    Screen.waitFor("#" + today.shortId);
    Screen.waitFor("#" + yesterday.shortId);
  }

  /** Home: pulling the page down loads what reached the server since. */
  @Test public void homePullToRefresh() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    KioskBackend.Kiosk kiosk = signInWithKiosk(backend, "refresh@demo.example");
    Screen.waitFor("No orders yet");
    KioskBackend.Order late = backend.addOrder(kiosk.shopId, kiosk.id, KioskFlowTest.onePagePdf(), 2, 1, false, false, true);
    Screen.idle(1000);
    assertFalse(Screen.text().contains("#" + late.shortId));
    Screen.swipeDown();
    Screen.waitFor("#" + late.shortId);
  }

  /** Home: Share today hands the share sheet the server's report of today. */
  @Test public void homeShareToday() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    String shop = backend.addShop("share@demo.example", "Share Copies", "Pune");
    backend.addOrder(shop, backend.addKiosk(shop, "Counter"), KioskFlowTest.onePagePdf(), 3, 1, false, false, true);
    signIn(backend, "share@demo.example");
    Screen.click("Share today");
    Intent send = started();
    assertEquals(Intent.ACTION_SEND, send.getAction());
    String text = send.getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(text, text.startsWith("Share Copies, Pune: " + LocalDate.now(Common.zone)));
    assertTrue(text, text.contains("Orders: 1 (0 colour)"));
  }

  /** Home: Prices opens the kiosks with their rates; Kiosk QR shows the first kiosk's link. */
  @Test public void homePricesAndKioskQr() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    KioskBackend.Kiosk kiosk = signInWithKiosk(backend, "qr@demo.example");
    Screen.click("Prices");
    Screen.waitFor("B/W per side");
    Screen.waitFor("Pair tablet");
    Screen.click("Home");
    Screen.click("Kiosk QR");
    Screen.waitFor("app.kioskhub.example/k/" + kiosk.code);
  }

  /** Home: the shop menu under the greeting switches to the account's other shop and its orders. */
  @Test public void switchShop() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    backend.addShop("two@demo.example", "First Copies", "Pune");
    String second = backend.addShop("two@demo.example", "Second Copies", "Mumbai");
    KioskBackend.Order order = backend.addOrder(second, backend.addKiosk(second, "Annex"), KioskFlowTest.onePagePdf(), 1, 1, false, false, true);
    signIn(backend, "two@demo.example");
    Screen.waitFor("First Copies");
    assertFalse(Screen.text().contains("#" + order.shortId));
    Screen.click("First Copies");
    Screen.click("Second Copies");
    Screen.waitFor("#" + order.shortId);
    assertFalse(Screen.text().contains("First Copies"));
  }

  /** Orders: scrolling to the end of a page loads the next, older one. */
  @Test public void ordersNextPage() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    String shop = backend.addShop("pages@demo.example", "Page Copies", "Pune");
    String kiosk = backend.addKiosk(shop, "Counter");
    KioskBackend.Order oldest = backend.addOrder(shop, kiosk, KioskFlowTest.onePagePdf(), 1, 1, false, false, true);
    for (int i = 0; i < 34; i++) backend.addOrder(shop, kiosk, KioskFlowTest.onePagePdf(), 1, 1, false, false, true);
    signIn(backend, "pages@demo.example");
    Screen.click("Orders");
    Screen.waitFor("Counter · queued");
    for (int i = 0; i < 20 && !Screen.text().contains("#" + oldest.shortId); i++) Screen.scroll(100_000);
    Screen.waitFor("#" + oldest.shortId);
  }

  /** Home: a kiosk's row opens the Kiosks tab. */
  @Test public void homeKioskRowOpensKiosks() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    signInWithKiosk(backend, "row@demo.example");
    Screen.click("Counter");
    Screen.waitFor("Taking orders");
  }

  /** Kiosks: the price editor PATCHes the kiosk and its card shows the new rate. */
  @Test public void editKioskPrices() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    KioskBackend.Kiosk kiosk = signInWithKiosk(backend, "rates@demo.example");
    Screen.click("Kiosks");
    Screen.click("Prices");
    Screen.type("B/W price per side", "3");
    Screen.type("Max copies per order", "5");
    Screen.click("Save");
    for (int i = 0; i < 50 && kiosk.bwPaise != 300; i++) Screen.idle(200);
    assertEquals(300, kiosk.bwPaise);
    assertEquals(5, kiosk.maxCopies);
    Screen.waitFor("₹3");
  }

  /** Kiosks: the Taking orders switch pauses the kiosk on the server. */
  @Test public void pauseTakingOrders() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    KioskBackend.Kiosk kiosk = signInWithKiosk(backend, "pause@demo.example");
    Screen.click("Kiosks");
    Screen.toggle("Taking orders");
    for (int i = 0; i < 50 && kiosk.accepting; i++) Screen.idle(200);
    assertFalse(kiosk.accepting);
    Screen.waitFor("Paused");
  }

  /** Kiosks: a kiosk's QR shares its link and opens its poster. */
  @Test public void kioskLinkAndPoster() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    KioskBackend.Kiosk kiosk = signInWithKiosk(backend, "poster@demo.example");
    Screen.click("Kiosks");
    Screen.click("QR code");
    Screen.click("Share link");
    assertEquals("Print at Counter with Acme: https://app.kioskhub.example/k/" + kiosk.code, started().getStringExtra(Intent.EXTRA_TEXT));
    Screen.click("Print poster");
    assertEquals("https://app.acme.example/shop/kiosks/" + kiosk.id + "/poster", started().getDataString());
  }

  /** Reports: a row per kiosk, and a day's report to share (yesterday's). */
  @Test public void reportsByKioskAndShareDay() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    String shop = backend.addShop("daily@demo.example", "Daily Copies", "Pune");
    backend.addOrder(shop, backend.addKiosk(shop, "Upstairs"), KioskFlowTest.onePagePdf(), 4, 1, false, false, true);
    signIn(backend, "daily@demo.example");
    Screen.click("Reports");
    Screen.waitFor("Upstairs");
    Screen.waitFor("1 orders · 4 sheets");
    Screen.click("Yesterday");
    String text = started().getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(text, text.startsWith("Daily Copies, Pune: " + LocalDate.now(Common.zone).minusDays(1)));
    assertTrue(text, text.contains("Orders: 0"));
  }
  /** Settings: the shop details editor PATCHes the shop. */
  @Test public void editShopDetails() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    String shop = backend.addShop("details@demo.example", "Detail Copies", "Pune");
    signIn(backend, "details@demo.example");
    Screen.click("Settings");
    Screen.click("Edit");
    Screen.type("City", "Nagpur");
    Screen.click("Save");
    for (int i = 0; i < 50 && !"Nagpur".equals(backend.shop(shop).city); i++) Screen.idle(200);
    assertEquals("Nagpur", backend.shop(shop).city);
    Screen.waitFor("Nagpur");
  }

  /** Settings: the notification number and the daily report switch are saved to the shop. */
  @Test public void saveNotifications() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    KioskBackend.Shop shop = backend.shop(backend.addShop("alerts@demo.example", "Alert Copies", "Pune"));
    signIn(backend, "alerts@demo.example");
    Screen.click("Settings");
    Screen.type("WhatsApp number for alerts & reports", "9876543210");
    Screen.toggle("Daily sales report");
    Screen.click("Save");
    for (int i = 0; i < 50 && shop.whatsapp == null; i++) Screen.idle(200);
    assertEquals("9876543210", shop.whatsapp);
    assertFalse(shop.dailyReport);
    assertTrue(shop.alerts);
  }

  /** Settings: support opens an e-mail to the support address; the legal rows open their pages. */
  @Test public void supportAndLegalLinks() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    backend.addShop("help@demo.example", "Help Copies", "Pune");
    signIn(backend, "help@demo.example");
    Screen.click("Settings");
    Screen.click("Contact support");
    Intent mail = started();
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertTrue(mail.getDataString(), mail.getDataString().startsWith("mailto:support@"));
    Screen.click("Terms of service");
    Intent terms = started();
    assertEquals(Intent.ACTION_VIEW, terms.getAction());
    assertTrue(terms.getDataString(), terms.getDataString().startsWith("https://www.shopsite.example/"));
  }

  /** Settings: Use as a kiosk pairs this device as the shop's kiosk and switches to kiosk use. */
  @Test public void useAsKiosk() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    String shop = backend.addShop("device@demo.example", "Device Copies", "Pune");
    KioskBackend.Kiosk kiosk = backend.kiosk(backend.addKiosk(shop, "Window"));
    signIn(backend, "device@demo.example");
    Screen.click("Settings");
    Screen.click("Use as a kiosk");
    Screen.type("Staff PIN", "1357");
    Screen.click("Start kiosk");
    SecurePrefs prefs = new SecurePrefs(RuntimeEnvironment.getApplication());
    for (int i = 0; i < 100 && !"kiosk".equals(prefs.prefs.getString("mode", null)); i++) Screen.idle(200);
    assertEquals("kiosk", prefs.prefs.getString("mode", null));
    assertNotNull(kiosk.token);
  }
}
