/*
 * Reports a download as a printing event that also carries the given page count. The caller's map
 * is copied first, so adding download time and app version leaves it unchanged.
 */
package app.printer2

import app.api.Job
import kiosk.KioskViewModel
import kotlinx.coroutines.flow.update

private suspend fun KioskViewModel.trackDownloadWithCountCoroutine(job: Job, downloadMs: Long, pages: Map<String, Any?>, previousPageCount: Int) {
    val currentPageCount = pages.toMutableMap()
    currentPageCount["downloadMs"] = downloadMs
    currentPageCount["app"] = appVersion
    postJobEvent(job.id, "printing", pageCount = previousPageCount, detail = currentPageCount)
    uiState.update { it.copy(overlay = PrintingState(job.pages, job.copies, true)) }
}
