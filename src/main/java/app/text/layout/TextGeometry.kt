/*
 * Java-callable wrappers for the value-class members ParagraphInfo and ParagraphStyle use (their
 * JVM names carry a '-' or take a value class).
 */
@file:JvmName("TextGeometry")

package app.text.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit

/** Rect.translate(Offset) with the offset as its packed long. */
fun translate(bounds: Rect, offset: Long): Rect = bounds.translate(Offset(offset))

/** TextRange equality on packed ranges. */
@JvmName("rangeEquals")
fun rangeEquals(a: TextRange, b: TextRange): Boolean = a == b

/** TextRange.Zero as a packed range. */
@JvmName("zeroRange")
fun zeroRange(): TextRange = TextRange.Zero

/** TextUnit equality on packed units. */
@JvmName("unitEquals")
fun unitEquals(a: TextUnit, b: TextUnit): Boolean = a == b

/** TextUnit.Unspecified as a packed unit. */
@JvmName("unspecifiedUnit")
fun unspecifiedUnit(): TextUnit = TextUnit.Unspecified

@JvmName("unitValue")
fun unitValue(unit: TextUnit): Float = unit.value

@JvmName("unitName")
fun unitName(unit: TextUnit): String = unit.toString()

@JvmName("alignName")
fun alignName(align: TextAlign): String = align.toString()

@JvmName("directionName")
fun directionName(direction: TextDirection): String = direction.toString()

@JvmName("lineBreakName")
fun lineBreakName(lineBreak: LineBreak): String = lineBreak.toString()

@JvmName("hyphensName")
fun hyphensName(hyphens: Hyphens): String = hyphens.toString()
