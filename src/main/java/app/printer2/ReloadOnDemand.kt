/*
 * Sends a heartbeat through the kiosk view model.
 */
package app.printer2

class ReloadOnDemand(private val repo: KioskViewModel) {
    suspend fun run() {
        repo.heartbeat()
    }
}
