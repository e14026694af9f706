package app.kiosk

import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.NsdPrinters

@RunWith(RobolectricTestRunner::class)
class NsdPrinterDiscoveryTest {
    /** Printers found on the network come out as URLs built from address, port and the rp record, named by ty. */
    @Test
    fun foundPrintersBecomeUrls() {
        runBlocking {
            val context = RuntimeEnvironment.getApplication()
            val found = mutableListOf<FoundPrinter>()
            // Unconfined starts the collector at once on this thread, so discovery is already
            // listening before announce runs.
            val scan = launch(Dispatchers.Unconfined) { discoverIppPrinters(context).collect { found += it } }
            NsdPrinters.announce(context, listOf(
                NsdPrinters.Printer("_ipp._tcp", "colour", InetAddress.getByName("127.0.0.1"), 8631, mapOf("rp" to "ipp/print", "ty" to "Colour Laser")),
                NsdPrinters.Printer("_ipps._tcp", "BW", InetAddress.getByName("127.0.0.2"), 8632, mapOf("rp" to "ipp/bw")),
            ))
            scan.cancel()
            // The URL scheme follows the service type, so _ipps gives ipps, and the path is the rp
            // record. The second printer has no ty, so its service name, BW, is used as the name.
            assertEquals(listOf(
                FoundPrinter("Colour Laser", "ipp://127.0.0.1:8631/ipp/print"),
                FoundPrinter("BW", "ipps://127.0.0.2:8632/ipp/bw"),
            ), found)
        }
    }
}
