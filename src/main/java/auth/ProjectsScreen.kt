/*
 * Onboarding for a signed-in account that has no shop yet: the onboarding form of
 * app.kiosk.ui.ShopSetupContent ("Set up your shop", the partner page opened in the browser, "I've
 * joined · check again" reloading the account, any error, and the signed-in line that signs out),
 * then "Set up a kiosk", which switches the tablet to the kiosk flow.
 */
package auth

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import app.kiosk.ui.ShopSetupContent
import app.printer2.OwnerState

@Composable
fun ProjectsScreen(state: OwnerState, checkAgain: () -> Unit, setUpKiosk: () -> Unit, signOut: () -> Unit) {
    val uriHandler = LocalUriHandler.current
    val openPartnerPage = { uriHandler.openUri("https://app.acme.example/partner") }
    FormPage {
        ShopSetupContent(state, openPartnerPage, checkAgain, signOut).invoke(this, currentComposer, 0)
        TextButton(setUpKiosk, Modifier.align(Alignment.CenterHorizontally)) { Text("Set up a kiosk") }
    }
}
