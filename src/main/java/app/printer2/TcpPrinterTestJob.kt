/*
 * Runs a test print over a raw port 9100 socket for one network printer and reports its progress
 * and outcome through the view model's uiState. A progress message goes out first, then
 * PrinterCacheFileTask runs on the IO dispatcher with a RawSocketPrinter for the host. On success
 * message is cleared and the slot and host are recorded as the port 9100 candidate; on failure the
 * message is written to message.
 */
package app.printer2

import android.app.Application
import app.kiosk.Diagnosis
import app.kiosk.PrinterRole
import app.kiosk.RawSocketPrinter
import kiosk.KioskViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// ----- Port 9100 (TCP socket) -----

internal class TcpPrinterTestJob(private val viewModel: KioskViewModel, private val printer: Diagnosis, private val role: PrinterRole, private val port: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing rawCheck and pendingUrl first means an earlier test's success stops
        // showing while this one runs.
        viewModel.uiState.update { it.copy(message = "Sending a test page using port 9100…", rawCheck = null, pendingUrl = null) }
        try {
            val app = viewModel.getApplication<Application>()
            val txt = RawSocketPrinter("socket://${printer.host}:9100")
            withContext(Dispatchers.IO) { PrinterCacheFileTask(app, printer, viewModel, txt, role).run() }
            viewModel.uiState.update { it.copy(message = null, rawCheck = port, rawHost = printer.host) }
        } catch (e: CancellationException) {
            throw e
        } catch (oom: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch or it
            // would escape invoke.
            viewModel.uiState.update { it.copy(message = "Port 9100 test failed: not enough memory on this tablet") }
        } catch (e: Exception) {
            viewModel.uiState.update { it.copy(message = "Port 9100 test failed: ${e.message}") }
        }
    }
}
