/*
 * Checks an entered code on the IO dispatcher under a busy overlay, then clears the code, shows
 * the order's progress and passes a Job built from the release to processJobs. Any failure clears the code
 * and status and sets codeError instead.
 */
package app.printer2

import app.api.Job
import app.api.JobException
import app.api.Released
import kiosk.KioskViewModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Checks an entered code, shows its quote and starts following the resulting job. */
internal class VerifyCodeCoroutine(
    private val viewModel: KioskViewModel,
    private val email: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(overlay = BusyState("Checking your code\u2026")) }
        try {
            val checked = withContext(Dispatchers.IO, ReleaseDeviceCall(viewModel, email, null) as suspend CoroutineScope.() -> Released)
            viewModel.uiState.update {
                it.copy(code = "", overlay = PrintingState(checked.pages, checked.copies, false))
            }
            val job = Job(
                checked.orderId,
                "",
                checked.pages,
                checked.copies,
                checked.colour,
                checked.duplex,
                checked.sheets,
                false,
                false,
            )
            viewModel.processJobs(job)
        } catch (e: Exception) {
            // Network failures get a fixed connection message; job and other errors show their own
            // message, falling back to a generic one when it is null.
            val message = when (e) {
                is JobException -> e.message ?: "Something went wrong"
                is IOException -> "No internet connection. Please try again."
                else -> e.message ?: "Something went wrong"
            }
            viewModel.uiState.update { it.copy(code = "", codeError = message, overlay = null) }
        }
    }
}
