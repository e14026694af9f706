/*
 * Runs a suspending sign-in action on the IO dispatcher and tracks its busy flag and error in the
 * sign-in state.
 */
package app.printer2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ReportFailure(private val repo: AppViewModel, private val source: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The error is cleared before the attempt, so an earlier message does not linger.
        repo.state.update { it.copy(signIn = it.signIn.copy(busy = true, error = null)) }
        try {
            withContext(Dispatchers.IO) { NestedCoroutineRun(source).run() }
        } catch (exc: Exception) {
            repo.state.update { it.copy(signIn = it.signIn.copy(error = AppViewModel.errorMessage(repo, exc))) }
        } finally {
            // Busy is reset whether the action succeeds or fails.
            repo.state.update { it.copy(signIn = it.signIn.copy(busy = false)) }
        }
    }
}
