package app.kiosk;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.RawPortPrinter;
import stubs.ShadowPdfRenderer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class RawSocketPrinterTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  // The sequence the job begins with and repeats around its closing EOJ line.
  static final String UEL = "\u001b%-12345X";

  /** A4 pages, each red in its top-left quarter. */
  File redPdf(int pages) throws Exception {
    File f = tmp.newFile("red.pdf");
    try (PDDocument doc = new PDDocument()) {
      for (int i = 0; i < pages; i++) {
        PDPage page = new PDPage(PDRectangle.A4);
        doc.addPage(page);
        try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
          cs.setNonStrokingColor(1f, 0f, 0f);
          cs.addRect(0, PDRectangle.A4.getHeight() / 2, PDRectangle.A4.getWidth() / 2, PDRectangle.A4.getHeight() / 2);
          cs.fill();
        }
      }
      doc.save(f);
    }
    return f;
  }

  /** Prints through RawSocketPrinter.run to the port-9100 stand-in; returns what onDone got. */
  @SuppressWarnings("unchecked")
  static Map<String, Object> print(RawPortPrinter printer, File pdf, boolean duplex) throws Exception {
    RawSocketPrinter raw = new RawSocketPrinter("socket://127.0.0.1:" + printer.port());
    // The job name's inner quotes are dropped on output; the PJL lines below read NAME="Order 12".
    PrintRequest request = new PrintRequest(1, true, duplex, "Order \"12\"", false, 0, false, false);
    Object[] done = new Object[1];
    // onDone is the Java view of a suspending one-argument callback, so it receives the
    // continuation as a second argument and must return a value. The array lets the lambda hand
    // the map back to the test.
    Function2<Object, Object, Object> onDone = (map, cont) -> { done[0] = map; return Unit.INSTANCE; };
    // run is a suspending function, so Java calls it inside runBlocking and passes the block's
    // continuation on. done[0] is read only after runBlocking returns.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> raw.run(pdf, request, onDone, cont));
    return (Map<String, Object>) done[0];
  }

  static int count(String s, String part) {
    int n = 0;
    // Each search restarts one character past the previous match, so overlapping matches are
    // counted too.
    for (int at = s.indexOf(part); at >= 0; at = s.indexOf(part, at + 1)) n++;
    return n;
  }

  /** One colour side: PJL job around PCL, 24-bit colour raster, red where the page is red, the printer's END accepted. */
  @Test public void oneSidedColourPage() throws Exception {
    try (RawPortPrinter printer = new RawPortPrinter(0)) {
      Map<String, Object> done = print(printer, redPdf(1), false);
      assertEquals("pcl-raw", done.get("format"));
      assertEquals(1, done.get("sides"));
      byte[] job = printer.received().get(0);
      String s = new String(job, StandardCharsets.ISO_8859_1);
      assertTrue(s.startsWith(UEL + "@PJL JOB NAME=\"Order 12\"\r\n@PJL USTATUS JOB=ON\r\n@PJL SET PAPER=A4\r\n"
          + "@PJL SET DUPLEX=OFF\r\n@PJL ENTER LANGUAGE=PCL\r\n\u001bE\u001b&l26A\u001b&l0O\u001b&l0S\u001b&l0E\u001b&u600D"
          + "\u001b*p0x142Y\u001b*t300R\u001b*v6W\0\3\10\10\10\10\u001b*r2338S\u001b*r3366T\u001b*r1A\u001b*b2M"));
      assertTrue(s.endsWith("\u001b*rC\f\u001bE" + UEL + "@PJL EOJ NAME=\"Order 12\"\r\n" + UEL));
      List<byte[]> rows = PageRasterTest.rows(job);
      // The height matches the 3366 in the header. Each row holds three bytes per pixel, so 2338 ×
      // 3 = 7014 bytes.
      assertEquals(3366, rows.size());
      byte[] row = rows.get(800);
      assertEquals(2338 * 3, row.length);
      // Row 800 lies in the top half of the 3366 rows. Bytes 900 to 902 are pixel 300, inside the
      // red left half. Bytes 6000 to 6002 are pixel 2000, past the middle at 1169, so they are
      // white.
      assertArrayEquals(new byte[] {(byte) 255, 0, 0}, new byte[] {row[900], row[901], row[902]});
      assertArrayEquals(new byte[] {(byte) 255, (byte) 255, (byte) 255}, new byte[] {row[6000], row[6001], row[6002]});
    }
  }

  /** Two colour sides on one sheet: duplex in both the PJL and the PCL setup, long-edge binding, two page ends. */
  @Test public void twoSidedColourPages() throws Exception {
    try (RawPortPrinter printer = new RawPortPrinter(0)) {
      Map<String, Object> done = print(printer, redPdf(2), true);
      assertEquals(2, done.get("sides"));
      String s = new String(printer.received().get(0), StandardCharsets.ISO_8859_1);
      assertTrue(s.contains("@PJL SET DUPLEX=ON\r\n@PJL SET BINDING=LONGEDGE\r\n@PJL ENTER LANGUAGE=PCL\r\n"));
      assertTrue(s.contains("\u001b&l1S"));
      // Each side carries its own colour setup and its own page end, so each of these appears once
      // per side.
      assertEquals(2, count(s, "\u001b*v6W"));
      assertEquals(2, count(s, "\u001b*rC\f"));
    }
  }
}
