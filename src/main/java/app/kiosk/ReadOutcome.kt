/*
 * The outcomes of reading a printer's PJL job status that carry no data. A failed job is a
 * FailedResult.
 */
package app.kiosk

object ReadOutcome {
    /** The printer reported the job finished OK. */
    object Done : PrinterResponse

    /** Nothing came back before a timeout or the end of the stream. */
    object Empty : PrinterResponse

    /** Something came back but never parsed, or the reply window ran out. */
    object Pending : PrinterResponse
}
