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

class AcknowledgeQrTask(
    private val viewModel: KioskViewModel,
    private val qr: KioskQr
) {
    suspend fun run() {
        runCatching {
            withContext(Dispatchers.IO, AcknowledgeQrCoroutine(viewModel, qr, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
