/*
 * What the PWG and URF page writers put into every page header of one raster job.
 */
package app.codec;

public final class RasterJobInfo {
    public final int dpi;
    public final int totalPages;
    public final int quality;
    public final boolean srgb;
    public final boolean duplex;

    public RasterJobInfo(int dpi, int totalPages, int quality, boolean srgb, boolean duplex) {
        this.dpi = dpi;
        this.totalPages = totalPages;
        this.quality = quality;
        this.srgb = srgb;
        this.duplex = duplex;
    }
}
