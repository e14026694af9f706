package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.SecurePrefs;
import app.codec.IppConnection;
import backend.KioskBackend;
import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import keystore.AndroidKeyStoreProvider;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import stubs.ShadowPdfDocument;
import stubs.ShadowPdfRenderer;
import stubs.UsbPrinterStandIn;

/** Kiosk mode from the app's start: pairing, printer set-up, then a customer's code printing. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w1280dp-h800dp-mdpi", shadows = {ShadowPdfDocument.class, ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class, UsbPrinterStandIn.class, UsbPrinterStandIn.Manager.class, UsbPrinterStandIn.Request.class})
public class KioskFlowTest {
  static final File SPOOL = new File("target/printers-start");
  static int bwPort;

  static int printers(String command) throws Exception {
    ProcessBuilder pb = new ProcessBuilder("stubs/printers.sh", command, SPOOL.getPath()).inheritIO();
    pb.environment().put("BW_PORT", String.valueOf(bwPort));
    pb.environment().put("COLOUR_PORT", String.valueOf(bwPort + 1));
    return pb.start().waitFor();
  }

  /** Jobs the printer (bw or colour) has received. */
  static int spooled(String printer) {
    String[] files = new File(SPOOL, printer).list();
    return files == null ? 0 : files.length;
  }

  @BeforeClass public static void startPrinters() throws Exception {
    try (ServerSocket socket = new ServerSocket(0)) {
      bwPort = socket.getLocalPort();
    }
    assertEquals(0, printers("start"));
  }

  @AfterClass public static void stopPrinters() throws Exception {
    printers("stop");
  }

  /** A one-page PDF, as a customer's upload. */
  static Path onePagePdf() throws Exception {
    Path pdf = Files.createTempFile("order", ".pdf");
    Files.writeString(pdf, "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
        + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n");
    return pdf;
  }

  /** A paid one-page order of the shop, released by its code on the customer screen's keypad, printed. */
  static KioskBackend.Order release(KioskBackend backend) throws Exception {
    return release(backend.addOrder(backend.shopId, null, onePagePdf(), 1, 1, false, false, true), "printed");
  }

  /** Releases a paid order by its code on the keypad; the backend then has it as status. */
  static KioskBackend.Order release(KioskBackend.Order order, String status) {
    for (char digit : order.releaseCode.toCharArray()) Screen.click(String.valueOf(digit));
    Screen.waitUntil(() -> status.equals(order.status));
    assertEquals(order.error, status, order.status);
    return order;
  }

  /** A paid colour order of one page. */
  static KioskBackend.Order colourOrder(KioskBackend backend) throws Exception {
    return backend.addOrder(backend.shopId, null, onePagePdf(), 1, 1, true, false, true);
  }

  /** The stand-in printer takes one job at a time: waits until it has stayed idle for two seconds. */
  static void waitIdle(IppConnection printer) {
    for (long idle = 0, end = System.nanoTime() + 60_000_000_000L; idle < 4 && System.nanoTime() < end; Screen.idle(500)) idle = printer.fetchPrinterInfo().state == 3 ? idle + 1 : 0;
  }

  /** Starts in kiosk mode and pairs through the pairing screen; the setup screen follows. */
  static KioskBackend pair() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend backend = KioskBackend.start();
    new SecurePrefs(RuntimeEnvironment.getApplication()).setMode("kiosk");
    Screen.start();
    Screen.waitFor("Connect this tablet");
    Screen.type("6-digit pairing code", backend.pairCode(backend.kioskId));
    Screen.type("PIN", "2468");
    Screen.type("Repeat PIN", "2468");
    Screen.click("Pair tablet");
    Screen.waitFor("Not set up");
    Screen.click("Edit");
    return backend;
  }

  /** Printer 1 is the B/W stand-in, for role. */
  static void bwPrinter(String role) {
    Screen.type("Or printer IP address", "ipp://127.0.0.1:" + bwPort + "/ipp/print");
    Screen.click("Save");
    Screen.waitFor("Stand-in BW — ready");
    Screen.click(role);
  }

  /** Printer 1 the B/W stand-in for role1, a second printer the colour one for role2. */
  static void twoPrinters(String role1, String role2) {
    bwPrinter(role1);
    Screen.click("+ Add a second printer (e.g. one for colour)");
    Screen.click("Edit", 1);
    Screen.type("Or printer IP address", "ipp://127.0.0.1:" + (bwPort + 1) + "/ipp/print");
    Screen.click("Save");
    Screen.waitFor("Stand-in Colour — ready");
    Screen.click(role2);
  }

  /** The USB list names printers from their IEEE 1284 device ids (either key set); a PCL one is kept once confirmed and prints. */
  @Test public void usbPrinterChoice() throws Exception {
    pair();
    UsbPrinterStandIn.Printer laser = UsbPrinterStandIn.plug(RuntimeEnvironment.getApplication(), "/dev/bus/usb/001/002", 0x03f0, 0x0101, "PCL1", 2,
        "MFG:Acme;MDL:Laser 100;CMD:PJL,PCL;", true);
    UsbPrinterStandIn.plug(RuntimeEnvironment.getApplication(), "/dev/bus/usb/001/003", 0x04b8, 0x0202, "ESC1", 1,
        "MANUFACTURER:Dots;MODEL:Matrix 9;COMMAND SET:ESCPL2;", true);
    Screen.click("Use a USB printer");
    Screen.waitFor("Acme Laser 100");
    Screen.waitFor("Dots Matrix 9");
    Screen.click("Use");
    // A PCL printer over USB gets a test page and is offered as a candidate, kept once staff say it came out clear.
    Screen.waitFor("Did a clear test page come out?");
    assertTrue(laser.received.toString(StandardCharsets.ISO_8859_1).contains("@PJL JOB"));
    laser.received.reset();
    Screen.click("Yes, use it");
    SecurePrefs prefs = new SecurePrefs(RuntimeEnvironment.getApplication());
    for (int i = 0; i < 50 && prefs.prefs.getString("printer_url", null) == null; i++) Screen.idle(200);
    assertTrue(prefs.prefs.getString("printer_url", "").startsWith("usb://"));
    // Its test page goes over the bulk endpoint as PJL.
    Screen.click("Print test page");
    Screen.waitFor("Test page sent over the USB cable.");
    Screen.waitUntil(() -> laser.received.toString(StandardCharsets.ISO_8859_1).contains("@PJL"));
    assertTrue(laser.received.toString(StandardCharsets.ISO_8859_1).contains("@PJL"));
  }

  /**
   * A disconnected tablet goes back to pairing; Back there asks for the staff PIN, which opens
   * settings; wrong PINs count towards a lockout.
   */
  @Test public void disconnectAndPinGate() throws Exception {
    pair();
    Screen.click("Disconnect this tablet…");
    Screen.click("Disconnect");
    Screen.waitFor("Connect this tablet");
    Screen.click("← Back");
    Screen.waitFor("Staff PIN");
    Screen.type("PIN", "1111");
    Screen.click("Unlock");
    Screen.waitFor("Connect this tablet");
    assertEquals(1, new SecurePrefs(RuntimeEnvironment.getApplication()).prefs.getInt("pin_fails", 0));
    Screen.click("← Back");
    Screen.type("PIN", "2468");
    Screen.click("Unlock");
    Screen.waitFor("Disconnect this tablet…");
    // Five wrong PINs in a row lock the dialog, which then says for how long.
    Screen.click("Disconnect this tablet…");
    Screen.click("Disconnect");
    Screen.waitFor("Connect this tablet");
    for (int i = 0; i < 5; i++) {
      Screen.click("← Back");
      Screen.type("PIN", "1111");
      Screen.click("Unlock");
    }
    Screen.click("← Back");
    Screen.waitFor("Too many wrong tries. Try again in 5 min.");
  }

  @Test public void pairSetUpAndPrint() throws Exception {
    KioskBackend backend = pair();
    for (File old : new File(SPOOL, "bw").listFiles()) old.delete();
    bwPrinter("B/W and colour");
    Screen.click("Print test page");
    Screen.waitUntil(() -> spooled("bw") > 0);
    assertEquals(1, spooled("bw"));
    Screen.waitFor("Test page printed using PDF.");
    // The stand-in printer takes one job at a time: the next goes once the last is done.
    IppConnection printer = new IppConnection("ipp://127.0.0.1:" + bwPort + "/ipp/print", null);
    waitIdle(printer);
    // The page-order test is three numbered pages.
    Screen.click("Print 3-page order test");
    Screen.waitUntil(() -> spooled("bw") >= 2);
    File[] tests = new File(SPOOL, "bw").listFiles();
    java.util.Arrays.sort(tests);
    try (PDDocument orderTest = Loader.loadPDF(tests[1])) {
      assertEquals(3, orderTest.getNumberOfPages());
    }
    waitIdle(printer);
    Screen.click("Back to kiosk screen");
    Screen.waitFor("Enter your 6-digit code");
    release(backend);
    assertEquals(3, spooled("bw"));
    // An order uploaded at this kiosk shows its UPI QR; paid, it prints and the screen says to collect it.
    waitIdle(printer);
    KioskBackend.Order unpaid = backend.addOrder(backend.shopId, backend.kioskId, onePagePdf(), 1, 1, false, false, false);
    Screen.waitFor("Scan to pay ₹2");
    backend.markPaid(unpaid.id);
    Screen.waitFor("Collect your pages from the printer.");
    Screen.waitUntil(() -> "printed".equals(unpaid.status));
    assertEquals(unpaid.error, "printed", unpaid.status);
  }

  /** A B/W-only and a colour-only printer: each order prints on the printer for its colour. */
  @Test public void ordersPrintOnThePrinterForTheirColour() throws Exception {
    KioskBackend backend = pair();
    twoPrinters("B/W only", "Colour only");
    Screen.click("Back to kiosk screen");
    int bw = spooled("bw"), colour = spooled("colour");
    release(colourOrder(backend), "printed");
    assertEquals(colour + 1, spooled("colour"));
    assertEquals(bw, spooled("bw"));
    // The Done overlay (8 s) takes no digits.
    Screen.idle(9000);
    release(backend);
    assertEquals(bw + 1, spooled("bw"));
  }

  /** With the colour printer stopped, a colour order prints on printer 1, set for B/W and colour. */
  @Test public void colourOrderFallsBackToSharedPrinter() throws Exception {
    KioskBackend backend = pair();
    twoPrinters("B/W and colour", "Colour only");
    try {
      ProcessHandle.of(Long.parseLong(Files.readString(new File(SPOOL, "colour.pid").toPath()).trim())).ifPresent(ProcessHandle::destroy);
      Screen.waitUntil(() -> !Screen.text().contains("Stand-in Colour — ready"));
      Screen.click("Back to kiosk screen");
      int bw = spooled("bw");
      release(colourOrder(backend), "printed");
      assertEquals(bw + 1, spooled("bw"));
    } finally {
      printers("stop");
      printers("start");
    }
  }

  /** No printer takes colour: the order fails with why, and the customer is told of the refund. */
  @Test public void noPrinterForTheOrder() throws Exception {
    KioskBackend backend = pair();
    bwPrinter("B/W only");
    Screen.click("Back to kiosk screen");
    assertEquals("The colour printer isn't ready", release(colourOrder(backend), "failed").error);
    Screen.waitFor("Sorry, the print failed. Your money will be refunded automatically.");
  }

  /** A file with more pages than the order is not printed. */
  @Test public void fileLongerThanOrderFails() throws Exception {
    KioskBackend backend = pair();
    bwPrinter("B/W and colour");
    Screen.click("Back to kiosk screen");
    Path pdf = Files.createTempFile("order", ".pdf");
    try (PDDocument doc = new PDDocument()) {
      for (int i = 0; i < 3; i++) doc.addPage(new PDPage());
      doc.save(pdf.toFile());
    }
    KioskBackend.Order order = backend.addOrder(backend.shopId, null, pdf, 1, 1, false, false, true);
    assertEquals("This file doesn't match the order", release(order, "failed").error);
  }
}
