/*
 * One USB printer in the list the set-up screen shows: its usb:// address, display name, kind,
 * whether the app may use it yet, and the command languages its device id lists.
 */
package app.print.http

data class PrinterInfo(
    @JvmField val url: String,
    @JvmField val name: String,
    @JvmField val kind: PrinterKind,
    @JvmField val allowed: Boolean,
    @JvmField val languages: List<String>,
)
