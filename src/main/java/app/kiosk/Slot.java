/*
 * Immutable value type for one configured printer slot, with equality and hashing over all four
 * fields, where caps may be null and url and role may not.
 */
package app.kiosk;

import app.codec.PrinterCaps;
import kotlin.jvm.internal.Intrinsics;

/**
 * A printer slot: its index, the printer URL, the role assigned to it and
 * the printer capabilities, if known.
 */
public final class Slot {
    public final int index;
    public final String url;
    public final PrinterRole role;
    public final PrinterCaps caps;

    public Slot(int index, String url, PrinterRole role, PrinterCaps caps) {
        // url and role are rejected when null; caps stays nullable and is handled as null in
        // equals and hashCode.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(role, "role");
        this.index = index;
        this.url = url;
        this.role = role;
        this.caps = caps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Slot) {
                Slot o = (Slot) other;
                // role is compared with ==, so two slots need the very same role instance; url and
                // caps go through null-safe areEqual.
                if (this.index == o.index && Intrinsics.areEqual(url, o.url) && role == o.role && Intrinsics.areEqual(caps, o.caps)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order index, url, role, caps, where a null caps
        // contributes 0.
        int h = (Integer.hashCode(index) * 31 + url.hashCode()) * 31;
        int withRole = (role.hashCode() + h) * 31;
        PrinterCaps caps = this.caps;
        return withRole + (caps == null ? 0 : caps.hashCode());
    }

    @Override
    public final String toString() {
        return "Slot(index=" + index + ", url=" + url + ", role=" + role + ", caps=" + caps + ")";
    }
}
