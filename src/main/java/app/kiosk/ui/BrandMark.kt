/*
 * The brand mark shown as the logo on the kiosk screens: StrokeIconPainter draws PrinterIcons'
 * paths on a canvas of the given size.
 */
@file:JvmName("BrandMarkKt")

package app.kiosk.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@JvmField val accentColor = Color(0xFF7FE0B0).value.toLong()
@JvmField val borderColor = Color(0xFFC5D3CB).value.toLong()
@JvmField val inkColor = Color(0xFF12372A).value.toLong()
@JvmField val highlightColor = Color(0xFFFFFFFF).value.toLong()

@Composable
fun BrandMark(size: Float, modifier: Modifier = Modifier, active: Boolean = false) {
    val painter = StrokeIconPainter(active)
    Canvas(modifier.size(size.dp)) { painter.invoke(this) }
}
