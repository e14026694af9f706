/*
 * PrinterStatusCardKt: pieces of an owner's kiosk card (app.kiosk.ui.PrinterStatusCard and its
 * PairingPanel tiles): the status line under the kiosk name and the action tiles.
 */
@file:JvmName("PrinterStatusCardKt")

package app.kiosk.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.api.OwnerKiosk

/** The printer line of a kiosk: offline, no printer, the printer's state, or ready. */
fun statusText(kiosk: OwnerKiosk): String = when {
    !kiosk.online -> "Kiosk offline"
    kiosk.printerName == null -> "No printer set up"
    kiosk.printerReady -> kiosk.printerName + " \u00b7 ready"
    else -> kiosk.printerName + " \u00b7 " + (kiosk.printerState ?: "not ready")
}

/** An outlined action tile with an icon and a label. */
@Composable
fun TileButton(icon: ImageVector, label: String, onClick: () -> Unit) {
    OutlinedButton(onClick) {
        Icon(icon, null, Modifier.size(18.dp))
        Spacer(Modifier.size(6.dp))
        Text(label)
    }
}
