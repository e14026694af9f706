/*
 * Drives a USB printer as a ScanStep, with run taking a mutex so only one job at a time goes
 * through sendFile. sendFile may first request status, then streams the file's pages through a
 * buffered USB output stream and reports format, send time and side count to the listener. It then
 * reads status replies until JobStatusParser yields an outcome or a deadline scaled by side count
 * passes. Done ends the job and Failed throws, while a silent or unconfirmed result falls through
 * to waitUntilIdle, which polls the port's status bits. getPrinterStatus decodes the same bits to
 * describe the printer and its current errors.
 */
package app.print.http

import app.codec.PrinterCaps
import app.kiosk.FailedResult
import app.kiosk.JobStatusParser
import app.kiosk.PrintException
import app.kiosk.PrintRequest
import app.kiosk.PrintUtils
import app.kiosk.PrinterResponse
import app.kiosk.ReadOutcome
import app.kiosk.ScanStep
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.InterruptedIOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A printer on a USB cable. Jobs are sent one at a time; after sending, the
 * printer's status replies and its status bits decide when the job is done.
 */
class UsbPrinter(
    private val port: UsbPrinterPort,
) : ScanStep {

    private val options = PDFOptions.INSTANCE
    private val mutex = Mutex()
    private val pollIntervalMs = 2000L
    private val baseDelayMs = 10_000L
    private val perSideMs = 2000L

    // ScanStep is a Java interface, so Kotlin sees the callback as a plain Function2; it is the
    // suspend (Map) -> Unit the callers pass.
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(file: File, request: PrintRequest, onProgress: Function2<*, *, *>) {
        // Holding the mutex for the whole send-and-wait keeps a second job's bytes and status
        // replies from interleaving with the first.
        mutex.withLock { sendFile(file, request, onProgress as suspend (Map<String, Any?>) -> Unit) }
    }

    fun getPrinterStatus(): PrinterCaps {
        // A null reading means no status could be read, and this is reported as an IOException
        // rather than as an empty error list.
        val bits = port.statusBits() ?: throw IOException(
            "The USB printer doesn't answer. Check the cable and that it is switched on.",
        )
        // Bit 0x20 means media empty; any other nonzero value lacking 0x08 is a generic error. For
        // example, 0x18 gives no error, 0x10 gives other-error and 0 gives none.
        val errors = when {
            bits and 0x20 != 0 -> listOf("media-empty-error")
            bits != 0 && bits and 0x08 == 0 -> listOf("other-error")
            else -> emptyList()
        }
        val fallbackName = port.name
        val info = port.info
        // Name, make and model, IPP state (3 idle, 5 stopped), reasons, accepting jobs, formats,
        // sides, colour modes, PWG resolutions and types, URF list, most copies; bit mask 0x3DF000
        // leaves every later field at its default except bwOnly.
        return PrinterCaps(
            info?.displayName()?.takeIf { it.isNotBlank() } ?: fallbackName,
            info?.displayName() ?: fallbackName,
            if (errors.isEmpty()) 3 else 5,
            errors,
            true,
            emptyList(),
            listOf("one-sided", "two-sided-long-edge"),
            if (info != null && info.supportsColor()) listOf("monochrome", "color") else listOf("monochrome"),
            emptyList(),
            emptyList(),
            emptyList(),
            1,
            null, null, null, null, null,
            !(info != null && info.supportsColor()),
            null, null, null, null,
            0x3DF000,
        )
    }

    /** Sends the file, reports how the send went, then waits until the printer is done with it. */
    suspend fun sendFile(file: File, request: PrintRequest, onProgress: suspend (Map<String, Any?>) -> Unit) {
        // Start time for the sendMs figure passed to onProgress, so it covers the status request
        // and the page write.
        val started = System.currentTimeMillis()
        // Status replies can only be read when the connection has an IN endpoint.
        val usReader = if (port.connection.sessionStore != null) {
            UsbStatusReader(port.connection, 20_000)
        } else null
        if (usReader != null) {
            try {
                // An IOException here is turned into a PrintException before any page bytes are
                // written.
                UsbStatusReader.requestStatus(usReader)
            } catch (e: IOException) {
                throw PrintException(e.message ?: "The USB printer was disconnected.", null)
            }
        }
        val out = UsbOutputStream(port.connection)
        val sink = BufferedOutputStream(out, 64 * 1024)
        var finalSides = 0
        try {
            // The returned side count drives both the listening deadline and the idle wait below.
            finalSides = PrintUtils.writePdfPages(file, sink, request, options)
            sink.flush()
        } catch (e: OutOfMemoryError) {
            // Every failure path marks the current session detached before the error propagates.
            port.session.element?.detached = true
            throw e
        } catch (e: WriteStalledException) {
            port.session.element?.detached = true
            val bits = port.statusBits()
            // Both messages compute 600_000 / 60_000 = 10 minutes.
            val reason = if (bits != null && bits and 0x20 != 0) {
                "Out of paper and not fixed in ${600_000L / 60_000} minutes"
            } else {
                "The printer stopped taking the file for ${600_000L / 60_000} minutes (out of paper or jammed?)"
            }
            throw PrintException(reason, null)
        } catch (e: PrintException) {
            port.session.element?.detached = true
            throw e
        } catch (e: Exception) {
            port.session.element?.detached = true
            throw PrintException("The printer stopped taking the file: ${e.message}", null)
        }
        onProgress(
            mapOf(
                "format" to "pcl-usb",
                "sendMs" to System.currentTimeMillis() - started,
                "sides" to finalSides,
            ),
        )

        // Listen for the printer's job status; the wait grows with the side count, up to 20 minutes.
        val outcome: PrinterResponse
        if (usReader != null) {
            // The deadline is 6 s per side plus 90 s, capped at 20 minutes. For example, 10 sides
            // gives 150_000 ms, and the cap is reached at 185 sides.
            val graceMs = minOf(6_000L * finalSides + 90_000L, 1_200_000L)
            val deadline = System.currentTimeMillis() + graceMs
            val buf = StringBuilder()
            var heard: PrinterResponse? = null
            // The first read may wait 20 s; once some reply text has arrived without a verdict,
            // later reads wait 30 s.
            usReader.timeoutMs = 20_000
            val chunk = ByteArray(1024)

            while (System.currentTimeMillis() < deadline) {
                var n: Int
                try {
                    n = usReader.read(chunk)
                } catch (e: InterruptedIOException) {
                    // A timeout before any reply ends the listening; after a reply, keep reading.
                    if (buf.isEmpty()) {
                        heard = ReadOutcome.Empty
                        break
                    }
                    continue
                } catch (e: IOException) {
                    // A read error or end of stream before any text yields Empty; after partial
                    // text it yields Pending.
                    heard = if (buf.isEmpty()) ReadOutcome.Empty else ReadOutcome.Pending
                    break
                }
                if (n < 0) {
                    heard = if (buf.isEmpty()) ReadOutcome.Empty else ReadOutcome.Pending
                    break
                }
                // ISO-8859-1 maps each byte to exactly one char, so no byte can fail to decode.
                buf.append(String(chunk, 0, n, Charsets.ISO_8859_1))
                // Keep only the tail of long reply streams.
                if (buf.length > 8192) buf.delete(0, buf.length - 4096)
                val result = JobStatusParser.parseJobStatus(buf, finalSides, request.jobName)
                if (result != null) {
                    heard = result
                    break
                }
                usReader.timeoutMs = 30_000
            }
            // Running out the deadline without a parsed result counts as Pending.
            outcome = heard ?: ReadOutcome.Pending
        } else {
            outcome = ReadOutcome.Empty
        }

        // A silent or unconfirmed outcome does not mark the job done: poll until the printer is idle.
        when (outcome) {
            ReadOutcome.Done -> Unit
            is FailedResult -> throw PrintException(outcome.reason, outcome.pages)
            ReadOutcome.Empty, ReadOutcome.Pending -> waitUntilIdle(finalSides)
        }
    }

    /**
     * Polls the printer's status bits until it has shown no error for long
     * enough for [sides] sides (at most 3 minutes). An error that is not
     * cleared within 10 minutes fails the job.
     */
    suspend fun waitUntilIdle(sides: Int) {
        // The required idle time is 2 s per side plus 10 s, capped at 180 s. For example, 10 sides
        // needs 30_000 ms, which is 15 clear polls. Error polls pause that count but do not reset
        // it.
        val maxMs = minOf(perSideMs * sides + baseDelayMs, 180_000L)
        var idleMs = 0L
        var mediaProblemStart = 0L
        while (idleMs < maxMs) {
            delay(pollIntervalMs)
            val bits = port.statusBits()
            val errors = when {
                // An unreadable status maps to null, which isNullOrEmpty counts as a clear poll.
                bits == null -> null
                bits and 0x20 != 0 -> listOf("media-empty-error")
                bits != 0 && bits and 0x08 == 0 -> listOf("other-error")
                else -> emptyList()
            }
            if (errors.isNullOrEmpty()) {
                idleMs += pollIntervalMs
                mediaProblemStart = 0L
            } else {
                val now = System.currentTimeMillis()
                // The error clock starts at the first error poll and is cleared by any clear poll,
                // so only an unbroken error run longer than 10 minutes fails the job.
                if (mediaProblemStart == 0L) mediaProblemStart = now
                if (now - mediaProblemStart > 600_000L) {
                    throw PrintException(
                        if (bits != null && bits and 0x20 != 0)
                            "Out of paper and not fixed in ${600_000L / 60_000} minutes"
                        else "The printer stopped with an error",
                        null,
                    )
                }
            }
        }
    }
}
