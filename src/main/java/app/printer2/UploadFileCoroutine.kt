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
        // Colour needs a colour-capable printer and allowsColour(true). Sheets is 2 if onComplete
        // is set, else 3 if onError is set, else 1, so with both set it is 2.
        val request = PrintRequest(
            colour = !target.caps.monochromeOnly && onProgress.handles(true),
            duplex = onComplete,
            sheets = if (onComplete) 2 else if (onError) 3 else 1,
            picture = cancelable
        )
        val callback = MapSinkCoroutine(2)
        sink.run(file, request, callback)
    }
}
