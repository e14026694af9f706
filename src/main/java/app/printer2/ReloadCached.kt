/*
 * Asks the kiosk view model to check for a pending print.
 */
package app.printer2

class ReloadCached(private val repo: KioskViewModel) {
    suspend fun run() {
        repo.checkPendingPrint()
    }
}
