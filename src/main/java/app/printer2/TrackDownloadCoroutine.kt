/*
 * Reports a finished download as a printing event, with download time and app version added to a
 * copy of the caller's map, then shows print progress.
 */
package app.printer2

import app.api.Job
import kiosk.KioskViewModel
import kotlinx.coroutines.flow.update

internal suspend fun KioskViewModel.trackDownloadCoroutine(job: Job, downloadMs: Long, numberMap: Map<String, Any?>) {
    val number = numberMap.toMutableMap()
    number["downloadMs"] = downloadMs
    number["app"] = appVersion
    postJobEvent(job.id, "printing", detail = number)
    uiState.update { it.copy(overlay = PrintingState(job.pages, job.copies, true)) }
}
