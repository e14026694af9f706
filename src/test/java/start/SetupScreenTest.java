package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import app.api.SecurePrefs;
import backend.KioskBackend;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import stubs.NsdPrinters;
import stubs.RawPortPrinter;
import stubs.ShadowPdfDocument;
import stubs.ShadowPdfRenderer;

/** The kiosk setup screen's jobs, from the app's start with the printer card open. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w1280dp-h800dp-mdpi", shadows = {ShadowPdfDocument.class, ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class SetupScreenTest {
  static int freePort() throws Exception {
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }

  static SecurePrefs prefs() {
    return new SecurePrefs(RuntimeEnvironment.getApplication());
  }

  /** An address where nothing listens: the card shows why the printer can't be used, once the check is done; a test page fails. */
  @Test public void silentAddressShowsDiagnosis() throws Exception {
    KioskFlowTest.pair();
    Screen.type("Or printer IP address", "ipp://127.0.0.1:" + freePort() + "/ipp/print");
    Screen.click("Save");
    Screen.waitFor("The printer at 127.0.0.1 answers but doesn't take print jobs over the network (IPP and port 9100 are closed).");
    Screen.click("Print test page");
    Screen.waitFor("Test failed: ");
  }

  /** A raw-port printer is kept as its socket:// address and its test page reaches it as PJL. */
  @Test public void rawPortPrinter() throws Exception {
    KioskFlowTest.pair();
    try (RawPortPrinter printer = new RawPortPrinter(0)) {
      String url = "socket://127.0.0.1:" + printer.port();
      Screen.type("Or printer IP address", url);
      Screen.click("Save");
      for (int i = 0; i < 50 && !url.equals(prefs().prefs.getString("printer_url", null)); i++) Screen.idle(200);
      assertEquals(url, prefs().prefs.getString("printer_url", null));
      Screen.click("Print test page");
      Screen.waitUntil(() -> !printer.received().isEmpty());
      assertEquals(Screen.text(), 1, printer.received().size());
      assertTrue(new String(printer.received().get(0), StandardCharsets.ISO_8859_1).contains("@PJL JOB"));
      Screen.waitFor("Test page sent using port 9100.");
    }
  }

  /** A printer announced on the network is listed while searching; picking it saves its address. */
  @Test public void wifiSearch() throws Exception {
    KioskFlowTest.pair();
    Screen.click("Find printers on Wi-Fi");
    Screen.idle(500);
    NsdPrinters.announce(RuntimeEnvironment.getApplication(), List.of(new NsdPrinters.Printer("_ipp._tcp", "colour",
        InetAddress.getByName("127.0.0.1"), freePort(), Map.of("rp", "ipp/print", "ty", "Colour Laser"))));
    Screen.waitFor("Colour Laser");
    String url = Screen.text().lines().filter(l -> l.startsWith("ipp://127.0.0.1:")).findFirst().orElse("?");
    Screen.click("Colour Laser");
    for (int i = 0; i < 50 && !url.equals(prefs().prefs.getString("printer_url", null)); i++) Screen.idle(200);
    assertEquals(url, prefs().prefs.getString("printer_url", null));
  }

  /** Owner mode is stored, and the app's next start is the owner's welcome. */
  @Test public void switchToOwnerMode() throws Exception {
    KioskFlowTest.pair();
    Screen.click("Switch to owner mode");
    assertEquals("owner", prefs().prefs.getString("mode", null));
    Screen.start();
    Screen.waitFor("Use the email you use for your shop.");
  }

  /** The lock buttons pin the tablet to the app and release it. */
  @Test public void lockAndUnlock() throws Exception {
    KioskFlowTest.pair();
    ActivityManager am = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
    Screen.click("Lock to this app");
    assertEquals(ActivityManager.LOCK_TASK_MODE_LOCKED, am.getLockTaskModeState());
    Screen.click("Unlock tablet");
    assertEquals(ActivityManager.LOCK_TASK_MODE_NONE, am.getLockTaskModeState());
  }

  /** In test mode a released order is marked printed and nothing reaches the printer. */
  @Test public void testModeSkipsPrinter() throws Exception {
    KioskBackend backend = KioskFlowTest.pair();
    try (RawPortPrinter printer = new RawPortPrinter(0)) {
      Screen.type("Or printer IP address", "socket://127.0.0.1:" + printer.port());
      Screen.click("Save");
      Screen.toggle("Test mode");
      for (int i = 0; i < 50 && !prefs().prefs.getBoolean("dry_run", false); i++) Screen.idle(200);
      assertTrue(prefs().prefs.getBoolean("dry_run", false));
      Screen.click("Back to kiosk screen");
      Screen.waitFor("Enter your 6-digit code");
      KioskFlowTest.release(backend);
      Screen.idle(2000);
      // Whatever reaches the printer (status checks) is no job.
      for (byte[] stream : printer.received()) {
        assertFalse(new String(stream, StandardCharsets.ISO_8859_1).contains("@PJL JOB"));
      }
    }
  }
}
