/*
 * Renders every page of a PDF file to a bitmap and streams it as URF or PWG raster, chosen by
 * mimeType. invoke first picks a print resolution and the sRGB mode from the printer capabilities in
 * pageSpec. It then builds the page order for copies, duplex and reverse printing, and writes the
 * format header. Each page of each copy is rendered through one PageRowSource and passed to the
 * format's page encoder, with a back-side transform on duplex back sides. The renderer, its
 * descriptor, each page and the shared bitmap are released on success and on failure; the caller's
 * stream is flushed but never closed.
 */
package app.kiosk;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import app.codec.BackSideTransform;
import app.codec.PrinterCaps;
import app.codec.RasterJobInfo;
import app.printer.PrintHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class PdfStreamJob implements Function1 {

    public final PrintHelper owner;
    public final File file;
    public final String mimeType;
    /**
     * Supplies the URF capability list, or the PWG resolution and type lists.
     */
    public final PrinterCaps pageSpec;
    /**
     * Only a request: sRGB is used only if the printer also advertises it.
     */
    public final boolean matchSrgb;
    public final boolean duplex;
    public final PrintRequest request;
    /**
     * Applied only to odd positions within a copy of a duplex job.
     */
    public final BackSideTransform backSide;

    public PdfStreamJob(PrintHelper owner, File file, String mimeType, PrinterCaps pageSpec, boolean matchSrgb, boolean duplex, PrintRequest request, BackSideTransform backSide) {
        this.owner = owner;
        this.file = file;
        this.mimeType = mimeType;
        this.pageSpec = pageSpec;
        this.matchSrgb = matchSrgb;
        this.duplex = duplex;
        this.request = request;
        this.backSide = backSide;
    }

    /**
     * Writes the whole job to arg, which must be an OutputStream; checked exceptions from the
     * file, renderer and stream leave through sneakyThrow unwrapped.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            OutputStream outputStream = (OutputStream) arg;
            Intrinsics.checkNotNullParameter(outputStream, "os");
            int copies = request.copies;
            // Economy mode passes 0.6 instead of 1.0, and non-picture jobs pass 1.8 instead of
            // 1.0; the object feeds the quality level and the row source below.
            Tone printMath = new Tone(request.economy ? 0.6F : 1.0F, request.picture ? 1.0F : 1.8F);
            this.owner.getClass();
            String str = this.mimeType;
            boolean urf = str.equals("image/urf");
            Object urfCaps = pageSpec.urf;

            // Resolutions the printer advertises
            List resolutions;
            // For URF, resolutions come from the first capability entry that starts with "RS", with
            // the prefix removed and split on "-"; with no such entry the list is empty. For PWG
            // the advertised list is used as given.
            if (urf) {
                String rsEntry = null;
                for (Object entry : (Iterable) urfCaps) {
                    if (StringsKt.startsWith((String) entry, "RS", false)) {
                        rsEntry = (String) entry;
                        break;
                    }
                }
                if (rsEntry != null) {
                    String values = StringsKt.removePrefix(rsEntry, "RS");
                    List parts = StringsKt.split(values, new String[] {"-"}, false, 0);
                    // Pieces that are not numbers are dropped, so a malformed value shrinks the list
                    // instead of failing the job.
                    ArrayList parsed = new ArrayList<>();
                    for (Object part : parts) {
                        Integer value = StringsKt.toIntOrNull((String) part);
                        if (value != null) {
                            parsed.add(value);
                        }
                    }
                    resolutions = parsed;
                } else {
                    resolutions = CollectionsKt.emptyList();
                }
            } else {
                resolutions = (List) pageSpec.pwgResolutions;
            }

            // Prefer 300 or 360 dpi, else the highest up to 600, else the lowest
            int dpi = 300;
            // Example: [150, 600, 1200] has neither 300 nor 360, so the candidates up to 600 are
            // [150, 600] and dpi becomes 600. [1200, 2400] has no candidate, so the lowest, 1200,
            // is used. An empty list keeps 300.
            if (!resolutions.isEmpty() && !resolutions.contains(300)) {
                dpi = 360;
                if (!resolutions.contains(360)) {
                    ArrayList candidates = new ArrayList<>();
                    for (Object value : resolutions) {
                        if (((Number) value).intValue() <= 600) {
                            candidates.add(value);
                        }
                    }
                    Comparable best = null;
                    Iterator candidateIterator = candidates.iterator();
                    if (candidateIterator.hasNext()) {
                        best = (Comparable) candidateIterator.next();
                        while (candidateIterator.hasNext()) {
                            Comparable next = (Comparable) candidateIterator.next();
                            if (best.compareTo(next) < 0) {
                                best = next;
                            }
                        }
                    }
                    Integer bestDpi = (Integer) best;
                    if (bestDpi != null) {
                        dpi = bestDpi;
                    } else {
                        Iterator resolutionIterator = resolutions.iterator();
                        if (!resolutionIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Comparable lowest = (Comparable) resolutionIterator.next();
                        while (resolutionIterator.hasNext()) {
                            Comparable next = (Comparable) resolutionIterator.next();
                            if (lowest.compareTo(next) > 0) {
                                lowest = next;
                            }
                        }
                        dpi = ((Number) lowest).intValue();
                    }
                }
            }

            // Stays false unless matchSrgb is set and the printer lists SRGB24 (URF) or srgb_8
            // (PWG); the result goes into jobInfo and the row source.
            boolean srgb = false;
            if (matchSrgb) {
                if (urf) {
                    for (Object entry : (Iterable) urfCaps) {
                        if (StringsKt.startsWith((String) entry, "SRGB24", false)) {
                            srgb = true;
                            break;
                        }
                    }
                } else {
                    for (Object entry : (Iterable) pageSpec.pwgTypes) {
                        if (Intrinsics.areEqual((String) entry, "srgb_8")) {
                            srgb = true;
                            break;
                        }
                    }
                }
            }

            // 268435456 = ParcelFileDescriptor.MODE_READ_ONLY
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(this.file, 268435456);
            // Resources are released in reverse order of opening, and on the failure path the
            // pending throwable is handed to the close helper before it is rethrown.
            try {
                PdfRenderer pdfRenderer = new PdfRenderer(descriptor);
                try {
                    int pageCount = pdfRenderer.getPageCount();
                    List pages = CollectionsKt.emptyList();
                    if (pageCount > 0) {
                        boolean oddPageCount = pageCount % 2 == 1;
                        // The list must be mutable, since a blank marker may be appended and
                        // Collections.reverse works on it in place.
                        pages = CollectionsKt.toMutableList(RangesKt.until(0, pageCount));
                        boolean lastPageFirst = request.lastPageFirst;
                        // -1 marks a blank page that keeps duplex sheets aligned
                        if (duplex && oddPageCount && (lastPageFirst || copies > 1)) {
                            ((ArrayList) pages).add(-1);
                        }
                        if (lastPageFirst) {
                            Collections.reverse(pages);
                        }
                    }

                    // Counts blank pads and every copy: 4 entries times 2 copies is 8, the figure
                    // the URF header and jobInfo report.
                    int totalPages = pages.size() * copies;
                    // Quality level 3 when printMath.keep is below 1 (economy), otherwise 4.
                    int quality = printMath.keep < 1.0F ? 3 : 4;
                    RasterJobInfo jobInfo = new RasterJobInfo(dpi, totalPages, quality, srgb, duplex);
                    // 64 KiB buffer; it is only flushed, so outputStream stays owned by the
                    // caller.
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream, 65536);
                    if (urf) {
                        // URF header: the UNIRAST text, one zero byte, then the page total as a
                        // 4-byte big-endian int, ByteBuffer's default order.
                        byte[] bytes = "UNIRAST".getBytes(Charsets.US_ASCII);
                        bufferedOutputStream.write(bytes);
                        bufferedOutputStream.write(0);
                        bufferedOutputStream.write(ByteBuffer.allocate(4).putInt(totalPages).array());
                    } else {
                        // PWG output starts with the RaS2 sync word and carries no page count
                        // here.
                        byte[] bytes = "RaS2".getBytes(Charsets.US_ASCII);
                        bufferedOutputStream.write(bytes);
                    }

                    // Lower the render resolution until a 32-bit A4 bitmap fits the memory budget
                    long memoryBudget = Math.min(50331648L, Runtime.getRuntime().maxMemory() / 3);
                    int renderDpi = dpi;
                    for (; renderDpi > 72; renderDpi--) {
                        double d = renderDpi;
                        long width = (int) Math.round(8.2677 * d);
                        if (4 * ((int) Math.round(11.6929 * d) * width) <= memoryBudget) {
                            break;
                        }
                    }
                    // Gets both the print dpi and the possibly lower renderDpi, and owns the
                    // single bitmap reused for every page.
                    PageRowSource pageRowSource = new PageRowSource(dpi, renderDpi, srgb, printMath);
                    Bitmap bitmap = pageRowSource.bitmap;
                    try {
                        // Each copy renders its pages again, so only one page bitmap is held at a
                        // time.
                        for (int copy = 0; copy < copies; copy++) {
                            Iterator pageIterator = pages.iterator();
                            // Restarts at 0 for every copy, so odd positions within a copy are the
                            // duplex back sides.
                            int index = 0;
                            while (pageIterator.hasNext()) {
                                int pageIndex = ((Number) pageIterator.next()).intValue();
                                if (pageIndex == -1) {
                                    // A blank pad clears the shared bitmap to opaque white (-1),
                                    // so the encoder emits an empty page.
                                    bitmap.eraseColor(-1);
                                } else {
                                    PdfRenderer.Page page = pdfRenderer.openPage(pageIndex);
                                    try {
                                        pageRowSource.renderPage(page);
                                    } catch (Throwable th) {
                                        AutoCloseableKt.closeFinally(page, th);
                                        throw th;
                                    }
                                    page.close();
                                }
                                BackSideTransform transform;
                                // Back sides of duplex sheets get backSide; front sides and all
                                // simplex pages get NONE.
                                if (duplex && index % 2 == 1) {
                                    transform = backSide;
                                } else {
                                    transform = BackSideTransform.NONE;
                                }
                                if (urf) {
                                    RasterPageWriter.writeUrfPage(bufferedOutputStream, pageRowSource, jobInfo, transform);
                                } else {
                                    RasterPageWriter.writePwgPage(bufferedOutputStream, pageRowSource, jobInfo, transform);
                                }
                                index++;
                            }
                        }
                    } catch (Throwable th) {
                        // Recycled on failure too, so a render or encoder error does not leave the
                        // large pixel buffer alive.
                        bitmap.recycle();
                        throw th;
                    }
                    bitmap.recycle();
                    // Flushed only after every page is written; on failure the buffered tail is
                    // not pushed out.
                    bufferedOutputStream.flush();
                } catch (Throwable th) {
                    AutoCloseableKt.closeFinally(pdfRenderer, th);
                    throw th;
                }
                pdfRenderer.close();
            } catch (Throwable th) {
                CloseableKt.closeFinally(descriptor, th);
                throw th;
            }
            CloseableKt.closeFinally(descriptor, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the inferred type T is erased at run time, so a checked exception escapes i,
     * which declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
