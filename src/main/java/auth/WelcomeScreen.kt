/*
 * First screen of the owner flow: the start page of app.kiosk.ui.ScreenContent (brand, pitch, "I
 * own a print shop" going to sign-in, "Set up a kiosk" switching the tablet to the kiosk flow, and
 * the terms line whose links open through the UriHandler) in the form page frame.
 */
package auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalUriHandler
import app.kiosk.ui.ScreenContent

/** Any mode other than 0 to 3 is ScreenContent's start page. */
private const val START_PAGE = 4

@Composable
fun WelcomeScreen(onOwner: () -> Unit, onKiosk: () -> Unit) {
    val uriHandler = LocalUriHandler.current
    FormPage {
        ScreenContent(onOwner, onKiosk, uriHandler, START_PAGE).invoke(this, currentComposer, 0)
    }
}
