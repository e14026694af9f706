/*
 * Builds a page file in the app cache, labelled with the printer's display name and the kiosk
 * name. It then hands the file to the raw socket writer with a print request.
 */
package app.printer2

import android.app.Application
import app.kiosk.PrintRequest
import app.kiosk.PrinterRole
import app.kiosk.RawSocketPrinter
import app.kiosk.Diagnosis
import kiosk.KioskViewModel

class PrinterCacheFileTask(
    private val application: Application,
    private val printerInfo: Diagnosis,
    private val viewModel: KioskViewModel,
    private val fileWriter: RawSocketPrinter,
    private val settings: PrinterRole
) {
    suspend fun run() {
        val cacheDir = application.cacheDir
        val snmp = printerInfo.snmp
        var displayName: String?
        if (snmp != null) {
            displayName = snmp.name
            if (displayName.isBlank()) {
                displayName = null
            }
            if (displayName == null) {
                displayName = "Printer at ${printerInfo.host} (port 9100)"
            }
        } else {
            displayName = "Printer at ${printerInfo.host} (port 9100)"
        }
        val kiosk = viewModel.prefs.getKiosk()
        val file = createTestPage(cacheDir, displayName, if (kiosk != null) kiosk.name else "")
        val options = PrintRequest(
            settings.handles(true) && (snmp != null && snmp.supportsColour()), false, 0, false, 0
        )
        fileWriter.run(file, options) { _, _ -> Unit }
    }
}
