/*
 * Rechecks the status of the printer in slot index.
 */
package app.printer2

internal class SelectPrinterJob(private val viewModel: KioskViewModel, index: Int) {
    val index = index
    suspend operator fun invoke() { viewModel.checkPrinterStatus(index) }
}
