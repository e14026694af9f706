/*
 * Sends a USB test page to one printer for slot index and reports the outcome in uiState. The
 * slot's role is read before SendTestFileJob runs on the IO dispatcher. On success message is
 * cleared and the slot and URL are recorded as the USB candidate (rawCheck, pendingUrl) that
 * confirmFallback saves; on an Exception the connection may be released before the message is
 * shown.
 */
package app.printer2

import android.app.Application
import app.print.http.PrinterInfo
import kiosk.KioskViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class UsbTestJob(private val viewModel: KioskViewModel, private val index: Int, private val printer: PrinterInfo) {

    suspend operator fun invoke() {
        viewModel.uiState.update {
            it.copy(message = "Sending a test page over USB…", rawCheck = null, pendingUrl = null)
        }
        try {
            val app = viewModel.getApplication<Application>()
            // Any index other than 0 takes role2, so index 1 and any larger value behave the same.
            val role = viewModel.uiState.value.let { if (index == 0) it.role1 else it.role2 }
            withContext(Dispatchers.IO) {
                SendTestFileJob(viewModel, printer, app, role).invoke()
            }
            viewModel.uiState.update { it.copy(message = null, rawCheck = index, pendingUrl = printer.url) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val assignedUrl = viewModel.printerUrl(0)
            // Release the connection unless the printer is assigned to one of the two slots.
            if (printer.url != assignedUrl && printer.url != viewModel.printerUrl(1)) {
                viewModel.usb.release(printer.url)
            }
            viewModel.uiState.update { it.copy(message = "USB test failed: ${e.message}") }
        } catch (oom: OutOfMemoryError) {
            viewModel.uiState.update { it.copy(message = "USB test failed: not enough memory on this tablet") }
        }
    }
}
