/*
 * E-mail sign-in: the form page whose body is app.kiosk.ui.PairingScreen (e-mail step, then the
 * 6-digit code or, for the review account, the password). The code or password typed is held
 * here and handed to verify; it starts empty again whenever the step changes. busy blanks and
 * disables the buttons like the form's own busy flag.
 */
package auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.kiosk.ui.PairingScreen
import app.printer2.SignInState

@Composable
fun SignInScreen(
    login: SignInState,
    setEmail: (String) -> Unit,
    sendCode: () -> Unit,
    verify: (String) -> Unit,
    changeEmail: () -> Unit,
    back: () -> Unit,
    busy: Boolean,
) {
    val input = remember(login.codeSent, login.password) { mutableStateOf("") }
    val shown = if (busy && !login.busy) SignInState(login.email, login.error, login.codeSent, true, login.password) else login
    FormPage {
        PairingScreen(shown, changeEmail, back, sendCode, setEmail, input, verify, null).invoke(this, currentComposer, 0)
    }
}
