/*
 * Static helpers shared by the printer paths. R8 merged the app's static functions of several
 * files into this one holder; the composables that share its name are written by the screens.
 */
package app.kiosk;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import app.codec.Parts;
import app.print.http.PDFOptions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class PrintUtils {

    // ---- Printer addresses and PDF pages -------------------------------------------------------

    /**
     * Splits a printer address into host:port and path. A bare address without a scheme or port is
     * marked guessed, so IppConnection tries the usual ports and paths; a missing port is filled in
     * with the scheme's default and marked defaultPort; a missing path becomes ipp/print.
     */
    public static Parts parsePrinterUrl(String url) {
        String text = StringsKt.trim(url).toString();
        String scheme = StringsKt.substringBefore(text, "://", "").toLowerCase(Locale.ROOT);
        String rest = scheme.isEmpty() ? text : StringsKt.substringAfter(text, "://", text);
        String hostPort = StringsKt.substringBefore(rest, '/', rest);
        String path = StringsKt.substringAfter(rest, '/', "");
        boolean secure = scheme.equals("ipps") || scheme.equals("https");
        int colon = hostPort.lastIndexOf(':');
        // "]" after the last colon means an IPv6 literal without a port.
        boolean defaultPort = colon < 0 || hostPort.lastIndexOf(']') > colon;
        // A typed port is kept: "host:8631" is probed there, not on the usual ports.
        boolean guessed = scheme.isEmpty() && defaultPort;
        if (defaultPort) {
            int port = scheme.equals("https") ? 443 : scheme.equals("http") ? 80 : 631;
            hostPort = hostPort + ":" + port;
        }
        if (path.isEmpty()) {
            path = "ipp/print";
        }
        return new Parts(hostPort, path, secure, guessed, defaultPort);
    }

    /** Opens a PDF for page-by-page PCL rasterising at the default resolution. */
    public static PdfSource pdfPages(File file, boolean color, Tone tone) {
        try {
            return open(file, color, tone, PDFOptions.INSTANCE.dpi);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    private static PdfSource open(File file, boolean color, Tone tone, int dpi) throws IOException {
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        try {
            return new PdfSource(new PdfRenderer(descriptor), new PageRaster(dpi, color, tone), descriptor);
        } catch (IOException | RuntimeException e) {
            descriptor.close();
            throw e;
        }
    }

    /**
     * Writes the whole PDF as one PJL/PCL job and returns the number of sides written, blank pads
     * included. Copies are written out one after the other; a duplex job with an odd page count
     * gets a blank back side when the order is reversed or more copies follow, so every copy
     * starts on a new sheet.
     */
    public static int writePdfPages(File file, BufferedOutputStream out, PrintRequest request, PDFOptions options) throws IOException {
        // Economy keeps 60 % of the ink; text and drawings get a darker gray curve than pictures.
        Tone tone = new Tone(request.economy ? 0.6f : 1.0f, request.picture ? 1.0f : 1.8f);
        try (PdfSource source = open(file, request.colour, tone, options.dpi)) {
            ArrayList<Integer> pages = new ArrayList<>();
            for (int i = 0; i < source.pageCount; i++) {
                pages.add(i);
            }
            if (request.duplex && source.pageCount % 2 == 1 && (request.lastPageFirst || request.copies > 1)) {
                pages.add(-1);
            }
            if (request.lastPageFirst) {
                Collections.reverse(pages);
            }
            PclWriter.writeJobHeader(out, request.jobName, request.duplex);
            PageRaster raster = source.raster;
            int sides = 0;
            for (int copy = 0; copy < request.copies; copy++) {
                for (int index : pages) {
                    if (index == -1) {
                        // A blank side: an empty raster, then the form feed.
                        PclWriter.writePageSetup(out, raster.dpi, raster.rasterWidth, raster.rasterHeight, raster.color);
                        PclWriter.writeEscape(out, "*rC");
                        out.write(12);
                    } else {
                        PdfRenderer.Page page = source.renderer.openPage(index);
                        try {
                            raster.writePage(page, out);
                        } finally {
                            page.close();
                        }
                    }
                    sides++;
                }
            }
            PclWriter.writeEndOfJob(out, request.jobName);
            return sides;
        }
    }

    // Lets a checked exception leave a method that, like the Kotlin it came from, declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
