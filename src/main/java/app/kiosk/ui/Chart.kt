/*
 * ChartKt: the owner screens' small shared kit that the Java page bodies call as
 * ChartKt.Xxx(..., composer, changed[, defaults]): spacers, cards, labelled values, the sales bar
 * chart and the rupee/percent formatting. Only the members those bodies use are here. Amounts are
 * in paise (Rs 1 = 100 paise), as app.api.Totals keeps them.
 */
package app.kiosk.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.DayPoint

@JvmField
val cardShape = RoundedCornerShape(16.dp)

@JvmField
val cornerShape = RoundedCornerShape(12.dp)

/** Vertical space of the given number of dp between the items of a column. */
@Composable
fun Gap(size: Int) {
    Spacer(Modifier.height(size.dp))
}

/** Square space of the given number of dp: a gap in a row or in a column alike. */
@Composable
fun horizontalSpacer(size: Int) {
    Spacer(Modifier.size(size.dp))
}

@Composable
fun verticalSpacer(size: Int) {
    Spacer(Modifier.size(size.dp))
}

/** Colours of the form text fields. */
@Composable
fun resolveTextStyles(): TextFieldColors = OutlinedTextFieldDefaults.colors()

/** Colours of the buttons placed on cards. */
@Composable
fun defaultCardColors(): ButtonColors = ButtonDefaults.outlinedButtonColors()

@Composable
@JvmName("Card")
fun Card(modifier: Modifier = Modifier, color: Color = Color.Unspecified, content: @Composable ColumnScope.() -> Unit) {
    Card(
        modifier.fillMaxWidth(),
        shape = cardShape,
        colors = CardDefaults.cardColors(color.takeOrElse { MaterialTheme.colorScheme.surfaceContainerLow }),
    ) {
        Column(Modifier.padding(16.dp), content = content)
    }
}

/** A padded card of one list section. */
@Composable
@JvmName("ContentCard")
fun ContentCard(modifier: Modifier = Modifier, color: Color = Color.Unspecified, content: @Composable ColumnScope.() -> Unit) {
    Card(modifier.padding(horizontal = 16.dp, vertical = 6.dp), color, content)
}

/** The card of the signed-in account. */
@Composable
@JvmName("PvCard")
fun PvCard(modifier: Modifier = Modifier, color: Color = Color.Unspecified, content: @Composable ColumnScope.() -> Unit) {
    ContentCard(modifier, color, content)
}

/** A section heading with an optional action at its end ("Kiosks ... Manage"). */
@Composable
fun TitledSection(title: String, modifier: Modifier? = null, action: (@Composable () -> Unit)? = null) {
    Row((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        action?.invoke()
    }
}

/** A small caption over its value. */
@Composable
fun LabeledValue(label: String, value: String, modifier: Modifier = Modifier, emphasized: Boolean = false) {
    Column(modifier) {
        Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(value, style = if (emphasized) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyLarge)
    }
}

/** A figure with its caption; emphasized figures are larger. */
@Composable
fun Stat(label: String, value: String, modifier: Modifier = Modifier, emphasized: Boolean = false) {
    Column(modifier) {
        Text(value, style = if (emphasized) MaterialTheme.typography.titleLarge else MaterialTheme.typography.titleMedium)
        Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** A short text in the given colours. */
@Composable
@JvmName("LabelText")
fun LabelText(text: String, container: Color = Color.Unspecified, content: Color = Color.Unspecified) {
    Text(
        text,
        Modifier.background(container.takeOrElse { Color.Transparent }, cornerShape).padding(horizontal = 8.dp, vertical = 2.dp),
        color = content,
        fontSize = 13.sp,
    )
}

/** A pill with a change figure ("+12% vs yesterday"). */
@Composable
@JvmName("ChangeBadge")
fun ChangeBadge(text: String, container: Color, content: Color = Color.Unspecified) {
    Text(
        text,
        Modifier.background(container, RoundedCornerShape(50)).padding(horizontal = 10.dp, vertical = 4.dp),
        color = content,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

@Composable
fun Separator() {
    HorizontalDivider(Modifier.padding(vertical = 8.dp))
}

/** A thin accent line under the chosen item. */
@Composable
fun highlightLine(enabled: Boolean, modifier: Modifier) {
    Spacer(modifier.fillMaxWidth().height(2.dp).background(if (enabled) MaterialTheme.colorScheme.primary else Color.Transparent))
}

/** Revenue per day as bars, highest day full height; one solid bar per point. */
@Composable
fun BarChart(series: List<*>, modifier: Modifier?, height: Int) {
    val points = series.filterIsInstance<DayPoint>()
    val max = points.maxOfOrNull { it.revenuePaise }?.coerceAtLeast(1) ?: 1
    val color = MaterialTheme.colorScheme.primary
    Canvas((modifier ?: Modifier).fillMaxWidth().height(height.dp)) {
        if (points.isEmpty()) return@Canvas
        val slot = size.width / points.size
        points.forEachIndexed { i, p ->
            val h = size.height * p.revenuePaise / max
            drawRect(color, Offset(i * slot + slot * 0.15f, size.height - h), Size(slot * 0.7f, h))
        }
    }
}

/** Paise as rupees: 15000 gives "₹150", 15050 gives "₹150.50". */
fun formatRupees(paise: Int): String =
    if (paise % 100 == 0) "₹" + paise / 100 else "₹" + paise / 100 + "." + (Math.abs(paise % 100)).toString().padStart(2, '0')

fun formatSales(paise: Int): String = formatRupees(paise)

/** The change from previous to current in whole percent with its sign, "+0%" when both are 0. */
fun formatPercentChange(current: Int, previous: Int): String {
    val pct = if (previous == 0) (if (current == 0) 0 else 100) else Math.round((current - previous) * 100.0 / previous).toInt()
    return if (pct < 0) "$pct%" else "+$pct%"
}

/** Like formatPercentChange, but null when there is nothing to compare against. */
fun formatChange(current: Int, previous: Int): String? = if (previous == 0) null else formatPercentChange(current, previous)
