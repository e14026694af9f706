/* The customer screen: PrinterScreens.kioskScreen (keypad, QR, prices, print overlays, PIN dialog). */
package kioskscreens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.kiosk.ui.PrinterScreens
import app.printer2.UiState
import kiosk.KioskViewModel

@Composable
fun KioskScreen(vm: KioskViewModel, state: UiState) {
    PrinterScreens.kioskScreen(vm, state, currentComposer, 0)
}
