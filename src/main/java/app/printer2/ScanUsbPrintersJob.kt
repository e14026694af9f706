/*
 * Scans for USB printers on the IO dispatcher through FetchStatusAction, stores the list and marks
 * slot index as the one being picked for.
 */
package app.printer2

import kiosk.KioskViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// ----- USB -----

internal class ScanUsbPrintersJob(private val viewModel: KioskViewModel, private val index: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = withContext(Dispatchers.IO, FetchStatusAction(viewModel, null) as suspend CoroutineScope.() -> List<*>)
        viewModel.uiState.update {
            // An empty list puts setup help in message; either way the earlier test's port and USB
            // URL are cleared.
            it.copy(
                message = if (list.isEmpty()) "No USB printer found. Plug the printer's USB cable into the tablet (with a USB-C OTG adapter, or a USB-C hub that also charges the tablet), switch the printer on, then tap Look again." else null,
                rawCheck = null, usbFound = list, usbFor = index, pendingUrl = null
            )
        }
    }
}
