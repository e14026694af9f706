/*
 * Loads the account on the IO path, resolves and stores the shop to show, then either switches to
 * onboarding or loads summaries and shows the main screen, possibly reloading orders. Failures go
 * to errorMessage, and the finally block clears refreshing on every path, including the early
 * onboarding return.
 */
package app.printer2

import app.api.Account
import app.api.Summary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Reloads the owner's account, picks the shop to show and loads its summaries. */
internal class ShopRefreshCoroutine(
    private val autoRefresh: Boolean,
    private val viewModel: AppViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (autoRefresh) {
            viewModel.state.update { it.copy(refreshing = true) }
        }
        try {
            val account: Account = viewModel.runOnIo(ErrorCallback(viewModel, 2))
            // Prefer the saved shop, else fall back to the account's first shop
            val saved = account.shops.firstOrNull { it.id == viewModel.store.prefs.getString("shop_id", null) }
            // A saved id missing from the account's shops falls through to the first shop; an
            // account with no shops gives null.
            val shopId = saved?.id ?: account.shops.firstOrNull()?.id
            viewModel.store.shopId = shopId
            if (shopId == null) {
                viewModel.state.update {
                    it.copy(screen = Screen.Onboard, account = account, refreshing = false, error = null)
                }
                return
            }
            val range = viewModel.state.value.range
            val summary: Summary = viewModel.runOnIo(ShopLoadAction(viewModel, shopId, 0))
            // With range 7 the first summary is reused, so only one request is made; any other
            // range costs a second load.
            val rangeSummary: Summary =
                if (range == 7) summary else viewModel.runOnIo(RangeLoadAction(viewModel, shopId, range))
            viewModel.state.update {
                it.copy(
                    screen = Screen.Main,
                    account = account,
                    shopId = shopId,
                    summary = summary,
                    rangeSummary = rangeSummary,
                    error = null
                )
            }
            if (viewModel.state.value.tab == Tab.Orders || viewModel.state.value.orders.isEmpty()) {
                viewModel.loadOrders(true)
            }
        } catch (e: Exception) {
            viewModel.errorMessage(e)
            // State error is set only while still on Loading, so a failed background refresh
            // leaves the shown main screen as it was.
            if (viewModel.state.value.screen == Screen.Loading) {
                viewModel.state.update { it.copy(error = viewModel.describeError(e)) }
            }
        } finally {
            viewModel.state.update { it.copy(refreshing = false) }
        }
    }
}
