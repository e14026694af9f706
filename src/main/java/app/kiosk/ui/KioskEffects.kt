/*
 * Kotlin pieces of the customer screen (PrinterScreens, Java): the countdowns of the paused-printer
 * and pending-QR overlays and the logo tap that opens the PIN dialog.
 */
package app.kiosk.ui

import androidx.compose.foundation.gestures.detectTapGestures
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
