/*
 * Wraps a suspend lambda so it can be called like a function object.
 */
package app.printer2

internal class InvokeSuspendBlock(
  private val block: suspend () -> Unit,
  ) {
    suspend operator fun invoke() = block()
  }
