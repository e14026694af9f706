/*
 * Starts the kiosk view model's polling loop from a suspending call.
 */
package app.printer2

class ReloadAllData(private val repository: KioskViewModel) {
    suspend fun run() {
        repository.runPollingLoop()
    }
}
