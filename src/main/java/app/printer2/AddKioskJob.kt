/*
 * Posts a new named kiosk for a shop, reloads the kiosk list and shows a confirmation.
 */
package app.printer2

import kotlinx.coroutines.flow.update
import org.json.JSONObject

internal class AddKioskJob(
  private val store: AppViewModel,
  private val shopId: String,
  private val name: String,
) : suspend () -> Unit {
  override suspend fun invoke() {
    val payload = JSONObject().put("shopId", shopId).put("name", name)
    val resp = store.repository.request("POST", "/api/shop/kiosks", payload, false)
    // This throws when kioskId is absent, which stops the job before the refresh.
    resp.getString("kioskId")
    AppViewModel.applyOverviewState(store)
    store.state.update { it.copy(toast = "Kiosk added") }
  }
}
