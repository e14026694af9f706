/*
 * Scrolls the overlay back to zero offset, marks it hidden, then runs the completion callback.
 */
package app.capture

private suspend fun LegacyOverlay.hideOverlayCoroutine(doneRunnable: Runnable) {
    val offset = this.offsetCache
    val delta = 0f - offset.offset
    offset.advance(delta)
    overlayState.delegate.value = false
    doneRunnable.run()
}
