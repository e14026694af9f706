/*
 * Prints one order's PDF on the kiosk printer that matches its colour mode. It checks the stored
 * printer URL and the matching slot, publishes that slot through printerIndex, then opens a target
 * that the finally block always closes. In between it checks readiness, confirms the job,
 * downloads and times the PDF, checks the page count, builds a PrintRequest, and hands the job to
 * the direct (USB or port 9100) printer or the IPP helper.
 */
package app.printer2

import app.api.Job
import app.kiosk.PrintException
import app.kiosk.PrintRequest
import app.print.http.UsbNotFoundException
import app.kiosk.Slot
import app.util.findPrinter
import kiosk.KioskViewModel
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
    val connection_url = viewModel.prefs.prefs.getString("printer_url", null)
    if (connection_url == null) throw PrintException("No printer set up", null)
    @Suppress("UNCHECKED_CAST")
    val kiosk_slot = (viewModel.uiState.value.printJobs() as List<Slot>).findPrinter(request.colour)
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
      val status = target.caps
      if (!status.isReadyToPrint) throw PrintException("Printer not ready: ${status.statusText}", null)
      // tell the server the job is being printed
      viewModel.confirmJob(request)

      val optimizeStart = System.currentTimeMillis()
      // Download the PDF and time how long it takes
      viewModel.client.downloadJobFile(request.id, pdfFile)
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
        request.copies,
        request.colour && !status.bwOnly,
        request.duplex,
        "Copydesk ${request.shortId}",
        request.economy,
        request.sheets,
        viewModel.prefs.getLastFirst(kiosk_slot.index)
          ?: status.isReversedOutput,
        request.picture,
      )
      // The total expected pages, for example 4 pages times 2 copies gives 8.
      val progress = OwnerBundle(viewModel, request, request.pages * request.copies)
      when (target) {
        is DirectPrinter -> {
          val onSent: suspend (Map<String, Any?>) -> Unit = { viewModel.trackDownloadCoroutine(request, optimizeMs, it) }
          target.printer.run(pdfFile, params, onSent as Function2<*, *, *>)
        }
        else -> {
          val printHelper = viewModel.cache
          val printer = (target as IppConnection).client
          val preferRaster = viewModel.prefs.prefs.getBoolean("prefer_raster", false)
          printHelper.print(
            printer, status, pdfFile, params, preferRaster,
            progress,
            viewModel.prefs.getTurnBack(kiosk_slot.index),
          ) { _, stats -> viewModel.trackDownloadCoroutine(request, optimizeMs, stats) }
        }
      }
    } finally {
      // This runs on success and on any throw after the target opens, so the connection is always
      // released.
      viewModel.releaseTarget(target)
    }
  }
}
