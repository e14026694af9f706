/*
 * Provides two orderings chosen by kind, one for Slot objects by role and one for USB interfaces
 * by protocol.
 */
package app.kiosk;

import android.hardware.usb.UsbInterface;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Kind 0 orders slots so that those with the ALL role come last; any other kind
 * orders USB interfaces by protocol: 2 first, then 1, then the rest.
 */
public final class SlotComparator implements Comparator {
    public final int kind;

    public SlotComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
            PrinterRole role = ((Slot) a).role;
            PrinterRole all = PrinterRole.ALL;
            // ALL ranks 1 and every other role 0, so an ALL slot compared with a non-ALL slot
            // returns a positive value and sorts after it, while two ALL slots compare equal.
            return ComparisonsKt.compareValues(role == all ? 1 : 0, ((Slot) b).role == all ? 1 : 0);
        }
            default: {
            // Protocol 2 ranks 0, protocol 1 ranks 1 and anything else 2; interfaces of the same
            // rank compare as 0.
            int r1 = ((UsbInterface) a).getInterfaceProtocol() == 2 ? 0
                    : ((UsbInterface) a).getInterfaceProtocol() == 1 ? 1 : 2;
            int r2 = ((UsbInterface) b).getInterfaceProtocol() == 2 ? 0
                    : ((UsbInterface) b).getInterfaceProtocol() == 1 ? 1 : 2;
            return ComparisonsKt.compareValues(r1, r2);
        }
        }
    }
}
