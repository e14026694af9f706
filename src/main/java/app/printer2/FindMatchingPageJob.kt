/*
 * Runs UsbPlugTask for a known printer on the IO dispatcher and publishes the printers it returns.
 * If one of them is allowed and has the URL the task reported, access is requested for slot index.
 */
package app.printer2

import app.print.http.PrinterInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class FindMatchingPageJob(private val viewModel: KioskViewModel, u: PrinterInfo, val index: Int) {
    val existing = u

    suspend operator fun invoke() {
        val task = UsbPlugTask(viewModel, existing)
        val (url, available) = withContext(Dispatchers.IO) { task.invoke() }
        viewModel.uiState.update { it.copy(usbPrintersList = available) }
        // Pick the allowed printer with the same URL, if there is one.
        val match = available.find { it.url == url && it.allowed }
        if (match != null) {
            viewModel.requestPrinterAccess(index, match)
        }
    }
}
