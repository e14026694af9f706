/*
 * Runs a test print over a raw port 9100 socket for one network printer and reports its progress
 * and outcome through the view model's uiState. A progress message goes out first, then
 * PrinterCacheFileTask runs on the IO dispatcher with a RawSocketPrinter for the host. On success
 * testResult is cleared and the port and host are recorded; on failure the message is written to
 * testResult.
 */
package app.printer2

import android.app.Application
import app.kiosk.PrinterRole
import app.kiosk.RawSocketPrinter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// ----- Port 9100 (TCP socket) -----

internal class TcpPrinterTestJob(private val viewModel: KioskViewModel, private val printer: NetPrinter, private val role: PrinterRole, private val port: Int) {

    suspend operator fun invoke() {
        // Clearing testUsedPort and testingUsbUrl first means an earlier test's success stops
        // showing while this one runs.
        viewModel.uiState.update { it.copy(testResult = "Sending a test page using port 9100…", testUsedPort = null, testingUsbUrl = null) }
        try {
            val app = viewModel.getApplication<Application>()
            val txt = RawSocketPrinter("socket://${printer.host}:9100")
            withContext(Dispatchers.IO) { PrinterCacheFileTask(app, printer, viewModel, txt, role).invoke() }
            viewModel.uiState.update { it.copy(testResult = null, testUsedPort = port, testUrl = printer.host) }
        } catch (oom: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch or it
            // would escape invoke.
            viewModel.uiState.update { it.copy(testResult = "Port 9100 test failed: not enough memory on this tablet") }
        } catch (e: Exception) {
            viewModel.uiState.update { it.copy(testResult = "Port 9100 test failed: ${e.message}") }
        }
    }
}
