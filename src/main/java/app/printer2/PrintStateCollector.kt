/*
 * Collects the two login blocks from the UI state, passing each changed pair to PrinterListUpdater,
 * which saves them, so the view model starts with them after a restart.
 */
package app.printer2

import kiosk.KioskViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class PrintStateCollector(private val viewModel: KioskViewModel) {
    suspend fun collectState() {
        val flow = viewModel.uiState.map { it.loginBlock1 to it.loginBlock2 }.distinctUntilChanged()
        flow.collect(PrinterListUpdater(viewModel, 0))
    }
}
