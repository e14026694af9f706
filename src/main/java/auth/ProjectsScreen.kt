/*
 * Onboarding for a signed-in account that has no shop yet: join on the website (the partner page
 * opens in the browser), then "I've joined · check again" reloads the account; the tablet can
 * instead be set up as a kiosk, or the owner signs out. Texts are those of the onboarding form in
 * app.kiosk.ui.ShopSetupContent.
 */
package auth

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import app.printer2.OwnerState

@Composable
fun ProjectsScreen(state: OwnerState, checkAgain: () -> Unit, setUpKiosk: () -> Unit, signOut: () -> Unit) {
    val uriHandler = LocalUriHandler.current
    FormPage {
        Spacer(Modifier.height(20.dp))
        Text("Set up your shop", style = MaterialTheme.typography.headlineMedium)
        Spacer(Modifier.height(6.dp))
        Text(
            "Join on our website: your shop's address, link name and a few details. Takes about 3 minutes. Use the same email (" +
                (state.me?.email ?: "this one") + ").",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(Modifier.height(24.dp))
        Button({ uriHandler.openUri("https://app.acme.example/partner") }, Modifier.fillMaxWidth().height(52.dp), enabled = !state.busy) {
            Text("Open app.shop.example/partner")
        }
        Spacer(Modifier.height(12.dp))
        OutlinedButton(checkAgain, Modifier.fillMaxWidth().height(52.dp), enabled = !state.busy) {
            Text("I've joined \u00b7 check again")
        }
        state.error?.let {
            Spacer(Modifier.height(12.dp))
            Text(it, color = MaterialTheme.colorScheme.error)
        }
        Spacer(Modifier.height(8.dp))
        TextButton(setUpKiosk, Modifier.align(Alignment.CenterHorizontally)) { Text("Set up a kiosk") }
        TextButton(signOut, Modifier.align(Alignment.CenterHorizontally)) {
            Text("Sign out", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
