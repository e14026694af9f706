/*
 * Sends a test page to the printer chosen for one of two slots and reports progress and the
 * outcome through the UI state message. It resolves a connection on the IO dispatcher and builds
 * the page file. It then prints over a raw socket or through RasterPrintTask, depending on the
 * connection type, and always releases the connection afterwards.
 */
package app.printer2

import android.app.Application
import java.io.File
import kiosk.KioskViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class TestPageTask(
    private val viewModel: KioskViewModel,
    private val mode: Int,
    private val preferRaster: Boolean,
    private val usbFirst: Boolean
) {
    suspend fun run() {
        val printerUrl = viewModel.printerUrl(mode)
        // Without a stored URL, nothing is looked up or sent; the user is only asked to pick a
        // printer.
        if (printerUrl == null) {
            viewModel.uiState.update { it.copy(message = "Choose a printer first.") }
            return
        }
        viewModel.uiState.update { it.copy(message = "Sending test page…") }
        try {
            val application = viewModel.getApplication<Application>()
            // Mode 0 uses the first printer's role and error field; any other mode uses the
            // second's.
            val role = if (mode == 0) viewModel.uiState.value.role1 else viewModel.uiState.value.role2
            val connection = withContext(Dispatchers.IO, PrinterLookupCoroutine(viewModel, printerUrl, mode, null) as suspend CoroutineScope.() -> PrinterInfo)
            val usbUsed = printerUrl.startsWith("usb://", true)
            // A stored choice for this printer wins over the printer's own default
            val picture = if (preferRaster || usbFirst) {
                viewModel.prefs.getLastFirst(mode) ?: connection.caps.isReversedOutput
            } else {
                false
            }
            // The connection is released whether or not the print succeeds
            val result = try {
                val displayName = connection.caps.name
                val printerLabel = if (displayName.isBlank()) printerUrl else displayName
                val file = withContext(Dispatchers.IO, TestPagePdfGenerator(preferRaster, usbFirst, application, printerLabel, viewModel, null) as suspend CoroutineScope.() -> File)
                // The last line of each branch is the success message that becomes result.
                when (connection) {
                    is DirectPrinter -> {
                        withContext(Dispatchers.IO) { UploadFileCoroutine(connection, file, role, preferRaster, usbFirst, picture).run() }
                        if (usbUsed) "Test page sent over the USB cable." else "Test page sent using port 9100."
                    }
                    else -> {
                        val methodName = viewModel.cache.methodLabel(connection.caps, viewModel.prefs.prefs.getBoolean("prefer_raster", false))
                        withContext(Dispatchers.IO) {
                            RasterPrintTask(viewModel, connection as IppConnection, file, role, preferRaster, usbFirst, picture, mode, methodName).run()
                        }
                        if (usbUsed) "Test page printed over the USB cable ($methodName)." else "Test page printed using $methodName."
                    }
                }
            } finally {
                viewModel.releaseTarget(connection)
            }
            // The slot's error field is cleared only after a send succeeds; failures leave it
            // unchanged.
            viewModel.uiState.update {
                if (mode == 0) it.copy(message = result, printerError = null) else it.copy(message = result, printer2Error = null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.uiState.update { it.copy(message = "Test failed: ${e.message}") }
        } catch (e: OutOfMemoryError) {
            viewModel.uiState.update { it.copy(message = "Test failed: not enough memory on this tablet") }
        }
    }
}
