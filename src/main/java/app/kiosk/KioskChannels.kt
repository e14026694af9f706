/*
 * Java-callable wrappers for the channel call the NSD resolver makes (trySend returns a value
 * class, so its JVM name is mangled) and for PaintState's colour (Color is a value class).
 */
@file:JvmName("KioskChannels")

package app.kiosk

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.channels.ProducerScope

fun deliver(scope: ProducerScope<FoundPrinter>, printer: FoundPrinter) {
    scope.trySend(printer)
}

fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
