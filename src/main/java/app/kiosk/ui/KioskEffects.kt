/*
 * Kotlin pieces of the customer screen (PrinterScreens, Java): the countdowns of the paused-printer
 * and pending-QR overlays, the logo tap that opens the PIN dialog, and the two panels' layout.
 */
package app.kiosk.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.api.KeypadActions
import app.printer2.UiState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Counts the paused overlay's seconds down to 0, one a second. */
fun countdownEffect(countdown: MutableState<Long>): suspend CoroutineScope.() -> Unit = {
    while (countdown.value > 0L) {
        delay(1000)
        countdown.value = countdown.value - 1
    }
}

/** Counts the QR overlay's seconds down to 0, one a second. */
fun qrCountdown(countdown: MutableState<Int>): suspend CoroutineScope.() -> Unit = {
    while (countdown.value > 0) {
        delay(1000)
        countdown.value = countdown.value - 1
    }
}

/** A tap on the logo calls onLogoTap. */
fun logoTapHandler(onLogoTap: () -> Unit) = PointerInputEventHandler { detectTapGestures(onTap = { onLogoTap() }) }

/**
 * The idle panel (logo, status, QR, prices) and the entry panel (keypad or notice) side by side on
 * a wide screen, one above the other on a tall one.
 */
@Composable
fun kioskPanels(scope: BoxWithConstraintsScope, state: UiState, onLogoTap: () -> Unit, actions: KeypadActions) {
    if (scope.maxWidth > scope.maxHeight) {
        Row(Modifier.fillMaxSize()) {
            PrinterScreens.idlePanel(state, Modifier.weight(1f).fillMaxHeight(), onLogoTap, currentComposer, 0)
            PrinterScreens.entryPanel(actions, state, Modifier.weight(1f).fillMaxHeight(), currentComposer, 0)
        }
    } else {
        Column(Modifier.fillMaxSize()) {
            PrinterScreens.idlePanel(state, Modifier.weight(1f).fillMaxWidth(), onLogoTap, currentComposer, 0)
            PrinterScreens.entryPanel(actions, state, Modifier.weight(1f).fillMaxWidth(), currentComposer, 0)
        }
    }
}
