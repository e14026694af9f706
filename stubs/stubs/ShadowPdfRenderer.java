/*
 * Stand-in for Android's PdfRenderer under Robolectric, which has no PDF engine: opens the file
 * behind the descriptor with Apache PDFBox and renders pages into the Bitmap through the given
 * Matrix. Use with @Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class}).
 */
package stubs;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject PdfRenderer real;
    PDDocument document;
    PDFRenderer renderer;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // The descriptor may have been read before; PDFBox gets the whole file from the start.
        FileInputStream in = new FileInputStream(input.getFileDescriptor());
        in.getChannel().position(0);
        document = Loader.loadPDF(((InputStream) in).readAllBytes());
        renderer = new PDFRenderer(document);
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        ShadowPdfRenderer owner;
        int index;
        BufferedImage image;
        float imageScale;

        @Implementation
        protected void __constructor__(PdfRenderer outer, int index) {
            this.owner = Shadow.extract(outer);
            this.index = index;
        }

        PDRectangle box() {
            return owner.document.getPage(index).getCropBox();
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        // Page size in points, as Android reports it.
        @Implementation
        protected int getWidth() {
            return (int) box().getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) box().getHeight();
        }

        /**
         * Draws the page where the matrix puts it (page points to bitmap pixels): each bitmap pixel
         * is mapped back to the page and takes the colour PDFBox rendered there. Pixels outside
         * the page keep what the bitmap held.
         */
        @Implementation
        protected void render(Bitmap dest, Rect clip, Matrix transform, int mode) throws IOException {
            float[] m = new float[9];
            (transform == null ? new Matrix() : transform).getValues(m);
            float a = m[0], b = m[1], tx = m[2], c = m[3], d = m[4], ty = m[5];
            float det = a * d - b * c;
            float scale = (float) Math.sqrt(Math.abs(det));
            if (image == null || imageScale != scale) {
                image = owner.renderer.renderImage(index, scale, ImageType.RGB);
                imageScale = scale;
            }
            int w = dest.getWidth(), h = dest.getHeight();
            int[] row = new int[w];
            for (int y = 0; y < h; y++) {
                dest.getPixels(row, 0, w, 0, y, w, 1);
                boolean touched = false;
                for (int x = 0; x < w; x++) {
                    float px = x + 0.5f - tx, py = y + 0.5f - ty;
                    // Inverse of the 2x2 part, then into PDFBox image pixels.
                    int u = (int) Math.floor((d * px - b * py) / det * scale);
                    int v = (int) Math.floor((-c * px + a * py) / det * scale);
                    if (u >= 0 && v >= 0 && u < image.getWidth() && v < image.getHeight()) {
                        row[x] = image.getRGB(u, v);
                        touched = true;
                    }
                }
                if (touched) {
                    dest.setPixels(row, 0, w, 0, y, w, 1);
                }
            }
        }

        @Implementation
        protected void close() {
        }
    }
}
