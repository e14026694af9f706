/*
 * Borrows a connection for the printer's URL from the view model's UsbPrinters and checks that it
 * is a NonIppPrinter whose status is ready. It then builds a test PDF in the cache directory and sends
 * it through the connection's handler. The finally block always hands the connection back, even
 * when a check throws.
 */
package app.printer2

import android.app.Application
import app.kiosk.PrinterRole
import app.print.http.NonIppPrinter
import app.print.http.PrinterInfo
import app.print.http.UsbNotFoundException
import app.kiosk.PrintException
import app.kiosk.PrintRequest
import kiosk.KioskViewModel

/** Makes the PDF and sends it to the chosen USB printer — "Send a test page". */
internal class SendTestFileJob(private val viewModel: KioskViewModel, private val printer: PrinterInfo, private val application: Application, private val settings: PrinterRole) {

    suspend operator fun invoke() {
        val conn = viewModel.usb.acquire(printer.url)
        try {
            val noted = conn as? NonIppPrinter ?: throw UsbNotFoundException("This printer can't be used this way.", 0)
            val noteable = noted.handler
            val status = noteable.getPrinterStatus()
            if (!status.isReadyToPrint) throw PrintException("The printer isn't ready: ${status.statusText}", null)
            // The shop name becomes an empty string when no kiosk info is saved.
            val pdf = createTestPage(application.cacheDir, printer.name + " (USB)", viewModel.prefs.kiosk?.name.orEmpty())
            // Colour is requested only when the role uses colour and the status is not bwOnly.
            noteable.sendFile(pdf, PrintRequest(settings.handles(true) && !status.bwOnly, false, 0, false, 0), MapConsumerAction(2, null) as suspend (Map<String, Any?>) -> Unit)
        } finally {
            viewModel.usb.returnConnection(conn)
        }
    }
}
