/*
 * Patches a kiosk or an owner shop with JSON, then refreshes user state, sets a saved notice and
 * calls back.
 */
package app.printer2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PatchShopJob(
    private val mode: Int,
    private val context: AppViewModel,
    private val shopId: String,
    private val patch: JSONObject,
    private val callback: () -> Unit
) : suspend () -> Unit {
    override suspend fun invoke() {
        // mode 0 patches a kiosk, any other mode patches the owner's shop
        if (mode == 0) context.repository.request("PATCH", "/api/shop/kiosks/$shopId", patch, false)
        else context.repository.request("PATCH", "/api/owner/shops/$shopId", patch, false)
        AppViewModel.applyOverviewState(context); context.state.update { it.copy(toast = "Saved") }
        // Runs on the main dispatcher, and only if the request and the state refresh above did not
        // throw.
        withContext(Dispatchers.Main) { callback() }
    }
}
