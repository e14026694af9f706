package kiosk

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.api.KioskQr
import app.printer2.SetServerUrlCoroutine
import app.printer2.SetupTab
import backend.KioskBackend
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.ShadowPdfRenderer

/**
 * The kiosk's jobs through the real view model, against the stand-in server (stubs/backend) and
 * the ippeveprinter stand-ins (stubs/printers.sh). The view model's loops run on the main looper
 * in Robolectric's clock, which the tests move on; network calls run on real threads.
 */
@RunWith(RobolectricTestRunner::class)
// The JDK's TLS serves the stand-in; with Conscrypt installed ahead of it, it cannot start.
@ConscryptMode(ConscryptMode.Mode.OFF)
// The print step counts the order's pages with PdfRenderer, which Robolectric lacks.
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class KioskViewModelTest {
    companion object {
        val SPOOL = File("target/printers-kiosk")
        lateinit var BW: String
        lateinit var backend: KioskBackend
        // Printers on free ports and a folder of their own, so test runs on one machine don't share them.
        val ports = List(2) { ServerSocket(0).use { socket -> socket.localPort } }

        fun printers(command: String): Int {
            val process = ProcessBuilder("stubs/printers.sh", command, SPOOL.path).inheritIO()
            process.environment()["BW_PORT"] = ports[0].toString()
            process.environment()["COLOUR_PORT"] = ports[1].toString()
            return process.start().waitFor()
        }

        @BeforeClass @JvmStatic fun start() {
            AndroidKeyStoreProvider.install()
            backend = KioskBackend.start()
            BW = "ipp://127.0.0.1:" + ports[0] + "/ipp/print"
            assertEquals(0, printers("start"))
        }

        @AfterClass @JvmStatic fun stop() {
            backend.stop()
            printers("stop")
        }
    }

    /** Moves the main looper's clock on until [done] holds. */
    private fun waitUntil(seconds: Int = 60, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
    }

    /** A view model paired the way the pairing screen does it, with a code the server issued. */
    private fun paired(printerUrl: String? = null): KioskViewModel {
        val vm = KioskViewModel(RuntimeEnvironment.getApplication() as Application)
        if (printerUrl != null) vm.setPrinterUrl(printerUrl, 0)
        val code = backend.pairCode(backend.kioskId)
        vm.viewModelScope.launch(block = SetServerUrlCoroutine(vm, "https://app.acmekiosk.example", {}, "1234", code))
        waitUntil { vm.prefs.token != null }
        return vm
    }

    private fun pdf(): File {
        val file = File.createTempFile("order", ".pdf")
        file.writeText(
            "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
                "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n",
        )
        return file
    }

    @Test fun pairingSavesTokenAndStartsLoops() {
        val before = System.currentTimeMillis()
        val vm = paired()
        // No printer yet, so setup comes first; the heartbeat loop reaches the server.
        assertEquals(SetupTab.Settings, vm.uiState.value.screen)
        waitUntil { backend.kiosk(backend.kioskId).lastSeen >= before }
        assertEquals(backend.kiosk(backend.kioskId).token, vm.prefs.token)
    }

    @Test fun heartbeatReplySetsStateAnd401Unpairs() {
        val vm = paired()
        waitUntil { vm.uiState.value.serverOnline }
        assertEquals("Front counter", vm.uiState.value.kiosk.name)
        assertEquals(200, vm.uiState.value.bwPaise)
        assertTrue(vm.uiState.value.qrWatch)
        backend.disconnect(backend.kioskId)
        waitUntil { vm.uiState.value.screen == SetupTab.Pair }
        assertEquals("The shop disconnected this tablet. Pair it again with a new code to use it.", vm.uiState.value.signedOut)
        assertNull(vm.prefs.token)
    }

    @Test fun queuedJobPrintsOnIppPrinterAndIsReportedPrinted() {
        val spooled = File(SPOOL, "bw").list()?.size ?: 0
        paired(BW)
        val order = backend.addOrder(backend.shopId, backend.kioskId, pdf().toPath(), 1, 1, false, false, true)
        waitUntil(180) { backend.order(order.id).status == "printed" }
        assertFalse(backend.order(order.id).dryRun)
        assertTrue((File(SPOOL, "bw").list()?.size ?: 0) > spooled)
    }

    @Test fun failedPrintIsReportedAndUnsentResultWaitsForServer() {
        // Nothing listens on port 9, so the print fails and "failed" is reported.
        val vm = paired("ipp://127.0.0.1:9/ipp/print")
        val order = backend.addOrder(backend.shopId, backend.kioskId, pdf().toPath(), 2, 1, false, false, true)
        waitUntil(180) { backend.order(order.id).status == "failed" }
        // A result the server could not take stays stored until the server answers again.
        val other = backend.addOrder(backend.shopId, backend.kioskId, pdf().toPath(), 1, 1, false, false, true)
        vm.prefs.saveUnsentResult(other.id, "failed", "Printer not found", 0, false)
        val server = vm.prefs.server
        vm.prefs.prefs.edit().putString("server", "https://127.0.0.1:9").commit()
        runBlocking { vm.sendUnsentResults() }
        assertTrue(JSONObject(vm.prefs.prefs.getString("unsent_results", "{}")!!).has(other.id))
        vm.prefs.prefs.edit().putString("server", server).commit()
        runBlocking { vm.sendUnsentResults() }
        assertFalse(JSONObject(vm.prefs.prefs.getString("unsent_results", "{}")!!).has(other.id))
        assertEquals("failed", backend.order(other.id).status)
    }

    @Test fun customerCodeReleasesItsOrder() {
        val vm = paired()
        vm.setDryRun(true)
        waitUntil { vm.uiState.value.serverOnline }
        val order = backend.addOrder(backend.shopId, null, pdf().toPath(), 2, 1, false, false, true)
        order.releaseCode.forEach { vm.digit(it) }
        waitUntil { backend.order(order.id).status == "printed" }
        assertEquals(backend.kioskId, backend.order(order.id).kioskId)
        assertTrue(backend.order(order.id).dryRun)
    }

    @Test fun paidQrReleasesItsOrder() {
        val vm = paired()
        vm.setDryRun(true)
        vm.closeSettings()
        waitUntil { vm.uiState.value.serverOnline }
        // Not tied to a kiosk, so only the paid QR's code can bring it to this one.
        val order = backend.addOrder(backend.shopId, null, pdf().toPath(), 1, 1, false, false, false)
        waitUntil { vm.uiState.value.qr?.orderId == order.id }
        backend.markPaid(order.id)
        waitUntil { backend.order(order.id).status == "printed" }
        assertTrue(backend.order(order.id).qrAcked)
    }

    @Test fun paidQrWithAnUnknownCodeLeavesTheAppRunning() {
        val vm = paired()
        vm.setDryRun(true)
        vm.closeSettings()
        waitUntil { vm.uiState.value.serverOnline }
        var crash: Throwable? = null
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        try {
            // No order has this code, so the lookup after the payment fails.
            vm.viewModelScope.launch { vm.onQrPaid(KioskQr("gone", "Z9", 200, true, "upi://pay?pa=shop@upi", "999999", 0)) }
            waitUntil { vm.uiState.value.qr == null }
            val end = System.currentTimeMillis() + 5000
            while (crash == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertNull(crash)
    }
}
