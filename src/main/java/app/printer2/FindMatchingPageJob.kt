/*
 * Runs LoadUsbDeviceAction for a known printer on the IO dispatcher and publishes the printers it
 * returns. If one of them is allowed and has the URL the task reported, access is requested for slot index.
 */
package app.printer2

import app.print.http.PrinterInfo
import kiosk.KioskViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class FindMatchingPageJob(private val viewModel: KioskViewModel, u: PrinterInfo, val index: Int) : suspend (CoroutineScope) -> Unit {
    val existing = u

    override suspend fun invoke(scope: CoroutineScope) {
        val task = LoadUsbDeviceAction(viewModel, existing, null) as suspend CoroutineScope.() -> Pair<String?, List<PrinterInfo>>
        val (url, available) = withContext(Dispatchers.IO, task)
        viewModel.uiState.update { it.copy(usbFound = available) }
        // Pick the allowed printer with the same URL, if there is one.
        val match = available.find { it.url == url && it.allowed }
        if (match != null) {
            viewModel.selectUsbPrinter(index, match)
        }
    }
}
