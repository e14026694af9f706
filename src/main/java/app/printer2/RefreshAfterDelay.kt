/*
 * Waits 45 seconds, then clears the kiosk view model's notice.
 */
package app.printer2

import kiosk.KioskViewModel
import kotlinx.coroutines.delay

class RefreshAfterDelay(private val refresh: KioskViewModel) {
    suspend fun run() {
        delay(45_000)
        refresh.clearCode()
    }
}
