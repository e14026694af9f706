/*
 * After a delay, clears the overlay only if it still equals the expected print state.
 */
package app.printer2

import kiosk.KioskViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class UpdateStateIfMatching(
    private val delayTime: Long,
    private val uiState: KioskViewModel,
    private val expectedState: PrinterHost
) {
    suspend fun run() {
        delay(delayTime)
        // Any newer overlay set during the wait is left alone.
        uiState.uiState.update { state ->
            if (state.overlay == expectedState) state.copy(overlay = null)
            else state
        }
    }
}
