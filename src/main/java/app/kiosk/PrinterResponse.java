/*
 * What reading a printer's job status after a raw (port 9100 or USB) job came to: one of the
 * ReadOutcome objects, or a FailedResult.
 */
package app.kiosk;

public interface PrinterResponse {
}
