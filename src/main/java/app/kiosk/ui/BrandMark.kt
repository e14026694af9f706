/*
 * The brand mark shown as the logo on the kiosk screens, drawn by StrokeIconPainter. The mark's
 * paths (BrandMarkPaths) are missing from the tree and stand here as plain placeholder shapes.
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
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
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

/**
 * The mark's paths on its 64-unit grid. The art is missing from the tree, so these are plain
 * placeholder shapes: a page outline, its body, a dot and two text lines.
 */
object BrandMarkPaths {
    @JvmField val outline: Path = Path().apply { addRoundRect(RoundRect(16f, 12f, 48f, 52f, CornerRadius(4f))) }
    @JvmField val body: Path = Path().apply { addRoundRect(RoundRect(19f, 15f, 45f, 49f, CornerRadius(2f))) }
    @JvmField val detail: Path = Path().apply { addOval(Rect(Offset(40f, 44f), 5f)) }
    @JvmField val lines: List<Path> = listOf(
        Path().apply { moveTo(23f, 24f); lineTo(41f, 24f) },
        Path().apply { moveTo(23f, 32f); lineTo(36f, 32f) },
    )
}
