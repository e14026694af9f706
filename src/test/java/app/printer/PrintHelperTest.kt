/*
 * Runs one raster print job through PrintHelper against two printer processes started by
 * stubs/printers.sh. The companion starts them once for the class, after clearing the spool
 * folder, and stops them at the end. The test builds a two-page A4 PDF and reaches the colour
 * printer by a bare host:port. It prints inside runBlocking, and the completion callback records
 * the job id and stats. It then reads back the one spooled file whose name starts with that id and
 * checks it as PWG raster.
 */
package app.printer

import app.codec.IppConnection
import app.kiosk.PrintRequest
import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.ShadowPdfRenderer

/** The print engine's raster job against the ippeveprinter stand-ins of stubs/printers.sh, on ports of its own. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class PrintHelperTest {
    companion object {
        val spool = File("target/printers-engine")
        /**
         * Each port is one the system picked as free when a socket bound to port 0 was opened and
         * closed. Index 0 becomes BW_PORT and index 1 becomes COLOUR_PORT.
         */
        val ports = IntArray(2) { ServerSocket(0).use { it.localPort } }

        /**
         * The script gets the command and the spool path, and the ports through its environment.
         * inheritIO puts its output in the test log, and waitFor returns its exit code.
         */
        fun printers(command: String) = ProcessBuilder("stubs/printers.sh", command, spool.path).inheritIO().apply {
            environment()["BW_PORT"] = ports[0].toString()
            environment()["COLOUR_PORT"] = ports[1].toString()
        }.start().waitFor()

        @BeforeClass @JvmStatic fun start() {
            // Old spooled files are cleared because the single() lookup by job-id prefix below
            // fails when more than one file matches.
            spool.deleteRecursively()
            // A nonzero exit here fails the class before any test runs.
            assertEquals(0, printers("start"))
        }

        @AfterClass @JvmStatic fun stop() {
            printers("stop")
        }
    }

    /**
     * A printer typed as a bare host:port is found on that port; forced raster streams the pages
     * as PWG (no length known) and the wait ends when the job completes.
     */
    @Test fun rasterJobStreamsPwgPagesToTheSpool() {
        val pdf = File.createTempFile("engine", ".pdf")
        PDDocument().use { doc -> repeat(2) { doc.addPage(PDPage(PDRectangle.A4)) }; doc.save(pdf) }
        val printer = IppConnection("localhost:" + ports[1], null)
        val caps = printer.findPrinter()
        var sent: Pair<Int, Map<String, Any>>? = null
        runBlocking {
            // runBlocking returns only after print finishes, so sent is set before the assertions,
            // or left null if the callback never ran.
            PrintHelper(0, File("target")).print(printer, caps, pdf, PrintRequest(1, true, true, "engine", false, 1, false, false), true, null, false) { id, stats -> sent = id to stats }
        }
        assertEquals("pwg", sent!!.second["format"])
        // The colour subfolder matches the printer on ports[1]. single throws if no file, or more
        // than one file, carries this job's id prefix.
        val bytes = File(spool, "colour").listFiles()!!.single { it.name.startsWith("${sent!!.first}-") }.readBytes()
        // The first four bytes must be the PWG raster stream's synchronization word.
        assertEquals("RaS2", bytes.copyOf(4).decodeToString())
        // Decoding with throwOnInvalidSequence false keeps the binary pixel data from throwing.
        // Each page header carries the PwgRaster string, so two pages give two matches.
        assertEquals(2, Regex("PwgRaster").findAll(bytes.decodeToString(0, bytes.size, false)).count())
    }
}
