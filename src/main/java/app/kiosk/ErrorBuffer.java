/*
 * Row buffers of the B/W error diffusion in PageRaster: the error carried into the current row,
 * the error pushed into the next row, and the packed 1-bit output row.
 */
package app.kiosk;

public final class ErrorBuffer {
    public int width;
    public int[] errors;
    public int[] nextErrors;
    public byte[] bits;
}
