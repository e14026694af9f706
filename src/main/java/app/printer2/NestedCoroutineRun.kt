/*
 * Wraps a suspending lambda so that it can be invoked through run().
 */
package app.printer2

class NestedCoroutineRun(private val task: suspend () -> Unit) {
    suspend fun run() {
        task()
    }
}
