/*
 * Immutable value type for the outcome of a printer check, with field-by-field equality and a
 * 31-multiplier hash over host, reachable, rawOpen, snmp, message and ippRefused in that order.
 */
package app.kiosk;

import app.codec.PrinterQueue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of checking a printer host: whether it is reachable, whether the raw
 * port is open, the SNMP data, a message and whether IPP was refused.
 */
public final class Diagnosis {
    public final String host;
    public final boolean reachable;
    public final boolean rawOpen;
    public final PrinterQueue snmp;
    public final String message;
    public final boolean ippRefused;

    public Diagnosis(String host, boolean reachable, boolean rawOpen, PrinterQueue snmp, String message, boolean ippRefused) {
        // Only message is null-checked; snmp may be null and counts as 0 in hashCode.
        Intrinsics.checkNotNullParameter(message, "message");
        this.host = host;
        this.reachable = reachable;
        this.rawOpen = rawOpen;
        this.snmp = snmp;
        this.message = message;
        this.ippRefused = ippRefused;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Diagnosis)) {
            return false;
        }
        Diagnosis o = (Diagnosis) other;
        // areEqual treats two nulls as equal, so host, snmp and message need no separate null
        // guards.
        if (!Intrinsics.areEqual(this.host, o.host)) {
            return false;
        }
        if (reachable != o.reachable) {
            return false;
        }
        if (rawOpen != o.rawOpen) {
            return false;
        }
        if (!Intrinsics.areEqual(snmp, o.snmp)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, o.message)) {
            return false;
        }
        return ippRefused == o.ippRefused;
    }

    @Override
    public final int hashCode() {
        int h = (((host.hashCode() * 31) + Boolean.hashCode(reachable)) * 31 + Boolean.hashCode(rawOpen)) * 31;
        PrinterQueue snmp = this.snmp;
        // A null snmp contributes 0 before message is mixed in; ippRefused is added last without
        // another multiply.
        int withMessage = ((h + (snmp == null ? 0 : snmp.hashCode())) * 31 + this.message.hashCode()) * 31;
        return Boolean.hashCode(ippRefused) + withMessage;
    }

    @Override
    public final String toString() {
        // Fields are listed in declaration order, and a null snmp prints as null.
        return "Diagnosis(host=" + host + ", reachable=" + reachable + ", rawOpen=" + rawOpen + ", snmp=" + snmp
                + ", message=" + message + ", ippRefused=" + ippRefused + ")";
    }
}
