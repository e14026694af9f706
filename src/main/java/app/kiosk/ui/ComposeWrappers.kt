/*
 * Java-callable forms of the Compose members the decompiled app.kiosk.ui screens call but Java
 * cannot (JVM names with '-', synthetic $default methods, value-class constructors). One function
 * per member used. Where the Java call carried R8's $default mask, the wrapper takes it and
 * applies the library default for every set bit, as the library's own $default method does.
 * The composables take the composer and two $changed ints (pass 0, 0) after their own arguments.
 */
package app.kiosk.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// --- owner screens (issues 12, 13) ---

private fun unspecifiedIf(default: Boolean, sp: Float) = if (default || sp.isNaN()) TextUnit.Unspecified else sp.sp

private fun overflowOf(value: Int) = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).first { it.hashCode() == value }

private fun colorOrUnspecified(default: Boolean, argb: Long) = if (default) Color.Unspecified else Color(argb.toULong())

/**
 * material3 Text(String, ...) with the mask of Text--4IGK_g (bit 2 color, 3 fontSize, 5
 * fontWeight, 6 fontFamily, 7 letterSpacing, 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap,
 * 13 maxLines, 14 minLines, 16 style). Sizes are in sp.
 */
@Composable
@JvmName("text")
fun text(
    text: String, modifier: Modifier?, color: Long, fontSizeSp: Float, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacingSp: Float, textAlign: TextAlign?, lineHeightSp: Float, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, style: TextStyle?, mask: Int,
) {
    fun d(bit: Int) = mask and (1 shl bit) != 0
    Text(
        text,
        modifier ?: Modifier,
        color = colorOrUnspecified(d(2), color),
        fontSize = unspecifiedIf(d(3), fontSizeSp),
        fontWeight = if (d(5)) null else fontWeight,
        fontFamily = if (d(6)) null else fontFamily,
        letterSpacing = unspecifiedIf(d(7), letterSpacingSp),
        textAlign = if (d(9)) null else textAlign,
        lineHeight = unspecifiedIf(d(10), lineHeightSp),
        overflow = if (d(11)) TextOverflow.Clip else overflowOf(overflow),
        softWrap = if (d(12)) true else softWrap,
        maxLines = if (d(13)) Int.MAX_VALUE else maxLines,
        minLines = if (d(14)) 1 else minLines,
        style = if (d(16)) LocalTextStyle.current else style!!,
    )
}

/** material3 Text(AnnotatedString, ...) with the mask of Text-IbK3jfQ (same bits as above). */
@Composable
@JvmName("annotatedText")
fun annotatedText(
    text: AnnotatedString, modifier: Modifier?, color: Long, fontSizeSp: Float, letterSpacingSp: Float, textAlign: TextAlign?,
    lineHeightSp: Float, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, mask: Int,
) {
    fun d(bit: Int) = mask and (1 shl bit) != 0
    Text(
        text,
        modifier ?: Modifier,
        color = colorOrUnspecified(d(2), color),
        fontSize = unspecifiedIf(d(3), fontSizeSp),
        letterSpacing = unspecifiedIf(d(7), letterSpacingSp),
        textAlign = if (d(9)) null else textAlign,
        lineHeight = unspecifiedIf(d(10), lineHeightSp),
        overflow = if (d(11)) TextOverflow.Clip else overflowOf(overflow),
        softWrap = if (d(12)) true else softWrap,
        maxLines = if (d(13)) Int.MAX_VALUE else maxLines,
        minLines = if (d(14)) 1 else minLines,
        style = if (d(17)) LocalTextStyle.current else style!!,
    )
}

/** RoundedCornerShape(dp): the Java-visible RoundedCornerShape(Int) takes a percent. */
fun roundedCorners(dp: Float): RoundedCornerShape = RoundedCornerShape(dp.dp)

/** KeyboardOptions(keyboardType, imeAction) from their Int values (KeyboardType 6 Email, 7 Password, 8 NumberPassword; ImeAction 4 Send, 7 Done). */
fun keyboardOptions(keyboardType: Int, imeAction: Int): KeyboardOptions {
    val type = listOf(KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)
        .first { it.hashCode() == keyboardType }
    val ime = listOf(ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done)
        .first { it.hashCode() == imeAction }
    return KeyboardOptions(keyboardType = type, imeAction = ime)
}

/** SpanStyle(color, fontWeight); a color of 0 means none. */
fun spanStyle(color: Long, fontWeight: FontWeight?): SpanStyle =
    SpanStyle(color = if (color == 0L) Color.Unspecified else Color(color.toULong()), fontWeight = fontWeight)

/** style.copy(fontFamily, letterSpacing in sp, textAlign = Center), as the sign-in code field uses it. */
fun codeStyle(style: TextStyle, fontFamily: FontFamily?, letterSpacingSp: Float): TextStyle =
    style.copy(fontFamily = fontFamily, letterSpacing = letterSpacingSp.sp, textAlign = TextAlign.Center)
