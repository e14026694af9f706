/*
 * What a printer's run reports to once the job is sent: figures such as format, sendMs and sides.
 * It is the function type RawSocketPrinter's onDone has, so every printer fits ScanStep.run.
 */
package app.progress

typealias ProgressListener = suspend (Map<String, Any?>) -> Unit

suspend fun ProgressListener.report(stats: Map<String, Any?>) = invoke(stats)
