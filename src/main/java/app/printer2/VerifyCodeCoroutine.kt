/*
 * Checks an entered code on the IO dispatcher under a busy status, then clears the code, shows the
 * quote and passes a Job built from the check result to monitorJob. Any failure clears the code
 * and status and sets codeError instead.
 */
package app.printer2

import app.api.Job
import app.api.JobException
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
        viewModel.connectionState.update { it.copy(status = BusyStatus("Checking your code\u2026")) }
        try {
            val checked = withContext(Dispatchers.IO, CheckCodeAction(viewModel, email))
            viewModel.connectionState.update {
                it.copy(code = "", status = QuoteStatus(checked.pages, checked.copies, false))
            }
            val job = Job(
                checked.id,
                "",
                checked.pages,
                checked.copies,
                checked.colour,
                checked.duplex,
                checked.sheets
            )
            viewModel.monitorJob(job)
        } catch (e: Exception) {
            // Network failures get a fixed connection message; job and other errors show their own
            // message, falling back to a generic one when it is null.
            val message = when (e) {
                is JobException -> e.message ?: "Something went wrong"
                is IOException -> "No internet connection. Please try again."
                else -> e.message ?: "Something went wrong"
            }
            viewModel.connectionState.update { it.copy(code = "", codeError = message, status = null) }
        }
    }
}
