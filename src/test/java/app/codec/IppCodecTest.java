package app.codec;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * IPP request encoding (PacketWriter) and response parsing (IppParsing, AttributeStore) against
 * the ippeveprinter stand-ins started by stubs/printers.sh.
 */
public class IppCodecTest {
  /**
   * Passed to printers.sh as its spool root; the print test looks for accepted documents under its
   * bw subfolder.
   */
  static final File SPOOL = new File("target/printers-test");
  static int bwPort, colourPort;
  static String BW, COLOUR;

  // free ports of its own, so test runs on one machine don't share printers
  static int freePort() throws Exception {
    // Port 0 lets the OS pick a free port. The socket closes on leaving the try, so the port is
    // free again when the script binds it.
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }

  static int printers(String command) throws Exception {
    // inheritIO makes the script's output appear in the test log. The ports reach the script only
    // through BW_PORT and COLOUR_PORT, so both must be chosen before it is started.
    ProcessBuilder pb = new ProcessBuilder("stubs/printers.sh", command, SPOOL.getPath()).inheritIO();
    pb.environment().put("BW_PORT", String.valueOf(bwPort));
    pb.environment().put("COLOUR_PORT", String.valueOf(colourPort));
    // Returns the script's exit code. startPrinters requires it to be 0, while stopPrinters
    // ignores it.
    return pb.start().waitFor();
  }

  @BeforeClass public static void startPrinters() throws Exception {
    bwPort = freePort();
    colourPort = freePort();
    BW = "ipp://localhost:" + bwPort + "/ipp/print";
    COLOUR = "ipp://localhost:" + colourPort + "/ipp/print";
    assertEquals(0, printers("start"));
  }

  @AfterClass public static void stopPrinters() throws Exception {
    printers("stop");
  }

  /** The operation group every request opens with, as IppConnection.newRequest builds it. */
  static PacketWriter request(int operation, String printerUri) {
    PacketWriter pw = new PacketWriter(operation, 7);
    // Opens the first attribute group before any entry is added. The print test opens a second
    // group the same way and adds copies and sides only after it.
    pw.getSections().add(new Pair<>(1, new ArrayList<>()));
    pw.addEntry(71, "attributes-charset", "utf-8");
    pw.addEntry(72, "attributes-natural-language", "en");
    pw.addEntry(69, "printer-uri", printerUri);
    pw.addEntry(66, "requesting-user-name", "appuser");
    return pw;
  }

  static AttributeStore post(String printerUri, byte[] body) throws Exception {
    // HttpURLConnection has no handler for the ipp scheme, so the same host, port and path are
    // reached over plain http.
    HttpURLConnection http = (HttpURLConnection) new URL(printerUri.replace("ipp://", "http://")).openConnection();
    http.setDoOutput(true);
    http.setRequestProperty("Content-Type", "application/ipp");
    try (OutputStream out = http.getOutputStream()) {
      out.write(body);
    }
    // This checks only the transport status. The IPP status is parsed into the store's value,
    // which the tests expect to be 0 on success.
    assertEquals(200, http.getResponseCode());
    try (InputStream in = http.getInputStream()) {
      return IppParsing.parseResponse(in.readAllBytes());
    }
  }

  /** Multi-valued requested-attributes go out as additional values; typed values come back typed. */
  @Test public void printerAttributesOfBothPrinters() throws Exception {
    AttributeStore colour = null;
    // After the loop, colour holds the second reply, which comes from the COLOUR printer.
    for (String uri : new String[] {BW, COLOUR}) {
      PacketWriter pw = request(11, uri);
      pw.addEntry(68, "requested-attributes", "printer-name", "print-color-mode-supported", "sides-supported",
          "copies-supported", "pwg-raster-document-resolution-supported", "printer-is-accepting-jobs", "printer-state");
      AttributeStore resp = post(uri, pw.toBytes());
      assertEquals(0, resp.value);
      assertTrue(resp.getStrings("sides-supported", 4).contains("two-sided-long-edge"));
      assertNotNull(resp.getInteger("printer-state", 4));
      assertEquals(Boolean.TRUE, resp.getJobAttribute("printer-is-accepting-jobs").values.get(0));
      assertEquals(999, ((IntRange) resp.getJobAttribute("copies-supported").values.get(0)).upper);
      IppResolution dpi = (IppResolution) resp.getJobAttribute("pwg-raster-document-resolution-supported").values.get(0);
      assertEquals(3, dpi.units);
      assertEquals(300, dpi.x);
      // nothing asked for outside the list comes back
      assertTrue(resp.getStrings("document-format-supported", 4).isEmpty());
      colour = resp;
      if (uri.equals(BW)) {
        assertEquals(List.of("monochrome"), resp.getStrings("print-color-mode-supported", 4));
      }
    }
    assertTrue(colour.getStrings("print-color-mode-supported", 4).contains("color"));
    assertEquals(List.of("Stand-in Colour"), colour.getStrings("printer-name", 4));
  }

  /** A Print-Job with its document after the packet gets a job id in the job group and is spooled. */
  @Test public void printJobIsAcceptedAndSpooled() throws Exception {
    PacketWriter pw = request(2, BW);
    pw.addEntry(66, "job-name", "codec-test");
    pw.addEntry(73, "document-format", "application/pdf");
    pw.getSections().add(new Pair<>(2, new ArrayList<>()));
    pw.addEntry(33, "copies", 2);
    pw.addEntry(68, "sides", "two-sided-long-edge");
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    body.write(pw.toBytes());
    // The document bytes follow the encoded packet directly in the same HTTP body.
    body.write("%PDF-1.4\n%%EOF\n".getBytes());
    AttributeStore resp = post(BW, body.toByteArray());
    assertEquals(0, resp.value);
    Integer jobId = resp.getInteger("job-id", 2);
    assertNotNull(jobId);
    File spooled = new File(SPOOL, "bw/" + jobId + "-codec-test.pdf");
    // The spool file can appear after the reply arrives, so it is polled up to 50 times at 100 ms
    // intervals, about five seconds in all.
    for (int i = 0; i < 50 && !spooled.exists(); i++) {
      Thread.sleep(100);
    }
    assertTrue(spooled.exists());
  }

  /** A format the printer refuses comes back as a status in the set print falls back to raster on. */
  @Test public void refusedFormatIsAFormatRejection() throws Exception {
    PacketWriter pw = request(4, COLOUR); // Validate-Job
    pw.addEntry(73, "document-format", "text/x-unknown");
    AttributeStore resp = post(COLOUR, pw.toBytes());
    // The status is not pinned to one value; it only has to be in the set that SupportedTags
    // lists.
    assertTrue(SupportedTags.supportedTags.contains(resp.value));
    assertFalse(resp.getStrings("status-message", 1).isEmpty());
  }
}
