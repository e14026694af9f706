/*
 * How a PDF is rasterised for a printer that takes PCL (raw port 9100 or USB): the print
 * resolution. One shared instance.
 */
package app.print.http;

public final class PDFOptions {
    public static final PDFOptions INSTANCE = new PDFOptions();

    // The PageRaster sizes and the PCL "*t300R" resolution are given for 300 dpi.
    public final int dpi = 300;
}
