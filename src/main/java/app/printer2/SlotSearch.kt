/*
 * Picks printers for a kind of job from UiState.printJobs(): findPrinters keeps the slots whose
 * role prints that kind (colour when true, B/W when false), slots set to ALL last; findSlot takes
 * the first of those whose printer can print it now.
 */
package app.printer2

import app.kiosk.Slot
import app.kiosk.SlotComparator

fun findPrinters(slots: List<Slot>, colour: Boolean): List<Slot> =
    slots.filter { it.role.handles(colour) }.sortedWith(SlotComparator(0))

/** A colour job needs a printer that is usable for colour; a B/W job one that is ready. */
fun List<Slot>.findSlot(colour: Boolean): Slot? =
    findPrinters(this, colour).firstOrNull { val caps = it.caps; caps != null && if (colour) caps.isUsable() else caps.isReadyToPrint() }
