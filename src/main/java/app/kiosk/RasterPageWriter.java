/*
 * Writes one rendered page as an Apple raster (URF) or PWG raster page: the page header, then the
 * rows in the run-length form both formats share. Back sides of duplex sheets are turned as the
 * printer asks (flipX mirrors each row, flipY sends the rows bottom first). The file headers
 * ("UNIRAST", "RaS2") are written by PdfStreamJob.
 */
package app.kiosk;

import app.codec.BackSideTransform;
import app.codec.PageSource;
import app.codec.RasterJobInfo;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class RasterPageWriter {

    /** URF page header: bits per pixel, colour space (0 sGray, 1 sRGB), duplex, quality, size and dpi. */
    public static void writeUrfPage(BufferedOutputStream out, PageSource page, RasterJobInfo job, BackSideTransform turn) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(32);
        header.put((byte) (page.isColor() ? 24 : 8));
        header.put((byte) (page.isColor() ? 1 : 0));
        // 1 one-sided, 3 two-sided long edge
        header.put((byte) (job.duplex ? 3 : 1));
        header.put((byte) job.quality);
        header.putInt(12, page.getWidth()).putInt(16, page.getHeight()).putInt(20, job.dpi);
        out.write(header.array());
        writeRows(out, page, turn);
    }

    /** PWG page header (PWG 5102.4, 1796 bytes, big-endian), A4, 8 bits a colour, sGray or sRGB. */
    public static void writePwgPage(BufferedOutputStream out, PageSource page, RasterJobInfo job, BackSideTransform turn) throws IOException {
        int bitsPerPixel = page.isColor() ? 24 : 8;
        ByteBuffer h = ByteBuffer.allocate(1796);
        h.put("PwgRaster".getBytes(StandardCharsets.US_ASCII));
        h.putInt(272, job.duplex ? 1 : 0);
        h.putInt(276, job.dpi).putInt(280, job.dpi);
        h.putInt(340, 1);
        // A4 in points
        h.putInt(352, 595).putInt(356, 842);
        h.putInt(372, page.getWidth()).putInt(376, page.getHeight());
        h.putInt(384, 8).putInt(388, bitsPerPixel).putInt(392, page.getWidth() * bitsPerPixel / 8);
        // chunky order; colour space 19 sRGB, 18 sGray
        h.putInt(400, page.isColor() ? 19 : 18);
        h.putInt(420, page.isColor() ? 3 : 1);
        // TotalPageCount, CrossFeedTransform, FeedTransform, PrintQuality
        h.putInt(452, job.totalPages).putInt(456, 1).putInt(460, 1).putInt(484, job.quality);
        byte[] sizeName = "iso_a4_210x297mm".getBytes(StandardCharsets.US_ASCII);
        h.position(1732);
        h.put(sizeName);
        out.write(h.array());
        writeRows(out, page, turn);
    }

    // Each line: a repeat count (identical lines that follow, up to 255), then packets of either
    // one pixel repeated 1..128 times (count - 1) or 1..128 literal pixels (257 - count).
    static void writeRows(BufferedOutputStream out, PageSource page, BackSideTransform turn) throws IOException {
        int bpp = page.isColor() ? 3 : 1;
        int width = page.getWidth();
        int height = page.getHeight();
        byte[] row = new byte[width * bpp];
        byte[] next = new byte[width * bpp];
        int y = 0;
        while (y < height) {
            readRow(page, turn, y, row, bpp);
            int repeat = 0;
            while (y + repeat + 1 < height && repeat < 255) {
                readRow(page, turn, y + repeat + 1, next, bpp);
                if (!Arrays.equals(row, next)) {
                    break;
                }
                repeat++;
            }
            out.write(repeat);
            writeLine(out, row, width, bpp);
            y += repeat + 1;
        }
    }

    static void readRow(PageSource page, BackSideTransform turn, int y, byte[] buffer, int bpp) {
        page.readRow(turn.flipY ? page.getHeight() - 1 - y : y, buffer);
        if (turn.flipX) {
            int width = buffer.length / bpp;
            for (int a = 0, b = width - 1; a < b; a++, b--) {
                for (int k = 0; k < bpp; k++) {
                    byte t = buffer[a * bpp + k];
                    buffer[a * bpp + k] = buffer[b * bpp + k];
                    buffer[b * bpp + k] = t;
                }
            }
        }
    }

    static void writeLine(BufferedOutputStream out, byte[] row, int width, int bpp) throws IOException {
        int x = 0;
        while (x < width) {
            int run = 1;
            while (x + run < width && run < 128 && samePixel(row, x, x + run, bpp)) {
                run++;
            }
            if (run == 1) {
                // Literal pixels up to the next pair of equal ones; a single one goes as a run of 1.
                while (x + run < width && run < 128 && !(x + run + 1 < width && samePixel(row, x + run, x + run + 1, bpp))) {
                    run++;
                }
                if (run > 1) {
                    out.write(257 - run);
                    out.write(row, x * bpp, run * bpp);
                    x += run;
                    continue;
                }
            }
            out.write(run - 1);
            out.write(row, x * bpp, bpp);
            x += run;
        }
    }

    static boolean samePixel(byte[] row, int a, int b, int bpp) {
        for (int k = 0; k < bpp; k++) {
            if (row[a * bpp + k] != row[b * bpp + k]) {
                return false;
            }
        }
        return true;
    }
}
