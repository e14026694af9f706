/*
 * First screen of the owner flow: brand, a short pitch, the two roles ("I own a print shop" goes
 * to sign-in, "Set up a kiosk" switches the tablet to the kiosk flow) and the terms line, whose
 * Terms and Privacy Policy open the shop site's pages. Texts are those of the start page in
 * app.kiosk.ui.ScreenContent.
 */
package auth

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Storefront
import androidx.compose.material.icons.rounded.TabletAndroid
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun WelcomeScreen(onOwner: () -> Unit, onKiosk: () -> Unit) {
    val uriHandler = LocalUriHandler.current
    FormPage {
        Spacer(Modifier.height(24.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("papernest", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(6.dp))
            Text("Partner", style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
        }
        Spacer(Modifier.height(36.dp))
        Text("Self-service printing for your shop", style = MaterialTheme.typography.headlineLarge)
        Spacer(Modifier.height(10.dp))
        Text(
            "Customers scan, upload and pay by UPI. Your printer prints. You see every rupee here.",
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(Modifier.height(32.dp))
        RoleRow(Icons.Rounded.Storefront, "I own a print shop", "Sales, kiosks, prices and daily reports", true, onOwner)
        Spacer(Modifier.height(12.dp))
        RoleRow(Icons.Rounded.TabletAndroid, "Set up a kiosk", "Use this tablet next to the printer", false, onKiosk)
        Spacer(Modifier.height(28.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            Text("By continuing you agree to the ", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text("Terms", Modifier.clickable { uriHandler.openUri("https://www.shopsite.example/terms") }, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            Text(" and ", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text("Privacy Policy", Modifier.clickable { uriHandler.openUri("https://www.shopsite.example/privacy") }, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            Text(".", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
        }
    }
}

@Composable
private fun RoleRow(icon: ImageVector, title: String, subtitle: String, primary: Boolean, onClick: () -> Unit) {
    val colors = if (primary) CardDefaults.cardColors(MaterialTheme.colorScheme.primaryContainer) else CardDefaults.cardColors()
    Card(onClick, Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = colors, border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)) {
        Row(Modifier.padding(18.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(32.dp))
            Spacer(Modifier.width(14.dp))
            Column {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}
