/*
 * What a job's page source is sent through: IppConnection implements it.
 */
package app.codec;

public interface PdfEncoder {
}
