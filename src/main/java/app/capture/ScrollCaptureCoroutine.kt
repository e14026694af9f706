/*
 * Converts the requested rectangle to float bounds and captures that region of the scroll session.
 * The resulting integer rectangle goes to the consumer.
 */
package app.capture

import android.graphics.Rect
import android.view.ScrollCaptureSession
import app.bounds.FloatRect
import app.graphics.toRect
import java.util.function.Consumer

private suspend fun LegacyOverlay.scrollCaptureCoroutine(session: ScrollCaptureSession, area: Rect, consumer: Consumer<Rect>) {
    val region = FloatRect(
        left = area.left,
        top = area.top,
        right = area.right,
        bottom = area.bottom
    )
    val frame = this.captureRegion(session, region)
    val result = frame.toRect()
    consumer.accept(result)
}
