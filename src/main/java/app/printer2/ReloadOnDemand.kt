/*
 * Runs the kiosk view model's heartbeat loop as a coroutine.
 */
package app.printer2

import kiosk.KioskViewModel
import kotlinx.coroutines.CoroutineScope

class ReloadOnDemand(private val repo: KioskViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        repo.pollHeartbeat()
    }
}
