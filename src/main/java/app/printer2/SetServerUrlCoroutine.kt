/*
 * Checks a typed server address, pairs with that server on the IO dispatcher and saves the
 * returned token, kiosk and PIN to preferences. It then moves the UI to the next setup tab and
 * restarts the job monitor. The pairing screen launches it as a SetServerUrlCoroutine. The busy indicator is cleared on every exit path: failed validation, a
 * thrown error or success.
 */
package app.printer2

import androidx.lifecycle.viewModelScope
import app.api.JobException
import app.api.KioskInfo
import kiosk.KioskViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.regex.Pattern

/** The pairing screen's submit: server address, message callback, staff PIN and pairing code. */
class SetServerUrlCoroutine(
    private val viewModel: KioskViewModel,
    private val server: String,
    private val messages: (String) -> Unit,
    private val pin: String,
    private val pairingCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setServerUrlCoroutine(server, pairingCode, pin, messages)
}

// Checks the entered server address, pairs with that server and stores the returned credentials.
private suspend fun KioskViewModel.setServerUrlCoroutine(enteredNumber: String, shopId: String, code: String, messages: (String) -> Unit) {
    uiState.update { it.copy(overlay = BusyState("Pairing…")) }
    try {
        val cleanedNumber = enteredNumber.trim().trimEnd('/')
        // After trimming spaces and trailing slashes, a blank entry falls back to the default
        // server address.
        val printNum = cleanedNumber.ifBlank { "https://app.acmekiosk.example" }
        val normalized = printNum.lowercase()

        // The lowercased address must use https and may have any chain of subdomain labels before
        // the fixed domain.
        val validPattern = Pattern.compile("^https://([a-z0-9-]+\\.)*acmekiosk\\.example$")
        if (!validPattern.matcher(normalized).matches()) {
            uiState.update { it.copy(overlay = null) }
            messages("Use the Acmekiosk server: https://app.acmekiosk.example")
            return
        }

        val (token, kiosk) = withContext(Dispatchers.IO, QueryPrinterAction(this, printNum, shopId, null) as suspend CoroutineScope.() -> Pair<String, KioskInfo>)
        prefs.prefs.edit().putString("server", printNum.trimEnd('/')).apply()
        prefs.setToken(token)
        prefs.setKiosk(kiosk)
        prefs.setPin(code)
        
        uiState.update {
            // With no stored printer URL the user goes to Settings first, otherwise straight to
            // the Kiosk tab.
            val targetScreen = if (prefs.prefs.getString("printer_url", null) == null) SetupTab.Settings else SetupTab.Kiosk
            it.copy(screen = targetScreen, kiosk = kiosk, overlay = null)
        }
        
        // Cancelling the old monitor first means pairing again never leaves two job loops running.
        monitorJob?.cancel()
        monitorJob = viewModelScope.launch(block = StartJobsCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    } catch (e: Exception) {
        uiState.update { it.copy(overlay = null) }
        // IO failures get a fixed connection message, and other exceptions show their own message
        // or a generic one.
        val message = when (e) {
            is JobException -> e.message ?: "Something went wrong"
            is IOException -> "No internet connection. Please try again."
            else -> e.message ?: "Something went wrong"
        }
        messages(message)
    }
}
