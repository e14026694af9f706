/*
 * Runs a suspend block on the IO dispatcher, marking the store busy and clearing its error first.
 */
package app.printer2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class RunKioskTask(
  private val store: AppViewModel,
  private val block: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    store.state.update { it.copy(busy = true, error = null) }
    try {
      withContext(Dispatchers.IO) { InvokeSuspendBlock(block)() }
    } catch (e: Exception) {
      // Exceptions are recorded and shown as the state's error message. The finally block resets
      // busy either way.
      AppViewModel.handleAuthError(store, e)
      store.state.update { it.copy(error = AppViewModel.errorMessage(store, e)) }
    } finally {
      store.state.update { it.copy(busy = false) }
    }
  }
}
