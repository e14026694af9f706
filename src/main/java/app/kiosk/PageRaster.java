/*
 * Turns a PDF page into printer raster data written straight to the stream. The constructor fixes
 * the raster size, sizes a strip bitmap to a memory budget and prepares the ErrorDiffuser with the
 * tone table and row buffers. writePage renders the page strip by strip, shifting the same
 * transform up by the rows already done, turns each row into RGB bytes or 1-bit data by error
 * diffusion and hands it to PclWriter between a page setup and an end-of-raster command.
 */
package app.kiosk;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Renders PDF pages onto an A4 raster at the given dpi in horizontal strips and
 * writes each row to the printer stream, as RGB or as error-diffused 1-bit data.
 * The strip height is limited by the available memory.
 */
public final class PageRaster {
    public final int dpi;
    public final boolean color;
    public final int rasterWidth;
    public final int rasterHeight;
    public final ErrorDiffuser diffuser;
    public final Bitmap strip;
    public final int stripHeight;
    public final int[] pixelRow;

    public PageRaster(int dpi, boolean color, Tone tone) {
        Intrinsics.checkNotNullParameter(tone, "tone");
        this.dpi = dpi;
        this.color = color;
        // At dpi 300 the raster is floor(2338.6) = 2338 by floor(3366.1) = 3366 pixels.
        this.rasterWidth = (int) Math.floor(7.795275590551182 * dpi);
        this.rasterHeight = (int) Math.floor(dpi * 11.220472440944881);
        // The budget is 48 MiB or a third of the maximum heap, whichever is smaller.
        long budget = Math.min(50_331_648L, Runtime.getRuntime().maxMemory() / 3L);
        // Four bytes per ARGB pixel: at dpi 300, 50,331,648 / 9352 = 5381 rows, capped at 3366, so
        // a large heap renders the page as one strip; a small heap still gets 64 rows, and a
        // raster under 64 rows makes coerceIn throw.
        this.stripHeight = RangesKt.coerceIn((int) (budget / (this.rasterWidth * 4L)), 64, this.rasterHeight);
        Bitmap bitmap = Bitmap.createBitmap(this.rasterWidth, this.stripHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        this.strip = bitmap;
        this.pixelRow = new int[this.rasterWidth];
        Intrinsics.checkNotNullParameter(tone, "how");
        ErrorDiffuser rowState = new ErrorDiffuser();
        // offset carries the row width that writePage uses for its loops; pixelsA holds gray rows
        // and pixelsB three bytes per pixel.
        rowState.offset = this.rasterWidth;
        rowState.color = color;
        rowState.tone = tone.buildLut(color);
        rowState.pixelsA = new byte[this.rasterWidth];
        rowState.pixelsB = new byte[this.rasterWidth * 3];
        this.diffuser = rowState;
    }

    /**
     * Renders one page and writes it as a whole raster page, closed by the
     * end-of-raster command and a form feed.
     */
    public final void writePage(PdfRenderer.Page page, BufferedOutputStream out) throws IOException {
        boolean landscape = page.getWidth() > page.getHeight();
        int pageW = landscape ? page.getHeight() : page.getWidth();
        int pageH = landscape ? page.getWidth() : page.getHeight();
        float scale = Math.min((float) this.rasterWidth / pageW, (float) this.rasterHeight / pageH);
        ErrorDiffuser byteArray = this.diffuser;
        int width = byteArray.offset;
        ErrorBuffer errors;
        if (byteArray.color) {
            errors = null;
        } else {
            // New error rows for each page, so no error carries from one page into the next; the
            // two extra slots pad both edges of the shifted indexing below.
            errors = new ErrorBuffer();
            errors.width = width;
            errors.errors = new int[width + 2];
            errors.nextErrors = new int[width + 2];
            // Eight pixels per byte, rounded up: 2338 pixels need 293 bytes.
            errors.bits = new byte[(width + 7) / 8];
        }
        byteArray.errorBuffer = errors;
        PclWriter.writePageSetup(out, this.dpi, this.rasterWidth, this.rasterHeight, this.color);
        int offset = 0;
        while (offset < this.rasterHeight) {
            // The last strip is shorter when the height is not a multiple of the strip height.
            int bandHeight = Math.min(this.stripHeight, this.rasterHeight - offset);
            // The strip is reused and render draws only where the page lands, so it is cleared to
            // white on every pass.
            this.strip.eraseColor(-1);
            Matrix matrix = new Matrix();
            if (landscape) {
               matrix.postRotate(90.0f);
               matrix.postTranslate((float) page.getHeight(), 0.0f);
            }
            matrix.postScale(scale, scale);
            // Subtracting offset slides the page up so strip row 0 becomes raster row offset; the
            // rest of the transform is the same for every strip.
            matrix.postTranslate((this.rasterWidth - (pageW * scale)) / 2.0f, ((this.rasterHeight - (pageH * scale)) / 2.0f) - offset);
            page.render(this.strip, null, matrix, 2);
            for (int row = 0; row < bandHeight; row++) {
                this.strip.getPixels(this.pixelRow, 0, this.rasterWidth, 0, row, this.rasterWidth, 1);
                int[] pixels = this.pixelRow;
                Intrinsics.checkNotNullParameter(pixels, "pixels");
                byte[] bArr2 = (byte[]) byteArray.tone;
                if (byteArray.color) {
                    byte[] bArr = (byte[]) byteArray.pixelsB;
                    int off = 0;
                    for (int i = 0; i < width; i++) {
                        int pixel = pixels[i];
                        int r = (pixel >> 16) & 255;
                        int gC = (pixel >> 8) & 255;
                        int b = pixel & 255;
                        if (bArr2 == null) {
                            int off2 = off + 1;
                            bArr[off] = (byte) r;
                            int off3 = off2 + 1;
                            bArr[off2] = (byte) gC;
                            off = off3 + 1;
                            bArr[off3] = (byte) b;
                        } else {
                            int off4 = off + 1;
                            bArr[off] = bArr2[r];
                            int off5 = off4 + 1;
                            bArr[off4] = bArr2[gC];
                            off = off5 + 1;
                            bArr[off5] = bArr2[b];
                        }
                    }
                    PclWriter.writeRunLength(out, bArr);
                } else {
                    byte[] gray = (byte[]) byteArray.pixelsA;
                    for (int i2 = 0; i2 < width; i2++) {
                        int luma = (((((pixels[i2] >> 16) & 255) * 299) + (((pixels[i2] >> 8) & 255) * 587)) + ((pixels[i2] & 255) * 114)) / 1000;
                        gray[i2] = bArr2 != null ? bArr2[luma] : (byte) luma;
                    }
                    ErrorBuffer state = (ErrorBuffer) byteArray.errorBuffer;
                    Intrinsics.checkNotNull(state);
                    Intrinsics.checkNotNullParameter(gray, "gray");
                    byte[] bits = (byte[]) state.bits;
                    // Bits and next-row errors are cleared per row, while the current errors keep
                    // what the previous row pushed down.
                    Arrays.fill(bits, (byte) 0);
                    Arrays.fill((int[]) state.nextErrors, 0);
                    // Error diffusion: the error of each pixel goes 7/16 right and 3/16, 5/16, 1/16 to the next row.
                    int next;
                    for (int x = 0; x < state.width; x = next) {
                        int value = gray[x] & 0xff;
                        int[] current = (int[]) state.errors;
                        next = x + 1;
                        // The error for pixel x sits at index x + 1, so index x is down-left, x +
                        // 1 below and x + 2 right of the pixel.
                        int level = value + current[next];
                        // Below 128 gives a black dot and keeps the level as error; otherwise
                        // white with 255 subtracted. Gray 200 with no error gives white and -55,
                        // sending -24 right and -10, -17 and -3 below, since integer division
                        // truncates toward zero.
                        boolean black = level < 128;
                        if (!black) {
                            level -= 255;
                        }
                        if (black) {
                            // Most significant bit first: pixel 0 sets 0x80 in byte 0, pixel 9
                            // sets 0x40 in byte 1.
                            bits[x >> 3] |= 128 >>> (x & 7);
                        }
                        int right = x + 2;
                        current[right] += level * 7 / 16;
                        int[] below = (int[]) state.nextErrors;
                        below[x] += level * 3 / 16;
                        below[next] += level * 5 / 16;
                        below[right] += level / 16;
                    }
                    // Swapping makes the accumulated errors current and reuses the old array,
                    // which is zeroed at the start of the next row.
                    int[] used = (int[]) state.errors;
                    state.errors = (int[]) state.nextErrors;
                    state.nextErrors = used;
                    PclWriter.writeRunLength(out, bits);
                }
            }
            offset += bandHeight;
        }
        // The end-of-raster command, then a form feed byte, closes the page.
        PclWriter.writeEscape(out, "*rC");
        out.write(12);
    }
}
