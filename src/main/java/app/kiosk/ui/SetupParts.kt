/*
 * Composables shared by the kiosk's pairing and setup screens (the Java UI names them on the R8
 * holder PrintUtils): the screen scaffold, titled sections, the button colours of the forms, and
 * the role choice rows of the start page.
 */
@file:JvmName("SetupPartsKt")

package app.kiosk.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A scrolling page with a title, a subtitle and the content below them. */
@Composable
fun screenScaffold(title: String, subtitle: String?, content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxSize().background(Color(KioskTheme.colorBackground.toULong()))
            .verticalScroll(rememberScrollState()).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(Modifier.widthIn(max = 560.dp).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(title, color = Color(KioskTheme.colorPrimary.toULong()), fontSize = 28.sp, fontWeight = FontWeight.Bold)
            if (subtitle != null) Text(subtitle, color = Color(KioskTheme.colorSecondaryText.toULong()), fontSize = 16.sp)
            content()
        }
    }
}

/** A card headed by title, holding content. */
@Composable
fun sectionHeader(title: String, content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxWidth().background(Color(KioskTheme.colorCard.toULong()), RoundedCornerShape(16.dp)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(title, color = Color(KioskTheme.colorPrimary.toULong()), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        content()
    }
}

/** The filled buttons of the forms: primary colour with light text. */
@Composable
fun buttonColors(): ButtonColors = ButtonDefaults.buttonColors(
    containerColor = Color(KioskTheme.colorPrimary.toULong()), contentColor = Color(KioskTheme.colorBackground.toULong()))

/** A start-page choice: icon, title and subtitle in a card; primary fills it with the brand colour. */
@Composable
fun roleRow(onClick: () -> Unit, icon: ImageVector, title: String, subtitle: String, primary: Boolean = false) {
    val container = if (primary) Color(KioskTheme.colorPrimary.toULong()) else Color(KioskTheme.colorCard.toULong())
    val content = if (primary) Color(KioskTheme.colorBackground.toULong()) else Color(KioskTheme.colorPrimary.toULong())
    val shape = RoundedCornerShape(16.dp)
    Row(
        Modifier.fillMaxWidth().background(container, shape).border(1.dp, Color(KioskTheme.colorBorder.toULong()), shape)
            .clickable(onClick = onClick).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(32.dp), tint = content)
        Column {
            Text(title, color = content, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = content.copy(alpha = 0.8f), fontSize = 14.sp)
        }
    }
}
