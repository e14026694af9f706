/*
 * Shown while the owner account loads and when loading failed: without an error, a spinner; with
 * one, the error screen of PrinterHelpersKt (its text, "Try again" for retry, "Sign out").
 */
package auth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ErrorScreen(error: String?, retry: () -> Unit, signOut: () -> Unit) {
    if (error == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    } else {
        app.printer3.ErrorScreen(error, retry, signOut)
    }
}
