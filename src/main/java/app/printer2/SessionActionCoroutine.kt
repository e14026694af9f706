/*
 * One class runs three owner actions picked by kind, which only the secondary constructors set
 * because the primary one is private. Each constructor packs its arguments into the shared value,
 * input and callback fields, and invoke casts them back by kind. Requests run in the caller's
 * context, while the callbacks run on the Main dispatcher.
 */
package app.printer2

import android.app.Application
import android.provider.Settings
import app.api.ApiClient
import app.api.KioskInfo
import app.api.OwnerKiosk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Owner actions run off the UI: sharing a day's report (kind 0), requesting a
 * sign-in code (kind 1) and registering this device as a shop's kiosk (kind 2).
 */
internal class SessionActionCoroutine private constructor(
    private val kind: Int,
    private val viewModel: AppViewModel,
    private val value: String?,
    private val input: Any?,
    private val callback: Any?
) : suspend () -> Unit {

    /**
     * Kind 2: the pin goes into value, the kiosk into input and onDone into callback.
     */
    constructor(viewModel: AppViewModel, kiosk: OwnerKiosk, pin: String, onDone: () -> Unit) :
        this(2, viewModel, pin, kiosk, onDone)

    constructor(viewModel: AppViewModel, email: String) :
        this(1, viewModel, null, email, null)

    constructor(viewModel: AppViewModel, shopId: String, day: String, onResult: (String) -> Unit) :
        this(0, viewModel, shopId, day, onResult)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val shopId = value as String
                val day = input as String
                val text = viewModel.repository
                    .request("GET", "/api/owner/report?shopId=" + shopId + "&day=" + day, null, false)
                    .getString("shareText")
                val onResult = callback as (String) -> Unit
                withContext(Dispatchers.Main) { onResult(text) }
            }
            1 -> {
                val email = input as String
                val sessionHolder = viewModel.cache
                val captchaToken = viewModel.client.fetchToken() as String?
                var json = JSONObject().put("email", email).put("create_user", true)
                // The captcha block is added only for a non-empty token.
                if (captchaToken != null && captchaToken.length != 0) {
                    json = json.put("gotrue_meta_security", JSONObject().put("captcha_token", captchaToken))
                }
                sessionHolder.postJson("/otp", json)
                // If postJson throws, this update is skipped and the email and codeSent flag stay
                // unchanged.
                viewModel.state.update { it.copy(signIn = it.signIn.copy(email = email, codeSent = true)) }
            }
            else -> {
                val kiosk = input as OwnerKiosk
                val kioskToken = viewModel.repository.requestPairCode(kiosk.id)
                val context = viewModel.getApplication<Application>()
                val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
                // A null or blank Android id is passed to ApiClient as null.
                val deviceId = if (androidId == null || androidId.isBlank()) null else androidId
                val api = ApiClient(NavigationAction(viewModel, 3), NavigationAction(viewModel, 4), deviceId)
                val store = viewModel.store
                val (deviceToken, kioskInfo) = api.pair(store.server, kioskToken, "1.1.3") as Pair<String, KioskInfo>
                store.token = deviceToken
                store.kiosk = kioskInfo
                // The pin is stored only after pairing returns, alongside the new token and kiosk
                // info.
                store.setPin(value)
                // An owner session on this device is dropped once it becomes a kiosk
                val session = store.session
                // An existing owner session is cleared with its shop id, and the old session is
                // handed to a new background thread.
                if (session != null) {
                    store.session = null
                    store.setShopId(null)
                    Thread { session.release(context) }.start()
                }
                // The mode switches to kiosk after everything else is stored, and onDone then runs
                // on the Main thread.
                store.setMode("kiosk")
                val onDone = callback as () -> Unit
                withContext(Dispatchers.Main) { onDone() }
            }
        }
    }
}
