/*
 * Renders a PDF page through the PdfRenderer shadow, writes it with PageRaster in black-and-white
 * mode and checks the PCL raster that comes out. quarterBlackPdf builds the input with PDFBox.
 * rows unpacks the compressed rows so their bits can be compared with where the page is black.
 */
package app.kiosk;

import static org.junit.Assert.*;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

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

import stubs.ShadowPdfRenderer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class PageRasterTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /** An A4 page, black in its top-left quarter (in points, PDF y grows upwards). */
  static File quarterBlackPdf(File dir) throws Exception {
    File f = new File(dir, "page.pdf");
    try (PDDocument doc = new PDDocument()) {
      PDPage page = new PDPage(PDRectangle.A4);
      doc.addPage(page);
      try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
        float w = PDRectangle.A4.getWidth(), h = PDRectangle.A4.getHeight();
        // The rectangle spans x from 0 to w / 2 and y from h / 2 up to h, which is the top-left
        // quarter.
        cs.addRect(0, h / 2, w / 2, h / 2);
        cs.fill();
      }
      doc.save(f);
    }
    return f;
  }

  /** Unpacks the mode-2 (PackBits) rows of one raster page. */
  static List<byte[]> rows(byte[] pcl) {
    List<byte[]> rows = new ArrayList<>();
    String s = new String(pcl, StandardCharsets.ISO_8859_1);
    // Row data begins after the compression-mode command. Each later escape with the b prefix is
    // read as one row header that ends at its W.
    int at = s.indexOf("\u001b*b2M") + 5;
    while ((at = s.indexOf("\u001b*b", at)) >= 0) {
      int w = s.indexOf('W', at);
      // The digits between the three-byte prefix and the W give n, the row's compressed byte
      // count.
      int n = Integer.parseInt(s.substring(at + 3, w));
      ByteArrayOutputStream row = new ByteArrayOutputStream();
      for (int i = w + 1; i < w + 1 + n; ) {
        // Bytes are signed. A control byte from 0 to 127 copies the next c + 1 bytes as they are,
        // so 2 copies three. A negative control repeats the following byte 1 - c times, so -3
        // writes it four times.
        int c = pcl[i++];
        if (c >= 0) { row.write(pcl, i, c + 1); i += c + 1; }
        else { for (int k = 0; k < 1 - c; k++) row.write(pcl[i]); i++; }
      }
      rows.add(row.toByteArray());
      at = w + 1 + n;
    }
    return rows;
  }

  /** B/W: every raster row is written, the dark quarter comes out as set bits, the rest stays clear. */
  @Test public void grayPageIsDitheredIntoOneBitRows() throws Exception {
    File pdf = quarterBlackPdf(tmp.getRoot());
    PageRaster raster = new PageRaster(30, false, new Tone(1.0f, 1.8f));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY);
         PdfRenderer renderer = new PdfRenderer(fd);
         PdfRenderer.Page page = renderer.openPage(0)) {
      BufferedOutputStream out = new BufferedOutputStream(bytes);
      raster.writePage(page, out);
      out.flush();
    }
    String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
    // The constructor's first argument reappears as the 30 in this header. The S and T values, 233
    // and 336, are the row width in pixels and the row count checked below.
    assertTrue(text.startsWith("\u001b*p0x142Y\u001b*t30R\u001b*r233S\u001b*r336T\u001b*r1A\u001b*b2M"));
    assertTrue(text.endsWith("\u001b*rC\f"));
    List<byte[]> rows = rows(bytes.toByteArray());
    assertEquals(336, rows.size());
    // 233 pixels need 30 bytes; well inside the black quarter all bits are set, well outside none.
    byte[] top = rows.get(60), bottom = rows.get(280);
    assertEquals(30, top.length);
    assertEquals((byte) 0xff, top[3]);
    assertEquals(0, top[25]);
    assertEquals(0, bottom[3]);
  }
}
