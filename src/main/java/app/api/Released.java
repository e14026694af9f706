/*
 * Immutable value holding an order id with page, copy and sheet counts and colour and duplex
 * flags. All six fields are compared, hashed and printed in declaration order, so two instances
 * built from the same values are interchangeable as map keys or set members.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class Released {
    public final String orderId; public final int pages, copies, sheets;
    public final boolean colour, duplex;

    public Released(String orderId, int pages, int copies, int sheets, boolean colour, boolean duplex) {
        this.orderId = orderId; this.pages = pages; this.copies = copies;
        this.sheets = sheets; this.colour = colour; this.duplex = duplex;
    }

    /**
     * Compares orderId with Intrinsics.areEqual, which treats two nulls as equal, then each
     * primitive field with !=, returning false at the first difference.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Released)) return false;
        Released that = (Released) o;
        if (!Intrinsics.areEqual(this.orderId, that.orderId)) return false;
        if (this.pages != that.pages) return false;
        if (this.copies != that.copies) return false;
        if (this.sheets != that.sheets) return false;
        if (this.colour != that.colour) return false;
        if (this.duplex != that.duplex) return false;
        return true;
    }

    /**
     * Folds the fields with the 31-multiplier scheme; orderId is dereferenced directly, so hashing
     * needs it non-null even though equals accepts nulls.
     */
    @Override public int hashCode() {
        int result = this.orderId.hashCode();
        result = result * 31 + Integer.hashCode(this.pages);
        result = result * 31 + Integer.hashCode(this.copies);
        result = result * 31 + Integer.hashCode(this.sheets);
        result = result * 31 + Boolean.hashCode(this.colour);
        result = result * 31 + Boolean.hashCode(this.duplex);
        return result;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Released(orderId="); sb.append(this.orderId);
        sb.append(", pages="); sb.append(this.pages);
        sb.append(", copies="); sb.append(this.copies);
        sb.append(", sheets="); sb.append(this.sheets);
        sb.append(", colour="); sb.append(this.colour);
        sb.append(", duplex="); sb.append(this.duplex);
        sb.append(')');
        return sb.toString();
    }
}
