/*
 * Refreshes the USB printer list on the IO dispatcher only while usbFor is set, then asks the view
 * model to check both printers.
 */
package app.printer2

import kiosk.KioskViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class LoadPagesJob(private val viewModel: KioskViewModel) {

    suspend operator fun invoke() {
        if (viewModel.uiState.value.usbFor != null) {
            val usb = withContext(Dispatchers.IO, FetchStatusAction(viewModel, null) as suspend CoroutineScope.() -> List<*>)
            viewModel.uiState.update { it.copy(usbFound = usb) }
        }
        viewModel.checkPrinters()
    }
}
