/*
 * Signs in by email with either a password or an emailed code, stores the session, switches to
 * owner mode and loads kiosk setup.
 */
package app.printer2

import app.startup.KioskSetup
import kotlinx.coroutines.flow.update
import org.json.JSONObject

class EmailSignIn(
    private val context: AppViewModel,
    private val email: String,
    private val password: String
) {
    suspend fun run() {
        val sessionManager = context.store
        val client = context.cache
        // When codeSent is true, the password grant is used; otherwise the trimmed password is
        // sent as the code to the verify endpoint.
        val session = if (context.state.value.signIn.codeSent) {
            val turnstileToken = context.client.fetchToken()
            var body = JSONObject().put("email", email).put("password", password)
            // The captcha token is attached only when fetchToken returns a non-empty value.
            if (!turnstileToken.isNullOrEmpty()) body = body.put("gotrue_meta_security", JSONObject().put("captcha_token", turnstileToken))
            client.parseSession(email, client.postJson("/token?grant_type=password", body))
        } else {
            val authCode = password.trim()
            val body = JSONObject().put("email", email).put("token", authCode).put("type", "email")
            client.parseSession(email, client.postJson("/verify", body))
        }
        sessionManager.setSession(session)
        context.store.setMode("owner")
        context.state.update { it.copy(phase = StartScreen.Loading, signIn = SignInState()) }
        KioskSetup.load(context)
    }
}
