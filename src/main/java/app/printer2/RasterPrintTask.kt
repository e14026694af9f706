/*
 * Sends one prepared file to an IPP printer through the view model's print engine (cache). It
 * builds the print request from the role's colour setting and the task flags, and passes a
 * completion callback tied to the printer name.
 */
package app.printer2

import app.kiosk.PrintRequest
import app.kiosk.PrinterRole
import java.io.File
import kiosk.KioskViewModel

class RasterPrintTask(
    private val viewModel: KioskViewModel,
    private val printer: IppConnection,
    private val cacheFile: File,
    private val settings: PrinterRole,
    private val forceRaster: Boolean,
    private val usbAttached: Boolean,
    private val picture: Boolean,
    private val pageCount: Int,
    private val printerName: String
) {
    suspend fun run() {
        // forceRaster takes precedence over usbAttached: both true gives 2, only usbAttached gives
        // 3, neither gives 1.
        val duplex = if (forceRaster) 2 else if (usbAttached) 3 else 1
        val request = PrintRequest(settings.handles(true), forceRaster, duplex, picture, 0)
        val helper = viewModel.cache
        val preferRaster = viewModel.prefs.prefs.getBoolean("prefer_raster", false)
        val turnBack = viewModel.prefs.getTurnBack(pageCount)
        val onDone = PrintTestPageCoroutine(viewModel, printerName, null) as suspend (Int, Map<String, Any>) -> Unit
        helper.print(printer.client, printer.caps, cacheFile, request, preferRaster, null, turnBack, onDone)
    }
}
