/*
 * Java-callable wrappers for the Compose members the decompiled Java UI of this package calls but
 * cannot name (value-class parameters give them JVM names with '-', defaults make them synthetic).
 * One function per member; where the Java call still carries the library's $default mask, the
 * wrapper takes it as `defaults` and applies the library's own default for each set bit.
 */
@file:JvmName("ComposeWrappersKt")

package app.kiosk.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.NavigationBar
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/** Updater.set: writes a node property when inserting or when the value changed. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/**
 * The three overloads share the JVM name "padding" and differ only in parameter count, so Java
 * picks one by how many Dp floats it passes. The single-value form pads all four sides equally.
 */
@JvmName("padding") fun padding(m: Modifier, all: Dp) = m.padding(all)
@JvmName("padding") fun padding(m: Modifier, horizontal: Dp, vertical: Dp) = m.padding(horizontal, vertical)
@JvmName("padding") fun padding(m: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp) = m.padding(start, top, end, bottom)
@JvmName("height") fun height(m: Modifier, h: Dp) = m.height(h)
@JvmName("size") fun size(m: Modifier, s: Dp) = m.size(s)
/**
 * The two-argument form sets width and height separately; the one-argument form at the line above
 * makes a square.
 */
@JvmName("size") fun size(m: Modifier, w: Dp, h: Dp) = m.size(w, h)
@JvmName("width") fun width(m: Modifier, w: Dp) = m.width(w)
/**
 * Only the maximum is constrained; the minimum stays unspecified, so narrower content keeps its
 * own width instead of being stretched.
 */
@JvmName("widthIn") fun widthIn(m: Modifier, max: Dp) = m.widthIn(max = max)
/**
 * The background is appended after whatever m already holds, so padding earlier in m lies outside
 * the painted area.
 */
@JvmName("background") fun background(m: Modifier, color: Color, shape: Shape) = m.background(color, shape)
@JvmName("border") fun border(m: Modifier, width: Dp, color: Color, shape: Shape) = m.border(width, color, shape)
fun clickable(m: Modifier, enabled: Boolean, onClick: () -> Unit) = m.clickable(enabled = enabled, onClick = onClick)
/**
 * The result is an Arrangement.HorizontalOrVertical, so the same value works for a Row or a
 * Column.
 */
@JvmName("spacedBy") fun spacedBy(space: Dp) = Arrangement.spacedBy(space)
@JvmName("roundedShape") fun roundedShape(radius: Dp) = RoundedCornerShape(radius)
/**
 * Only alpha is replaced; the red, green and blue channels and the colour space stay as they were.
 */
@JvmName("copyAlpha") fun copyAlpha(color: Color, alpha: Float) = color.copy(alpha = alpha)
/**
 * Under unbounded constraints these report Dp.Infinity, so callers that do arithmetic on them must
 * be inside a bounded parent.
 */
@JvmName("maxWidth") fun maxWidth(scope: BoxWithConstraintsScope) = scope.maxWidth
@JvmName("maxHeight") fun maxHeight(scope: BoxWithConstraintsScope) = scope.maxHeight

/** A TextAlign from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), boxed for Java. */
@JvmName("textAlign")
fun textAlign(value: Int): TextAlign? = when (value) {
    // An argument of 3, for example, gives TextAlign.Center.
    1 -> TextAlign.Left; 2 -> TextAlign.Right; 3 -> TextAlign.Center
    // Any other number yields null, which text() passes on so that the alignment of the text style
    // applies.
    4 -> TextAlign.Justify; 5 -> TextAlign.Start; 6 -> TextAlign.End; else -> null
}

/** KeyboardOptions(keyboardType, imeAction) from their values; mask bit 8 (imeAction) leaves it defaulted. */
fun keyboardOptions(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions {
    // Any number outside 1..9, including 0, maps to KeyboardType.Unspecified.
    val type = when (keyboardType) {
        1 -> KeyboardType.Text; 2 -> KeyboardType.Ascii; 3 -> KeyboardType.Number; 4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri; 6 -> KeyboardType.Email; 7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword; 9 -> KeyboardType.Decimal; else -> KeyboardType.Unspecified
    }
    // When this bit is set, the imeAction argument is not read at all. For example,
    // keyboardOptions(3, 7, 8) gives a Number keyboard with the default IME action, not Done.
    if (mask and 8 != 0) return KeyboardOptions(keyboardType = type)
    // Here 0 maps to None and any number outside 0..7 to Unspecified.
    val ime = when (imeAction) {
        0 -> ImeAction.None; 1 -> ImeAction.Default; 2 -> ImeAction.Go; 3 -> ImeAction.Search; 4 -> ImeAction.Send
        5 -> ImeAction.Previous; 6 -> ImeAction.Next; 7 -> ImeAction.Done; else -> ImeAction.Unspecified
    }
    return KeyboardOptions(keyboardType = type, imeAction = ime)
}

/**
 * Each defaults bit stands for the parameter at that position in the library's Text(String, ...)
 * signature: 1 is the modifier, 2 the colour, 3 the font size, and so on up to 16 for the style.
 * fontStyle, textDecoration and onTextLayout are always passed as null, so bits 4, 8 and 15 change
 * nothing.
 */
@Composable
@JvmName("text")
fun text(text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
         fontFamily: FontFamily?, letterSpacing: TextUnit, textAlign: TextAlign?, lineHeight: TextUnit,
         overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, defaults: Int) {
    // For example, with defaults = 6 (bits 1 and 2), the modifier and colour take their defaults
    // and every other argument is used as given.
    fun d(bit: Int) = defaults and (1 shl bit) != 0
    // Even with its bit clear, a null modifier becomes Modifier and a null style becomes
    // LocalTextStyle.current, so Java may pass null for either. The overflow int is mapped by
    // overflowOf.
    Text(text, if (d(1)) Modifier else modifier ?: Modifier, if (d(2)) Color.Unspecified else color,
        if (d(3)) TextUnit.Unspecified else fontSize, null, if (d(5)) null else fontWeight,
        if (d(6)) null else fontFamily, if (d(7)) TextUnit.Unspecified else letterSpacing, null,
        if (d(9)) null else textAlign, if (d(10)) TextUnit.Unspecified else lineHeight,
        if (d(11)) TextOverflow.Clip else overflowOf(overflow), if (d(12)) true else softWrap,
        if (d(13)) Int.MAX_VALUE else maxLines, if (d(14)) 1 else minLines, null,
        if (d(16)) LocalTextStyle.current else style ?: LocalTextStyle.current)
}

/**
 * The bit positions follow the AnnotatedString overload of Text, so the style is bit 17 here, not
 * 16. Font style, weight and family are always null, so bits 4 to 6 change nothing.
 */
@Composable
@JvmName("text")
fun text(text: AnnotatedString, modifier: Modifier?, color: Color, fontSize: TextUnit, letterSpacing: TextUnit,
         textAlign: TextAlign?, lineHeight: TextUnit, overflow: Int, softWrap: Boolean, maxLines: Int,
         minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: TextStyle?, defaults: Int) {
    // Same bit test as in the String variant above.
    fun d(bit: Int) = defaults and (1 shl bit) != 0
    // The style is passed by name because it follows the slots this variant does not forward.
    Text(text, if (d(1)) Modifier else modifier ?: Modifier, if (d(2)) Color.Unspecified else color,
        if (d(3)) TextUnit.Unspecified else fontSize, null, null, null,
        if (d(7)) TextUnit.Unspecified else letterSpacing, null, if (d(9)) null else textAlign,
        if (d(10)) TextUnit.Unspecified else lineHeight, if (d(11)) TextOverflow.Clip else overflowOf(overflow),
        if (d(12)) true else softWrap, if (d(13)) Int.MAX_VALUE else maxLines, if (d(14)) 1 else minLines,
        style = if (d(17)) LocalTextStyle.current else style ?: LocalTextStyle.current)
}

/**
 * Only 2 (Ellipsis) and 3 (Visible) are recognised; 1 and any other number give Clip, the same as
 * the defaulted case.
 */
private fun overflowOf(v: Int) = when (v) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip }

/**
 * Mask value 4 (bit 2) defaults the modifier and value 8 (bit 3) the tint. A defaulted tint reads
 * LocalContentColor.current at this point in the composition.
 */
@Composable
@JvmName("icon")
fun icon(image: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, defaults: Int) {
    Icon(image, contentDescription, if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
        if (defaults and 8 != 0) LocalContentColor.current else tint)
}

/**
 * strokeCap indexes a list (0 Butt, 1 Round, 2 Square). Unless mask value 16 is set, any other
 * index throws IndexOutOfBoundsException, so callers must keep it in 0..2.
 */
@Composable
@JvmName("circularProgress")
fun circularProgress(modifier: Modifier?, color: Color, strokeWidth: Dp, trackColor: Color, strokeCap: Int, defaults: Int) {
    // No progress value is passed, so this is the indeterminate, continuously spinning indicator.
    CircularProgressIndicator(
        if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
        if (defaults and 2 != 0) ProgressIndicatorDefaults.circularColor else color,
        if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth,
        if (defaults and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else trackColor,
        if (defaults and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
        else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap])
}

/**
 * Only the container and content colours can be overridden; the disabled colours always come from
 * ButtonDefaults.
 */
@Composable
@JvmName("buttonColors")
fun buttonColors(containerColor: Color, contentColor: Color, defaults: Int): ButtonColors {
    // The base colours are read once and fill whichever of the two slots the mask marks as
    // defaulted.
    val base = ButtonDefaults.buttonColors()
    // Mask value 1 keeps the library's container colour and value 2 keeps its content colour.
    return ButtonDefaults.buttonColors(
        containerColor = if (defaults and 1 != 0) base.containerColor else containerColor,
        contentColor = if (defaults and 2 != 0) base.contentColor else contentColor)
}

/**
 * The icon slot is always null, so the dialog never shows an icon. A null dismissButton, title or
 * text leaves that slot out.
 */
@Composable
@JvmName("alertDialog")
fun alertDialog(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier?,
                dismissButton: (@Composable () -> Unit)?, title: (@Composable () -> Unit)?, text: (@Composable () -> Unit)?,
                shape: Shape?, containerColor: Color, iconContentColor: Color, titleContentColor: Color,
                textContentColor: Color, tonalElevation: Dp, properties: DialogProperties?, defaults: Int) {
    // The bit numbers match the positions in AlertDialog's signature: 2 is the modifier, and 7 to
    // 13 run from the shape to the properties.
    fun d(bit: Int) = defaults and (1 shl bit) != 0
    // A defaulted or null properties becomes DialogProperties(), which dismisses the dialog on
    // back press and on a tap outside it.
    AlertDialog(onDismissRequest, confirmButton, if (d(2)) Modifier else modifier ?: Modifier, dismissButton, null, title, text,
        if (d(7)) AlertDialogDefaults.shape else shape ?: AlertDialogDefaults.shape,
        if (d(8)) AlertDialogDefaults.containerColor else containerColor,
        if (d(9)) AlertDialogDefaults.iconContentColor else iconContentColor,
        if (d(10)) AlertDialogDefaults.titleContentColor else titleContentColor,
        if (d(11)) AlertDialogDefaults.textContentColor else textContentColor,
        if (d(12)) AlertDialogDefaults.TonalElevation else tonalElevation,
        if (d(13)) DialogProperties() else properties ?: DialogProperties())
}

/** ImageVector.Builder of a 24-unit material icon. */
fun iconBuilder(name: String, autoMirror: Boolean) =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

/** ImageVector.Builder.addPath with a solid fill (packed Color) and the default fill type. */
@JvmName("addPath")
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Color) = builder.addPath(nodes, fill = SolidColor(fill))

// --- owner screens (issues 12, 13) ---

/** SpanStyle(color, fontWeight); a color of 0 leaves it unspecified. */
@JvmName("spanStyle")
fun spanStyle(color: Color, fontWeight: FontWeight?): SpanStyle =
    SpanStyle(color = if (color.value == 0UL) Color.Unspecified else color, fontWeight = fontWeight)

/** style.copy(color, letterSpacing, textAlign = Center), as the sign-in code field uses it. */
@JvmName("codeStyle")
fun codeStyle(style: TextStyle, color: Color, letterSpacing: TextUnit): TextStyle =
    style.copy(color = color, letterSpacing = letterSpacing, textAlign = TextAlign.Center)

/** TextStyle.copy(fontWeight, letterSpacing). */
@JvmName("textStyleCopy")
fun textStyleCopy(style: TextStyle, fontWeight: FontWeight?, letterSpacing: TextUnit) =
    style.copy(fontWeight = fontWeight, letterSpacing = letterSpacing)
/** FilterChipDefaults.filterChipColors with the three colours the orders chips set. */
@Composable
@JvmName("filterChipColors")
fun filterChipColors(container: Color, selectedContainer: Color, selectedLabel: Color): SelectableChipColors =
    FilterChipDefaults.filterChipColors(containerColor = container, selectedContainerColor = selectedContainer, selectedLabelColor = selectedLabel)

/** FilterChipDefaults.filterChipBorder of an enabled chip: borderColor, transparent when selected. */
@Composable
@JvmName("filterChipBorder")
fun filterChipBorder(selected: Boolean, borderColor: Color): BorderStroke =
    FilterChipDefaults.filterChipBorder(enabled = true, selected = selected, borderColor = borderColor, selectedBorderColor = Color.Transparent)

/** NavigationBarItemDefaults.colors with the selected and unselected colours of the owner bar. */
@Composable
@JvmName("navigationBarItemColors")
fun navigationBarItemColors(selectedIcon: Color, selectedText: Color, indicator: Color, unselectedIcon: Color, unselectedText: Color): NavigationBarItemColors =
    NavigationBarItemDefaults.colors(selectedIcon, selectedText, indicator, unselectedIcon, unselectedText)

/** SwitchDefaults.colors with the checked thumb and track colours. */
@Composable
@JvmName("switchColors")
fun switchColors(checkedThumb: Color, checkedTrack: Color): SwitchColors =
    SwitchDefaults.colors(checkedThumbColor = checkedThumb, checkedTrackColor = checkedTrack)

/** DrawScope.size and DrawContext.size / size = ..., as packed Size values. */
@JvmName("drawSize") fun drawSize(scope: DrawScope): Size = scope.size
/**
 * This reads the size of the draw context itself, which can differ from the scope's size while a
 * caller has changed it.
 */
@JvmName("drawSize") fun drawSize(context: DrawContext): Size = context.size
/**
 * Setting the size changes what DrawScope.size reports to later draws on this context. The
 * previous value, read through drawSize(context), is needed to restore it.
 */
@JvmName("setDrawSize") fun setDrawSize(context: DrawContext, size: Size) { context.size = size }

/** DrawTransform.scale(scaleX, scaleY, pivot). */
@JvmName("scale") fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Offset) = transform.scale(scaleX, scaleY, pivot)

/** DrawScope.drawRoundRect with a style (null: fill). */
@JvmName("drawRoundRect")
fun drawRoundRect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle?) =
    scope.drawRoundRect(color, topLeft, size, cornerRadius, style ?: Fill)

/** DrawScope.drawPath with a style (null: fill). */
@JvmName("drawPath")
fun drawPath(scope: DrawScope, path: Path, color: Color, style: DrawStyle?) = scope.drawPath(path, color, style = style ?: Fill)

/** Stroke(width, cap = StrokeCap(cap)); mask bit 4 leaves the cap at its default. */
fun stroke(width: Float, cap: Int, mask: Int) = if (mask and 4 != 0) Stroke(width)
    else Stroke(width, cap = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt })

/** NavigationBar with its container colour (the owner bar in KioskScreenLambda). */
@Composable
@JvmName("navigationBar")
fun navigationBar(modifier: Modifier, containerColor: Color, content: @Composable RowScope.() -> Unit) =
    NavigationBar(modifier, containerColor = containerColor, content = content)

/** Snackbar for a SnackbarData (ComposableSlot kind 0); null modifier and shape take the defaults. */
@Composable
@JvmName("snackbar")
fun snackbar(data: androidx.compose.material3.SnackbarData, modifier: Modifier?, shape: Shape?) =
    androidx.compose.material3.Snackbar(data, modifier ?: Modifier, shape = shape ?: androidx.compose.material3.SnackbarDefaults.shape)
