/*
 * The pairing screen: the fields' states and the page around PairingScreen2 (pairing code, staff
 * PIN twice, server address under "Advanced"). Back (onPinGate) opens the staff PIN dialog.
 */
package kioskscreens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.kiosk.ui.PairingScreen2
import app.kiosk.ui.screenScaffold
import app.printer2.BusyState
import app.printer2.UiState
import kiosk.KioskViewModel

@Composable
fun PairingScreen(vm: KioskViewModel, state: UiState, onPinGate: () -> Unit) {
    val code = remember { mutableStateOf("") }
    val codeMessage = remember { mutableStateOf<String?>(null) }
    val stationPin = remember { mutableStateOf("") }
    val confirmPin = remember { mutableStateOf("") }
    val showAdvanced = remember { mutableStateOf(false) }
    // Blank means the default server (the submit fills it in).
    val server = remember { mutableStateOf("") }
    // Pairing shows BusyState until it ends, which keeps the button from being pressed twice.
    val busy = state.overlay is BusyState
    val body = PairingScreen2(state, busy, vm, code, codeMessage, stationPin, confirmPin, showAdvanced, server, onPinGate)
    screenScaffold("Connect this tablet", "Enter the pairing code from the owner app and choose a staff PIN.") {
        body.invoke(androidx.compose.runtime.currentComposer, 1)
    }
}
