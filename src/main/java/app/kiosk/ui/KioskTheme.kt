/*
 * The customer screen's colours, fonts and shared pieces (logo, QR, prices), read by the Java UI
 * as static fields and functions. Colours are packed Color values (the JVM form of Color).
 */
package app.kiosk.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object KioskTheme {
    @JvmField val colorPrimary = Color(0xFF12372A).value.toLong()
    @JvmField val colorBackground = Color(0xFFF6FBF8).value.toLong()
    @JvmField val colorAccent = Color(0xFF7FE0B0).value.toLong()
    @JvmField val colorSecondary = Color(0xFF5DBB8E).value.toLong()
    @JvmField val colorSecondaryText = Color(0xFF55665E).value.toLong()
    @JvmField val colorCard = Color(0xFFFFFFFF).value.toLong()
    @JvmField val colorKeyFunction = Color(0xFFE3ECE7).value.toLong()
    @JvmField val colorBorder = Color(0xFFC5D3CB).value.toLong()
    @JvmField val colorError = Color(0xFFC62828).value.toLong()
    @JvmField val monoFont: FontFamily = FontFamily.Monospace
    @JvmField val brandFont: FontFamily = FontFamily.SansSerif

    /** Paise as rupees: 200 gives "₹2", 250 gives "₹2.50". */
    @JvmStatic
    fun formatPrice(paise: Int): String =
        if (paise % 100 == 0) "\u20b9${paise / 100}" else "\u20b9${paise / 100}.${"%02d".format(paise % 100)}"

    /**
     * The QR of url in a size-by-size square: dark modules on white, with a one-module margin.
     */
    @JvmStatic
    @Composable
    fun qrCode(url: String, size: Float, modifier: Modifier?) {
        val matrix = remember(url) {
            QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 0, 0, mapOf(EncodeHintType.MARGIN to 1))
        }
        Canvas((modifier ?: Modifier).size(size.dp)) {
            val cell = this.size.width / matrix.width
            drawRect(Color.White)
            for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
                if (matrix[x, y]) drawRect(Color.Black, Offset(x * cell, y * cell), Size(cell + 0.5f, cell + 0.5f))
            }
        }
    }
}
