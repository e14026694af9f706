/*
 * Tells the server on the IO dispatcher that the given payment QR was handled; runCatching
 * discards any failure, so errors never reach the caller.
 */
package app.printer2

import app.api.KioskQr
import kiosk.KioskViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrinterSourceCollector(
    private val viewModel: KioskViewModel,
    private val printerSource: KioskQr
) {
    suspend fun run() {
        runCatching {
            withContext(Dispatchers.IO, RefreshCoroutine(viewModel, printerSource, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
