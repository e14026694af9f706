/*
 * Picks the printer slot a B/W or colour job goes to.
 */
package app.util

import app.kiosk.Slot
import app.kiosk.SlotComparator

/**
 * The first slot whose role takes the kind and whose printer is ready for it; slots set for that
 * kind alone come before slots set for both, so a shared printer is used only when the dedicated
 * one isn't ready. A slot without capabilities (not found, or blocked by a login) is never chosen.
 */
@Suppress("UNCHECKED_CAST")
fun List<Slot>.findPrinter(colour: Boolean): Slot? =
    sortedWith(SlotComparator(0) as Comparator<Slot>).firstOrNull {
        val caps = it.caps
        it.role.handles(colour) && caps != null && (if (colour) caps.isUsable() else caps.isReadyToPrint())
    }
