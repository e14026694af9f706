/*
 * One rendered page handed to a raster writer row by row: its size in pixels, whether rows are
 * RGB (3 bytes a pixel) or gray (1 byte), and the rows themselves.
 */
package app.codec;

public interface PageSource {
    int getWidth();

    int getHeight();

    boolean isColor();

    /** Fills buffer with the row's pixels (width × 3 bytes for colour, width bytes for gray). */
    void readRow(int row, byte[] buffer);
}
