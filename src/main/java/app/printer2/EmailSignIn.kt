/*
 * Signs in by email with either a password or an emailed code, stores the session, switches to
 * owner mode and loads kiosk setup.
 */
package app.printer2

import kotlinx.coroutines.flow.update
import org.json.JSONObject

class EmailSignIn(
    private val context: AppViewModel,
    private val email: String,
    private val password: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val sessionManager = context.store
        val client = context.cache
        // When the form is in password mode, the password grant is used; otherwise the trimmed
        // password is sent as the code to the verify endpoint.
        val session = if (context.state.value.signIn.password) {
            val turnstileToken = context.client.fetchToken() as String?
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
        context.state.update { it.copy(phase = StartScreen.Loading, signIn = SignInState(31)) }
        context.load()
    }
}
