/*
 * Marks loadingMore, fetches items on the IO path, merges them into orders and clears loadingMore
 * in finally, so the flag drops even after a failure.
 */
package app.printer2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Loads a page of orders and either replaces the shown list or appends to it. */
internal class ApplyOrdersCoroutine(
    private val viewModel: AppViewModel,
    private val email: String?,
    private val state: KioskUiState,
    private val replaceItems: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.update { it.copy(loadingMore = true) }
        try {
            val (fetched, note) = viewModel.runOnIo(LoadItemsAction(viewModel, email, state, replaceItems))
            viewModel.state.update {
                // With replaceItems false the fetched page is appended after the current orders;
                // the cursor takes the returned note either way.
                it.copy(orders = if (replaceItems) fetched else it.orders + fetched, cursor = note)
            }
        } catch (t: Exception) {
            viewModel.errorMessage(t)
        } finally {
            viewModel.state.update { it.copy(loadingMore = false) }
        }
    }
}
