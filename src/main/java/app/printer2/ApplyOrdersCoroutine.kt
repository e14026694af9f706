/*
 * Marks ordersLoading, fetches items on the IO path, merges them into orders and clears ordersLoading
 * in finally, so the flag drops even after a failure.
 */
package app.printer2

import app.api.OrderRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Loads a page of orders and either replaces the shown list or appends to it. */
internal class ApplyOrdersCoroutine(
    private val viewModel: AppViewModel,
    private val shopId: String,
    private val state: OwnerState,
    private val replaceItems: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.update { it.copy(ordersLoading = true) }
        try {
            @Suppress("UNCHECKED_CAST")
            val page = withContext(Dispatchers.IO) { FetchOrdersTask(viewModel, shopId, state, replaceItems).invoke() } as Pair<List<OrderRow>, String?>
            val (fetched, note) = page
            viewModel.state.update {
                // With replaceItems false the fetched page is appended after the current orders;
                // the cursor takes the returned note either way.
                it.copy(orders = if (replaceItems) fetched else it.orders + fetched, ordersNext = note)
            }
        } catch (t: Exception) {
            AppViewModel.handleAuthError(viewModel, t)
        } finally {
            viewModel.state.update { it.copy(ordersLoading = false) }
        }
    }
}
