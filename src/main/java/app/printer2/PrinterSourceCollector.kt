/*
 * Runs IppResponse for the given source on the IO dispatcher; runCatching discards any failure, so
 * errors never reach the caller.
 */
package app.printer2

import app.api.KioskQr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrinterSourceCollector(
    private val viewModel: KioskViewModel,
    private val printerSource: KioskQr
) {
    suspend fun run() {
        runCatching {
            withContext(Dispatchers.IO) {
                IppResponse(viewModel, printerSource).run()
            }
        }
    }
}
