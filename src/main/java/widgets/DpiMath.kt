/*
 * The captcha footer of the e-mail sign-in form: the Turnstile page in a WebView (built by
 * TaggedFunction kind 4 from the sign-in ApiService, which receives the token through its bridge).
 */
@file:JvmName("DpiMath")

package widgets

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.api.ApiService
import app.printer2.TaggedFunction

@Composable
fun Footer(apiService: ApiService) {
    AndroidView({ context: Context -> TaggedFunction(4, apiService).invoke(context) as View }, Modifier.fillMaxWidth().height(70.dp))
}
