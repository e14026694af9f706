/*
 * Colours and fonts of the setup and owner screens, read by the Java UI as static fields (packed
 * Color values), and the app's Material theme.
 */
package app.kiosk.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/**
 * Each field holds the packed Compose Color value, not the ARGB number it was built from. For sRGB
 * colours the ARGB bits sit in the upper 32 bits of that long. Java code must rebuild a Color from
 * these longs; passing them where an ARGB int is expected gives a different colour.
 */
object ColorPalette {
    /**
     * The ARGB literal goes through Color(Long) and then Color.value. The ULong packing is
     * reinterpreted as a signed Long so that Java can hold it in a plain long field.
     */
    private fun c(argb: Long) = Color(argb).value.toLong()

    /**
     * Several names carry the same colour (primary and heading; muted, mutedText, secondaryColor
     * and cancelTextColor; the white fields). Each is a separate field, so recolouring one name
     * leaves the others unchanged.
     */
    @JvmField val primary = c(0xFF12372A)
    @JvmField val accent = c(0xFF1F8A5B)
    @JvmField val muted = c(0xFF6B7A72)
    @JvmField val mutedText = c(0xFF6B7A72)
    @JvmField val secondaryText = c(0xFF55665E)
    @JvmField val primaryText = c(0xFF14201B)
    @JvmField val danger = c(0xFFC62828)
    @JvmField val error = c(0xFFC62828)
    @JvmField val errorText = c(0xFFB3261E)
    @JvmField val messageColor = c(0xFFB3261E)
    @JvmField val secondaryColor = c(0xFF6B7A72)
    @JvmField val cancelTextColor = c(0xFF6B7A72)
    @JvmField val onPrimary = c(0xFFFFFFFF)
    @JvmField val cardBackground = c(0xFFFFFFFF)
    @JvmField val cardColor = c(0xFFFFFFFF)
    @JvmField val card = c(0xFFFFFFFF)
    @JvmField val highlightBackground = c(0xFFE7F6EE)
    @JvmField val accentSurface = c(0xFFE7F6EE)
    @JvmField val borderColor = c(0xFFC5D3CB)
    @JvmField val chipContainer = c(0xFFFFFFFF)
    @JvmField val chipBorder = c(0xFFC5D3CB)
    @JvmField val surface = c(0xFFF6FBF8)
    @JvmField val subtle = c(0xFFF1F5F3)
    @JvmField val track = c(0xFFDDE6E1)
    @JvmField val thumbColor = c(0xFFFFFFFF)
    @JvmField val pinMask = c(0xFF14201B)
    @JvmField val value = c(0xFF14201B)
    @JvmField val foreground = c(0xFF14201B)
    @JvmField val textColor = c(0xFF14201B)
    @JvmField val heading = c(0xFF12372A)
    @JvmField val label = c(0xFF55665E)
    @JvmField val hintColor = c(0xFF8A9891)
    @JvmField val iconTint = c(0xFF12372A)
    @JvmField val sales = c(0xFF1F8A5B)
    @JvmField val dark = c(0xFF0B1F17)
    @JvmField val badgeBackground = c(0xFF7FE0B0)
    @JvmField val badgeContent = c(0xFF12372A)
    /**
     * Both are the platform's generic font families; no font files are loaded here.
     */
    @JvmField val monoFont: FontFamily = FontFamily.Monospace
    @JvmField val fontFamily: FontFamily = FontFamily.SansSerif

    /**
     * These build a new packed value on each call. primaryText() and secondaryText() equal the
     * fields of the same names, and alertText() equals errorText. warningText() has no field
     * counterpart.
     */
    @JvmStatic fun primaryText() = c(0xFF14201B)
    @JvmStatic fun secondaryText() = c(0xFF55665E)
    @JvmStatic fun warningText() = c(0xFF8A5A00)
    @JvmStatic fun alertText() = c(0xFFB3261E)

    /** The app's Material theme: light, in the kiosk's greens. */
    @JvmStatic
    @Composable
    fun Theme(content: @Composable () -> Unit) {
        // Only primary, onPrimary, secondary, background, surface and error are set; every other
        // colour role, the typography and the shapes keep the Material defaults. The colours are
        // literals, not the fields above, so editing a field does not change the theme.
        MaterialTheme(
            colorScheme = lightColorScheme(
                primary = Color(0xFF12372A), onPrimary = Color.White, secondary = Color(0xFF1F8A5B),
                background = Color(0xFFF6FBF8), surface = Color(0xFFF6FBF8), error = Color(0xFFC62828),
            ),
            content = content,
        )
    }
}
