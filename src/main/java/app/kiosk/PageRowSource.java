/*
 * Supplies one A4 page as printer rows through PageSource. The constructor sizes the output and a
 * possibly smaller render bitmap and precomputes a column map; renderPage draws a PDF page into
 * that bitmap, and readRow copies one row out by nearest neighbour, as RGB triples or luma,
 * through the tone curve. renderPage must run before rows are read, and all buffers are reused.
 */
package app.kiosk;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;

import app.codec.PageSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * A4 page source: renders a PDF page into a bitmap, capped at the given render
 * dpi, and serves it row by row as RGB or gray bytes, scaled up to the output dpi.
 */
public final class PageRowSource implements PageSource {
    public final boolean color;
    public final int width;
    public final int height;
    public final byte[] lut;
    public final Bitmap bitmap;
    public final int[] pixels;
    public final int[] columnMap;
    public final int srcWidth;
    public final int srcHeight;
    public final int[] pixelRow;

    public PageRowSource(int dpi, int maxRenderDpi, boolean color, Tone how) {
        this.color = color;
        this.lut = how.buildLut(color);
        // At dpi 300 this is round(2480.3) = 2480 by round(3507.9) = 3508 pixels.
        this.width = (int) Math.round(dpi * 8.2677);
        this.height = (int) Math.round(dpi * 11.6929);
        // The bitmap is capped at maxRenderDpi: with dpi 300 and a cap of 150 the source is 1240
        // by 1754, and with a cap at or above the dpi it matches the output.
        this.srcWidth = Math.min(this.width, (int) Math.round(8.2677 * maxRenderDpi));
        this.srcHeight = Math.min(this.height, (int) Math.round(maxRenderDpi * 11.6929));
        Bitmap createBitmap = Bitmap.createBitmap(this.srcWidth, this.srcHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        this.bitmap = createBitmap;
        this.pixels = new int[this.srcWidth];
        this.pixelRow = new int[this.width];
        // When widths match there is no map and readRow copies bitmap rows directly.
        this.columnMap = this.srcWidth != this.width ? new int[this.width] : null;
        int[] iArr = this.columnMap;
        if (iArr != null) {
            for (int i = 0; i < this.width; i++) {
                // Long arithmetic keeps i times srcWidth from overflowing; with 1240 of 2480,
                // columns 0 and 1 map to 0 and columns 2 and 3 to 1, so each source column appears
                // twice.
                iArr[i] = (int) (((long) i) * ((long) this.srcWidth) / ((long) this.width));
            }
        }
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    /** Renders the page onto a white bitmap, turning landscape pages upright, scaled to fit and centered. */
    public final void renderPage(PdfRenderer.Page page) {
        this.bitmap.eraseColor(-1);
        boolean landscape = page.getWidth() > page.getHeight();
        int pageW = landscape ? page.getHeight() : page.getWidth();
        int pageH = landscape ? page.getWidth() : page.getHeight();
        float scale = Math.min((float) this.srcWidth / pageW, (float) this.srcHeight / pageH);
        Matrix matrix = new Matrix();
        if (landscape) {
            // Rotating 90 degrees puts x in the range minus page height to 0, and translating by
            // the page height brings it back so the landscape page stands upright.
            matrix.postRotate(90.0f);
            matrix.postTranslate((float) page.getHeight(), 0.0f);
        }
        matrix.postScale(scale, scale);
        matrix.postTranslate((this.srcWidth - (pageW * scale)) / 2.0f, (this.srcHeight - (pageH * scale)) / 2.0f);
        page.render(this.bitmap, null, matrix, 2);
    }

    @Override
    public final void readRow(int row, byte[] buffer) {
        int offset = 0;
        int[] rowPixels = this.pixelRow;
        if (this.columnMap == null) {
            this.bitmap.getPixels(rowPixels, 0, this.width, 0, row, this.width, 1);
        } else {
            // Rows follow the same rule: row 3 of 3508 reads source row 3 × 1754 / 3508 = 1.
            int srcRow = (int) (((long) row) * ((long) this.srcHeight) / ((long) this.height));
            this.bitmap.getPixels(this.pixels, 0, this.srcWidth, 0, srcRow, this.srcWidth, 1);
            for (int x = 0; x < this.width; x++) {
                rowPixels[x] = this.pixels[this.columnMap[x]];
            }
        }
        byte[] curve = this.lut;
        // Color output needs a buffer of at least width × 3 bytes, filled in R, G, B order.
        if (this.color) {
            for (int pixel : rowPixels) {
                int r = (pixel >> 16) & 255;
                int gC = (pixel >> 8) & 255;
                int b = pixel & 255;
                if (curve == null) {
                    int off = offset + 1;
                    buffer[offset] = (byte) r;
                    int off2 = off + 1;
                    buffer[off] = (byte) gC;
                    offset = off2 + 1;
                    buffer[off2] = (byte) b;
                } else {
                    int off3 = offset + 1;
                    buffer[offset] = curve[r];
                    int off4 = off3 + 1;
                    buffer[off3] = curve[gC];
                    offset = off4 + 1;
                    buffer[off4] = curve[b];
                }
            }
            return;
        }
        int index = 0;
        for (int pixel2 : rowPixels) {
            // Integer luma with weights summing to 1000, so white stays 255 and black 0; gray
            // output fills width bytes.
            int luma = (((((pixel2 >> 16) & 255) * 299) + (((pixel2 >> 8) & 255) * 587)) + ((pixel2 & 255) * 114)) / 1000;
            buffer[index] = curve != null ? curve[luma] : (byte) luma;
            index++;
        }
    }

    @Override
    public boolean isColor() {
        return this.color;
    }
}
