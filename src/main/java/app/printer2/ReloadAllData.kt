/*
 * Runs the kiosk view model's job polling loop as a coroutine.
 */
package app.printer2

import kiosk.KioskViewModel
import kotlinx.coroutines.CoroutineScope

class ReloadAllData(private val repository: KioskViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        repository.pollJobs()
    }
}
