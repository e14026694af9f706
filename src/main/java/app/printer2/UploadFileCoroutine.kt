/*
 * Builds a print request from the printer's capabilities and the flags, then sends the file to the
 * printer.
 */
package app.printer2

import app.kiosk.PrintRequest
import app.kiosk.PrinterRole
import java.io.File

class UploadFileCoroutine(
    private val target: DirectPrinter,
    private val file: File,
    private val onProgress: PrinterRole,
    private val onComplete: Boolean,
    private val onError: Boolean,
    private val cancelable: Boolean
) {
    suspend fun run() {
        val sink = target.printer
        // Colour needs a colour-capable printer and handles(true). Sheets is 2 if onComplete
        // is set, else 3 if onError is set, else 1, so with both set it is 2. The last flag is the
        // page order (last page first).
        val request = PrintRequest(
            !target.caps.bwOnly && onProgress.handles(true),
            onComplete,
            if (onComplete) 2 else if (onError) 3 else 1,
            cancelable,
            0,
        )
        val callback = MapSinkCoroutine(2, null)
        sink.run(file, request, callback)
    }
}
