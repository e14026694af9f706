/*
 * Loads the account on the IO path, resolves and stores the shop to show, then either switches to
 * onboarding or loads summaries and shows the main screen, possibly reloading orders. Failures go
 * to errorMessage, and the finally block clears refreshing on every path, including the early
 * onboarding return.
 */
package app.printer2

import app.api.Account
import app.api.Shop
import app.api.Summary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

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
            val account = withContext(Dispatchers.IO) { NavigationAction(viewModel, 2).invoke() } as Account
            // Prefer the saved shop, else fall back to the account's first shop
            val saved = account.shops.firstOrNull { (it as Shop).id == viewModel.store.prefs.getString("shop_id", null) } as Shop?
            // A saved id missing from the account's shops falls through to the first shop; an
            // account with no shops gives null.
            val shopId = saved?.id ?: (account.shops.firstOrNull() as Shop?)?.id
            viewModel.store.setShopId(shopId)
            if (shopId == null) {
                viewModel.state.update {
                    it.copy(phase = StartScreen.Onboard, me = account, refreshing = false, error = null)
                }
                return
            }
            val range = viewModel.state.value.reportDays
            val summary: Summary = withContext(Dispatchers.IO) { viewModel.repository.fetchSummary(shopId, 7) }
            // With range 7 the first summary is reused, so only one request is made; any other
            // range costs a second load.
            val rangeSummary: Summary =
                if (range == 7) summary else withContext(Dispatchers.IO) { viewModel.repository.fetchSummary(shopId, range) }
            viewModel.state.update {
                it.copy(
                    phase = StartScreen.Main,
                    me = account,
                    shopId = shopId,
                    summary = summary,
                    report = rangeSummary,
                    error = null
                )
            }
            if (viewModel.state.value.tab == MainTab.Orders || viewModel.state.value.orders.isEmpty()) {
                viewModel.refreshData(true)
            }
        } catch (e: Exception) {
            AppViewModel.handleAuthError(viewModel, e)
            // State error is set only while still on Loading, so a failed background refresh
            // leaves the shown main screen as it was.
            if (viewModel.state.value.phase == StartScreen.Loading) {
                viewModel.state.update { it.copy(error = AppViewModel.errorMessage(viewModel, e)) }
            }
        } finally {
            viewModel.state.update { it.copy(refreshing = false) }
        }
    }
}
