/*
 * The setup screen: printer cards, the Printing and Kiosk sections (PrintSettingsScreen) on the
 * settings page, and its printer card and USB list (the Java UI's PrintUtils.printerCard and
 * usbPrinterScreen/slotNotice). The three callbacks are the Kiosk section's mode buttons, "Lock to
 * this app", "Unlock tablet" and "Switch to owner mode" (the Java UI gives it ActivityAction 9, 8 and
 * the default; its restart, PrinterSetupContent, passes the three on).
 */
package screens

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import app.kiosk.ui.ActionButtonContent
import app.kiosk.ui.PrintSettingsScreen
import app.kiosk.ui.PrinterSetupButtons
import app.kiosk.ui.PrinterSetupScreen
import app.kiosk.ui.ReportsPageScreen
import app.kiosk.ui.screenScaffold
import app.kiosk.ui.sectionHeader
import app.print.http.PrinterInfo
import app.printer2.UiState
import kiosk.KioskViewModel
import kotlinx.coroutines.launch

@Composable
fun SetupScreen(vm: KioskViewModel, state: UiState, onLock: () -> Unit, onUnlock: () -> Unit, onOwner: () -> Unit) {
    val selectedCard = remember { mutableStateOf<Int?>(null) }
    val secondShown = remember { mutableStateOf(false) }
    val kioskState = remember { mutableStateOf(false) }
    val body = PrintSettingsScreen(vm, state, selectedCard, secondShown, onLock, onUnlock, onOwner, kioskState)
    screenScaffold("Settings", null) {
        body.invoke(currentComposer, 1)
    }
}

/**
 * One printer slot of the setup screen: what it is and how it is doing, and, while selected, the
 * whole set-up panel (address, found printers, USB, login, switches, test pages). onRemove, given
 * for the second slot only, removes that printer.
 */
@Composable
fun printerCard(vm: KioskViewModel, state: UiState, slot: Int, selected: Boolean, onSelect: () -> Unit,
                onClose: () -> Unit, onRemove: (() -> Unit)? = null) {
    val url = if (slot == 0) state.printerUrl else state.printer2Url
    val caps = if (slot == 0) state.printer else state.printer2
    val role = if (slot == 0) state.role1 else state.role2
    val error = if (slot == 0) state.printerError else state.printer2Error
    val usb = url?.startsWith("usb://", ignoreCase = true) == true
    val nameField = remember(url) { mutableStateOf(url ?: "") }
    sectionHeader(if (slot == 0) "Printer" else "Second printer") {
        if (!selected) {
            Text(caps?.name ?: url ?: "Not set up")
            Row {
                TextButton(onSelect) { PrinterSetupButtons.editTextButton.invoke(this, currentComposer, 0) }
                if (onRemove != null) TextButton(onRemove) { PrinterSetupButtons.removeButton.invoke(this, currentComposer, 0) }
            }
        } else {
            val onRetry: () -> Unit = { vm.viewModelScope.launch { vm.checkPrinter(slot) } }
            // "Find printers on Wi-Fi" searches for this slot until pressed again, a printer is
            // picked or the card closes (ReportsPageScreen kind 1 runs and cancels the search).
            val searchFor = remember { mutableStateOf<Int?>(null) }
            val scope = rememberCoroutineScope()
            val context = LocalContext.current
            DisposableEffect(searchFor.value) { ReportsPageScreen(scope, searchFor, context, vm).invoke(this) as DisposableEffectResult }
            OutlinedButton({ searchFor.value = if (searchFor.value == null) slot else null }) {
                ActionButtonContent(6, searchFor.value != null).invoke(this, currentComposer, 0)
            }
            PrinterSetupScreen(
                url, caps, role, error, slot, state,
                url?.startsWith("socket://", ignoreCase = true) == true,
                usb && caps != null && !caps.supportsPwgRaster() && !caps.supportsUrf(),
                if (slot == 0) state.diag1 else state.diag2, vm,
                role != null && role.handles(true) && role.handles(false),
                searchFor.value != null, usb, onRetry, onClose, { searchFor.value = null }, nameField,
            ).invoke(currentComposer, 1)
        }
    }
}

/** The USB printers found for slot; picking one asks Android for permission and saves it. */
@Composable
fun usbPrinterScreen(vm: KioskViewModel, state: UiState, slot: Int, printerName: String?) {
    val found = state.usbFound.orEmpty().filterIsInstance<PrinterInfo>()
    if (found.isEmpty()) Text("No USB printer found. Connect the printer's USB cable to the tablet.")
    found.forEach { printer ->
        Row {
            Text(printer.name, Modifier.weight(1f))
            TextButton({ vm.selectUsbPrinter(slot, printer) }) {
                Text(if (printer.url == printerName) "Selected" else "Use")
            }
        }
    }
}
