/*
 * Collects a flow derived from the UI state, passing each value to printerListUpdater.
 */
package app.printer2

import app.printer.PrintHelper

class PrintStateCollector(private val viewModel: KioskViewModel) {
    suspend fun collectState() {
        val flow = f2.z_2.e(PrintHelper(1, viewModel.uiState))
        flow.collect(printerListUpdater(viewModel, 0))
    }
}
