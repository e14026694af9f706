/*
 * Java-callable wrapper for the channel call the NSD resolver makes (trySend returns a value
 * class, so its JVM name is mangled).
 */
@file:JvmName("KioskChannels")

package app.kiosk

import kotlinx.coroutines.channels.ProducerScope

fun deliver(scope: ProducerScope<FoundPrinter>, printer: FoundPrinter) {
    scope.trySend(printer)
}
