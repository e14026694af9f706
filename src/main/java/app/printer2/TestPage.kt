/*
 * The plain test page: one A4 page naming the printer and the kiosk, written to the cache
 * directory. TestPagePdfGenerator builds the numbered pages for the page-order and two-sided tests.
 */
package app.printer2

import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream

fun createTestPage(cacheDir: File, printerName: String, kioskName: String): File {
    val document = PdfDocument()
    val page = document.startPage(PdfDocument.PageInfo.Builder(595, 842, 1).create())
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.textAlign = Paint.Align.CENTER
    paint.textSize = 40f
    page.canvas.drawText("Papermill test page", 297.5f, 120f, paint)
    paint.textSize = 22f
    page.canvas.drawText(printerName, 297.5f, 180f, paint)
    page.canvas.drawText(kioskName, 297.5f, 215f, paint)
    document.finishPage(page)
    val file = File(cacheDir, "testpage.pdf")
    try {
        FileOutputStream(file).use { document.writeTo(it) }
    } finally {
        document.close()
    }
    return file
}
