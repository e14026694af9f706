/*
 * The brand mark shown as the logo on the kiosk screens. Its art (BrandMarkPaths, drawn by
 * StrokeIconPainter) is missing from the tree, so the mark is a plain placeholder: the rounded
 * square of the mark (accent when active, light with a border otherwise) with one solid page shape.
 */
@file:JvmName("BrandMarkKt")

package app.kiosk.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

@JvmField val accentColor = Color(0xFF7FE0B0).value.toLong()
@JvmField val borderColor = Color(0xFFC5D3CB).value.toLong()
@JvmField val inkColor = Color(0xFF12372A).value.toLong()
@JvmField val highlightColor = Color(0xFFFFFFFF).value.toLong()

@Composable
fun BrandMark(size: Float, modifier: Modifier = Modifier, active: Boolean = false) {
    Canvas(modifier.size(size.dp)) {
        // laid out on a 64-unit grid like the real mark
        val u = this.size.width / 64f
        val square = if (active) Color(accentColor.toULong()) else Color(0xFFF9FAF1)
        drawRoundRect(square, Offset(u, u), Size(62 * u, 62 * u), CornerRadius(15 * u))
        if (!active) {
            drawRoundRect(Color(borderColor.toULong()), Offset(u, u), Size(62 * u, 62 * u), CornerRadius(15 * u), Stroke(1.5f * u))
        }
        drawRoundRect(Color(inkColor.toULong()), Offset(18 * u, 14 * u), Size(28 * u, 36 * u), CornerRadius(4 * u))
    }
}
