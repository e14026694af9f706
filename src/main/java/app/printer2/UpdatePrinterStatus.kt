/*
 * Diagnosis.find produces the status on the IO dispatcher. The result is then filtered, stored with
 * a timestamp in the view model's diagnoses and written into the slot's UI fields.
 */
package app.printer2

import app.kiosk.Diagnosis
import kiosk.KioskViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Checks a printer's status off the main thread; if the printer is still the one
 * set for its slot, the result is cached and published to the UI state.
 */
internal class UpdatePrinterStatus(
  private val viewModel: KioskViewModel,
  private val printerId: String,
  private val printerType: Int,
  private val error: Exception?,
) {
  suspend operator fun invoke() {
    val status = withContext(Dispatchers.IO) {
      Diagnosis.find(printerId, viewModel.prefs.getPrinter(printerType), error)
    }
    // The pending entry is removed before the early returns, so it goes even when no status comes
    // back.
    viewModel.diagnosing.remove(printerId)
    if (status == null) return
    if (viewModel.printerUrl(printerType) != printerId) return
    viewModel.diagnoses[printerId] = System.currentTimeMillis() to status
    // A printerType of 0 updates the first printer's fields and any other value updates the
    // second. The error text is set only while that printer object is null and is otherwise kept.
    viewModel.uiState.update { s ->
      if (printerType == 0) s.copy(
        printerError = if (s.printer != null) s.printerError else status.message,
        diag1 = status,
      )
      else s.copy(
        printer2Error = if (s.printer2 != null) s.printer2Error else status.message,
        diag2 = status,
      )
    }
  }
}
