/* The staff PIN dialog: PrinterScreens.pinDialog (dismiss, submit, lock message). */
package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.kiosk.ui.PrinterScreens

@Composable
fun PinDialog(onDismiss: () -> Unit, onSubmit: (String) -> Unit, lockMessage: String?) {
    PrinterScreens.pinDialog(onDismiss, onSubmit, lockMessage, currentComposer, 0)
}
