/*
 * Bundles an open PdfRenderer with its file descriptor and the PageRaster used to draw its pages,
 * so one close releases all three.
 */
package app.kiosk;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * A PDF opened for page-by-page rasterization. close() recycles the raster
 * bitmap and closes the renderer and the file descriptor.
 */
public final class PdfSource implements AutoCloseable {
    public final PdfRenderer renderer;
    public final PageRaster raster;
    public final ParcelFileDescriptor descriptor;
    public final int pageCount;

    public PdfSource(PdfRenderer renderer, PageRaster raster, ParcelFileDescriptor descriptor) {
        this.renderer = renderer;
        this.raster = raster;
        this.descriptor = descriptor;
        // Read once at construction, so later reads of pageCount never touch the renderer, even
        // after close.
        this.pageCount = renderer.getPageCount();
    }

    @Override
    public final void close() throws IOException {
        // The three steps run in this order, and an exception from one skips the ones after it.
        raster.strip.recycle();
        renderer.close();
        descriptor.close();
    }
}
