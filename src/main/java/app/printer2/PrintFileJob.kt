/*
 * Prints one order's PDF on the kiosk printer that matches its colour mode. It checks the stored
 * printer URL and the matching slot, publishes that slot through printerIndex, then opens a target
 * that the finally block always closes. In between it checks readiness, prepares and times the
 * PDF, checks the page count, builds a PrintRequest, and hands the job to the USB engine or the
 * IPP helper.
 */
package app.printer2

import app.api.Job
import app.kiosk.PrintException
import app.kiosk.PrintRequest
import app.print.http.UsbNotFoundException
import app.util.findPrinter
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.jvm.internal.Ref

internal class PrintFileJob(
  private val viewModel: KioskViewModel,
  private val request: Job,
  private val printerIndex: Ref.ObjectRef<Int?>,
  private val pdfFile: File,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // ensure a printer is set up
    val connection_url = viewModel.prefs.sharedPreferences.getString("printer_url", null)
    if (connection_url == null) throw PrintException("No printer set up", null)
    val kiosk_slot = viewModel.uiState.value.printers.findPrinter(request.colour)
    if (kiosk_slot == null) {
      val msg = if (request.colour) "The colour printer isn't ready" else "The B/W printer isn't ready"
      throw PrintException(msg, null)
    }
    // The slot is stored before the target opens, so the caller holds it even if opening fails.
    val job_slot = kiosk_slot.index; printerIndex.element = job_slot
    val target = try {
      viewModel.openTarget(kiosk_slot.url, job_slot)
    } catch (e: UsbNotFoundException) {
      // USB lookup failures are rethrown as PrintException, the same type every earlier check
      // throws.
      throw PrintException(e.message ?: "USB printer not found", null)
    }
    try {
      val status = target.status()
      if (!status.isReady) throw PrintException("Printer not ready: ${status.statusText}", null)
      // check pending print
      viewModel.checkPendingPrint(request)

      val optimizeStart = System.currentTimeMillis()
      // Prepare the PDF and time how long it takes
      viewModel.printerManager.prepare(request.id, pdfFile)
      val optimizeMs = System.currentTimeMillis() - optimizeStart
      // check pages
      val pageCount = try { android.os.ParcelFileDescriptor.open(pdfFile, android.os.ParcelFileDescriptor.MODE_READ_ONLY).use { android.graphics.pdf.PdfRenderer(it).use { r -> r.pageCount } } } catch (_: Exception) { null }
      // Only having more pages than ordered fails: a 5-page file for a 3-page order throws, and an
      // order with 0 pages skips the check.
      if (pageCount != null && request.pages > 0 && pageCount > request.pages) {
        throw PrintException("This file doesn't match the order", null)
      }

      // Colour needs both the order and a printer that isn't black-and-white only. A per-slot
      // reverse-output preference overrides the value the printer reports.
      val params = PrintRequest(
        copies = request.copies,
        colour = request.colour && !status.isBwOnly,
        duplex = request.duplex,
        jobName = "Copydesk ${request.shortId}",
        ignoreErrors = request.economy,
        sheets = request.sheets,
        reverseOutput = viewModel.prefs.reverseOutputOverride(kiosk_slot.index)
          ?: status.isReversedOutput,
        isHalfPage = request.picture,
      )
      // The total expected pages, for example 4 pages times 2 copies gives 8.
      val progress = PrintProgress(viewModel, request, request.pages * request.copies)
      when (target) {
        is KioskViewModel.Target.Usb ->
          target.engine.run(pdfFile, params, PrintEngineCallback(viewModel, request, optimizeMs))
        else -> {
          val printHelper = viewModel.printHelper
          val printer = (target as KioskViewModel.Target.Ipp).printer
          val preferRaster = viewModel.prefs.sharedPreferences.getBoolean("prefer_raster", false)
          printHelper.printDocument(
            printer, status, pdfFile, params, preferRaster,
            progress,
            viewModel.prefs.autoDetect(kiosk_slot.index),
            IppPrintCallback(viewModel, request, optimizeMs),
          )
        }
      }
    } finally {
      // This runs on success and on any throw after the target opens, so the connection is always
      // released.
      viewModel.closeConnection(target)
    }
  }
}
