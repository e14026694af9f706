/*
 * Rechecks the status of the printer in slot index.
 */
package app.printer2

import kiosk.KioskViewModel

internal class SelectPrinterJob(private val viewModel: KioskViewModel, index: Int) {
    val index = index
    suspend operator fun invoke() { viewModel.checkPrinter(index) }
}
