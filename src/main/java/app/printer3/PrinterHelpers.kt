/*
 * Form pieces of the kiosk and owner screens that the Java UI calls on PrinterHelpersKt: the text
 * field of the forms and the error screen.
 */
@file:JvmName("PrinterHelpersKt")

package app.printer3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * A labelled one-line field. keyboardType is the KeyboardType value (1 Text ... 9 Decimal);
 * prefix is shown before the value (e.g. "₹"); password hides what is typed.
 */
@Composable
fun TextInputField(label: String, value: String, onValueChange: (String) -> Unit, modifier: Modifier? = null,
                   placeholder: String? = null, keyboardType: Int = 1, prefix: String? = null, password: Boolean = false) {
    val type = when (keyboardType) {
        2 -> KeyboardType.Ascii; 3 -> KeyboardType.Number; 4 -> KeyboardType.Phone; 5 -> KeyboardType.Uri
        6 -> KeyboardType.Email; 7 -> KeyboardType.Password; 8 -> KeyboardType.NumberPassword; 9 -> KeyboardType.Decimal
        else -> KeyboardType.Text
    }
    OutlinedTextField(
        value, onValueChange, (modifier ?: Modifier).fillMaxWidth(), singleLine = true,
        label = { Text(label) },
        placeholder = placeholder?.let { { Text(it) } },
        prefix = prefix?.let { { Text(it) } },
        visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = type),
    )
}

/** The message of a failed load with a retry button and a second way out. */
@Composable
fun ErrorScreen(message: String?, onRetry: () -> Unit, onSecondary: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp), Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        Alignment.CenterHorizontally,
    ) {
        Text(message ?: "Something went wrong.")
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(onRetry) { Text("Try again") }
            TextButton(onSecondary) { Text("Sign out") }
        }
    }
}

// --- owner screens (issues 12, 13) ---

/** The full-width primary button of the owner forms; a null text shows a spinner (busy). */
@Composable
fun PrimaryButton(text: String?, enabled: Boolean = true, onClick: () -> Unit) {
    Button(onClick, Modifier.fillMaxWidth(), enabled = enabled && text != null) {
        if (text == null) androidx.compose.material3.CircularProgressIndicator(strokeWidth = 2.dp) else Text(text)
    }
}
