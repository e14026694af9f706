/*
 * Java-callable wrappers for the value-class members ParagraphInfo uses (their JVM names carry a
 * '-' or take a value class).
 */
@file:JvmName("TextGeometry")

package app.text.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextRange

/** Rect.translate(Offset) with the offset as its packed long. */
fun translate(bounds: Rect, offset: Long): Rect = bounds.translate(Offset(offset))

/** TextRange equality on packed ranges. */
@JvmName("rangeEquals")
fun rangeEquals(a: TextRange, b: TextRange): Boolean = a == b

/** TextRange.Zero as a packed range. */
@JvmName("zeroRange")
fun zeroRange(): TextRange = TextRange.Zero
