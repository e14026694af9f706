/*
 * Immutable pairing of a kiosk id and name with a Totals value, compared, hashed and printed over
 * all three.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

/** One kiosk's slice of totals. */
public final class KioskTotals {
    public final String kioskId, name;
    /**
     * Compared through Totals.equals, so two entries match only when all seven counters match too;
     * hashCode requires this and both strings to be non-null.
     */
    public final Totals totals;

    public KioskTotals(String kioskId, String name, Totals totals) {
        this.kioskId = kioskId; this.name = name; this.totals = totals;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KioskTotals)) return false;
        KioskTotals that = (KioskTotals) o;
        if (!Intrinsics.areEqual(this.kioskId, that.kioskId)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.totals, that.totals)) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = this.kioskId.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.totals.hashCode();
        return result;
    }

    /**
     * Prints the nested Totals through its own toString, giving one line such as
     * KioskTotals(kioskId=..., totals=Totals(orders=...)).
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("KioskTotals(kioskId=");
        sb.append(this.kioskId);
        sb.append(", name="); sb.append(this.name);
        sb.append(", totals="); sb.append(this.totals);
        sb.append(')');
        return sb.toString();
    }
}
