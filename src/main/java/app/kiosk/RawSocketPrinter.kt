/*
 * Sends a PDF print job to a network printer over a raw TCP socket, converting it to PCL on the
 * way, and then works out whether the job really printed. run reads the page counter and connects.
 * It then streams the pages under a stall watchdog and reports delivery through onDone. Next it
 * reads whatever the printer sends back with readResponse and, when the counter is readable, polls
 * it in awaitCompletion until enough pages appear. getPrinterInfo builds capabilities from a
 * status query, falling back to a TCP reachability check cached for all instances.
 */
package app.kiosk

import app.codec.PrinterCaps
import app.codec.PrinterStatus
import app.net.NetUtils
import app.print.http.PDFOptions
import app.probe.ProbeTarget
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.delay

class RawSocketPrinter(url: String) : ScanStep {
    private val host = NetUtils.extractHost(url)
    private val port: Int = url.substringAfter("://")
        .substringBefore('/')
        .substringAfter(':', "9100")
        .toIntOrNull() ?: 9100
    // Send and completion timeouts
    val timing = RawTiming()
    private val settings = PDFOptions.INSTANCE

    /**
     * Every failure it detects is thrown as PrintException. It returns normally when the counter
     * reached its target, when the reply is ReadOutcome.Done, or when the printer sent nothing
     * and no counter was readable. onDone is called once, only after the whole file has been
     * written and flushed.
     */
    // ScanStep is a Java interface, so Kotlin sees the callback as a plain Function2; it is the
    // suspend (Map) -> Unit the callers pass.
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(file: File, req: PrintRequest, onDone: Function2<*, *, *>) {
        val startTime = System.currentTimeMillis()

        // Page counter before sending; null when the printer doesn't report one
        val checkStart = try { PrinterStatus.readPageCounter(ProbeTarget(host)) } catch (_: Exception) { null }

        // Connect
        val socket = Socket()
        try {
            try {
                // Connecting may take up to 8 s. Any failure becomes a PrintException whose
                // message names the port.
                socket.connect(InetSocketAddress(host, port), 8000)
            } catch (e: Exception) {
                throw PrintException("Can't reach the printer (port $port): ${e.message}", null)
            }
            // Reads may block up to 120 s until readResponse lowers this.
            socket.soTimeout = 120_000

            // Convert the PDF to PCL and send
            var sides = 0

            val rawOut = socket.getOutputStream()
            // Watchdog: no byte for 600s (10 min) mid-send -> the printer is
            // stopped and not consuming (paper jam / printer fault).
            val watched = IdleTrackingStream(rawOut)
            // Polls every 10 s, so a stall is acted on between 600 and 610 s after the last write.
            // Closing the socket makes the blocked write throw, and the catch below recognises
            // this case by socket.isClosed.
            val watchdog = Thread {
                while (!watched.closed) {
                    try { Thread.sleep(10_000) } catch (_: InterruptedException) { return@Thread }
                    if (!watched.closed && System.currentTimeMillis() - watched.lastWriteMs >= 600_000L) {
                        // Closing the socket unblocks the stuck write
                        runCatching { socket.close() }
                        return@Thread
                    }
                }
            }
            // Daemon, so a watchdog that is still sleeping cannot keep the JVM alive.
            watchdog.isDaemon = true
            watchdog.start()

            try {
                // The watched stream sits under the 64 KB buffer, so it only sees writes when a
                // buffered chunk is passed down to the socket.
                val counter = BufferedOutputStream(watched, 65536)
                sides = sendFile(file, counter, req)
                counter.flush()
                // Marked done before shutdownOutput, so the watchdog cannot close the socket while
                // the printer is still finishing.
                watched.closed = true
                // Clean TCP close so printer finishes page and sends back status
                runCatching { socket.shutdownOutput() }
            } catch (e: OutOfMemoryError) {
                throw e
            } catch (e: Exception) {
                // isClosed is true here when the watchdog closed the socket, which selects the jam
                // message. 600_000L / 60000 prints as 10 minutes.
                throw PrintException(
                    if (socket.isClosed)
                        "The printer stopped taking the file for ${600_000L / 60000} minutes (out of paper or jammed?)"
                    else "The printer stopped taking the file: ${e.message}", null)
            } finally {
                // Repeated in finally so that, on success and on failure alike, the watchdog loop
                // ends and its sleep is interrupted.
                watched.closed = true
                watchdog.interrupt()
            }

            // File fully delivered -- tell the host, then read the printer's answer
            (onDone as suspend (Map<String, Any?>) -> Unit)(mapOf(
                "format" to "pcl-raw",
                "sendMs" to (System.currentTimeMillis() - startTime),
                "sides" to sides,
                "counter" to (checkStart != null),
            ))

            // FailedResult always fails the job with the parsed message and page count.
            // ReadOutcome.Empty means no bytes arrived before a timeout or close. ReadOutcome.Pending
            // means bytes arrived but never parsed, or the reply window ran out. Both fall back to
            // the page counter when it was readable; without it, only Pending fails.
            when (val response = readResponse(socket.getInputStream(), socket, sides)) {
                ReadOutcome.Done -> {
                    // Finished; the socket is closed below
                }
                is FailedResult -> throw PrintException(response.reason, response.pages)
                ReadOutcome.Empty, ReadOutcome.Pending -> {
                    // Closed before the counter wait, which can last up to 20 minutes, so the
                    // connection is not held open meanwhile.
                    runCatching { socket.close() }
                    if (checkStart != null) {
                        awaitCompletion(checkStart, sides, req.duplex)
                    } else if (response == ReadOutcome.Pending) {
                        throw PrintException("The printer didn't say it finished the job", null)
                    }
                }
            }
        } finally {
            // Also runs when connect failed, so the unconnected Socket is closed too.
            runCatching { socket.close() }
        }
    }

    /**
     * Throws IOException only when no status could be read and the reachability check also fails.
     * When a status is read, the port is never probed.
     */
    fun getPrinterInfo(): PrinterCaps {
        // Get real capabilities from the printer
        val status = PrinterStatus.query(host)

        // deviceStatus 5 maps to 5. Otherwise printerStatus 4 or 5 maps to 4, and everything else
        // maps to 3. The reasons list is passed through unchanged.
        val state = if (status != null) {
            (if (status.deviceStatus == 5) 5
            else if (status.printerStatus == 4 || status.printerStatus == 5) 4
            else 3) to status.stateReasons
        } else {
            // Fallback: raw TCP reachability check, cached for 60s
            val now = System.currentTimeMillis()
            val cached = reachCache[host]
            // Entries younger than 60 s are reused. A check at t=0 answers calls until t=59.999 s;
            // the next call after that probes again and overwrites the entry.
            val reachable = if (cached != null && now - cached.first < 60_000) {
                cached.second
            } else {
                // A 2.5 s probe of the configured port. Failures are cached too, so an unreachable
                // host is reported again without re-probing for a minute.
                NetUtils.isReachable(port, 2500, host).also { reachCache[host] = Pair(now, it) }
            }
            if (!reachable) throw IOException("Can't reach the printer at $host (port $port)")
            3 to emptyList<String>()
        }
        // Color is offered only when a status was read and that status reports color support;
        // otherwise the caps are monochrome-only.
        val color = status != null && status.supportsColour()
        // Bit mask 0x3DF000 leaves every field after the copies at its default except bwOnly.
        return PrinterCaps(
            status?.name?.ifBlank { "Printer at $host" } ?: "Printer at $host",
            status?.name ?: "",
            state.first,
            state.second,
            true,
            emptyList(),
            listOf("one-sided", "two-sided-long-edge"),
            if (color) listOf("monochrome", "color") else listOf("monochrome"),
            emptyList(),
            emptyList(),
            emptyList(),
            1,
            null, null, null, null, null,
            !color,
            null, null, null, null,
            0x3DF000)
    }

    /**
     * Polls the page counter every 4 s until it has risen by the target. If it never does, throws
     * PrintException with the pages that did come out. With duplex, 5 sides give a target of
     * (5+1)/2 = 3.
     */
    suspend fun awaitCompletion(startCount: Long, sides: Int, duplex: Boolean) {
        // Duplex: two sides per sheet, so the counter needs only half as many
        val target = if (duplex) (sides + 1) / 2 else sides
        // Deadline example: 10 sides allow 8 000*10 + 60 000 = 140 s. The 20-minute cap takes over
        // from 143 sides.
        val startTime = System.currentTimeMillis()
        // 8s per side plus a minute, at most 20 minutes
        var deadline = startTime + minOf(8_000L * sides + 60_000L, 1_200_000L)
        // 0 means not currently stalled. It is set at the first stalled poll and reset by any
        // healthy poll.
        var stalledSince = 0L
        // Holds the last observed increase. It stays 0 if the counter was never read again, which
        // produces the "nothing came out" message.
        var done = 0L

        while (System.currentTimeMillis() < deadline) {
            delay(4_000L)
            val now = try { PrinterStatus.readPageCounter(ProbeTarget(host)) } catch (_: Exception) { null }
            // An unreadable counter skips this poll entirely, including the stall check.
            if (now == null) continue
            done = now - startCount
            if (done >= target) return

            // A stopped printer or an "-error" reason stretches the deadline;
            // 10 minutes of that ends the job.
            val status = try { PrinterStatus.query(host) } catch (_: Exception) { null }
            // Each stalled poll pushes the deadline back by its own 4 s delay, so a stall does not
            // use up the normal budget. After more than 600 s of continuous stall the loop breaks
            // and the job fails.
            if (status != null && (status.deviceStatus == 5 || status.stateReasons.any { it.endsWith("-error") })) {
                val millis = System.currentTimeMillis()
                if (stalledSince == 0L) stalledSince = millis
                deadline += 4_000L
                if (millis - stalledSince > 600_000L) break
                continue
            }
            stalledSince = 0L
        }

        // Clamped so that the reported count always stays within 0..sides, whatever the counter
        // difference was.
        val printed = done.coerceIn(0L, sides.toLong()).toInt()
        throw PrintException(
            if (printed == 0)
                "Nothing came out of the printer. The job may be waiting on the printer's screen (held, or needs a login)."
            else "The printer stopped part way ($printed of $sides pages).", printed)
    }

    /**
     * Returns the parser's result as soon as the accumulated text parses. Otherwise it returns
     * ReadOutcome.Empty when nothing was received, and ReadOutcome.Pending when something was
     * received or the overall window expired.
     */
    private fun readResponse(connectionInput: InputStream, watchdogSocket: Socket, sideCount: Int): PrinterResponse {
        // Give the printer a fair window to answer after the job.
        val maxQuery = minOf(90_000L + sideCount * 6_000L, 1_200_000L)
        // Window example: 10 sides give 90 000 + 60 000 = 150 s. From 185 sides the window is
        // capped at 20 minutes.
        val deadline = System.currentTimeMillis() + maxQuery
        val accumulated = StringBuilder()

        // The first read waits up to 20 s. Timing out with nothing received ends the wait as
        // ReadOutcome.Empty.
        watchdogSocket.soTimeout = 20_000
        val buffer = ByteArray(1024)

        while (true) {
            if (System.currentTimeMillis() >= deadline) return ReadOutcome.Pending
            val bytesRead: Int
            try {
                bytesRead = connectionInput.read(buffer)
            } catch (e: SocketTimeoutException) {
                if (accumulated.isEmpty()) return ReadOutcome.Empty
                // Once any data has arrived, timeouts just keep waiting until the deadline.
                continue
            } catch (e: Exception) {
                return if (accumulated.isNotEmpty()) ReadOutcome.Pending else ReadOutcome.Empty
            }
            if (bytesRead < 0) {
                return if (accumulated.isNotEmpty()) ReadOutcome.Pending else ReadOutcome.Empty
            }

            accumulated.append(String(buffer, 0, bytesRead, Charsets.UTF_8))
            // Bound the accumulator.
            if (accumulated.length > 8192) {
                // Past 8192 chars, only the newest 4096 are kept, so the parser always sees the
                // tail of the reply.
                accumulated.delete(0, accumulated.length - 4096)
            }

            // The parser gets the whole retained text each time, so a reply split across reads is
            // recognised once it is complete.
            val parsed = JobStatusParser.parseJobStatus(accumulated, sideCount, null)
            if (parsed != null) return parsed

            // After the first data arrives, each read may wait 30 s.
            watchdogSocket.soTimeout = 30_000
        }
    }

    /**
     * Returns the number of sides written, which sets the counter target and both reply and
     * completion timeouts.
     */
    fun sendFile(pdf: File, stream: BufferedOutputStream, req: PrintRequest): Int =
        PrintUtils.writePdfPages(pdf, stream, req, settings)

    /**
     * Shared by every instance and keyed by host alone.
     */
    companion object {
        // host -> (checked at, reachable)
        private val reachCache = ConcurrentHashMap<String, Pair<Long, Boolean>>()
    }
}
