/*
 * The setup screen: printer cards, the Printing and Kiosk sections (PrintSettingsScreen) on the
 * settings page. The three callbacks are the Kiosk section's mode switches: owner mode,
 * reconfigure, and back to the welcome screen.
 */
package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.kiosk.ui.PrintSettingsScreen
import app.kiosk.ui.screenScaffold
import app.printer2.UiState
import kiosk.KioskViewModel

@Composable
fun SetupScreen(vm: KioskViewModel, state: UiState, onOwner: () -> Unit, onReconfigure: () -> Unit, onWelcome: () -> Unit) {
    val selectedCard = remember { mutableStateOf<Int?>(null) }
    val secondShown = remember { mutableStateOf(false) }
    val kioskState = remember { mutableStateOf(false) }
    val body = PrintSettingsScreen(vm, state, selectedCard, secondShown, onOwner, onReconfigure, onWelcome, kioskState)
    screenScaffold("Settings", null) {
        body.invoke(currentComposer, 1)
    }
}
