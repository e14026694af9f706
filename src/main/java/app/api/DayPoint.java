/*
 * Immutable day entry with a day string, revenue in paise and order and sheet counts, compared,
 * hashed and printed over all four fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

/** One point of the trend series. */
public final class DayPoint {
    /**
     * Kept as an opaque string with no parsing or format check here; it must be non-null because
     * hashCode dereferences it.
     */
    public final String day;
    public final int revenuePaise;
    public final int orders;
    public final int sheets;

    public DayPoint(String day, int revenuePaise, int orders, int sheets) {
        this.day = day; this.revenuePaise = revenuePaise; this.orders = orders; this.sheets = sheets;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DayPoint)) return false;
        DayPoint that = (DayPoint) o;
        if (!Intrinsics.areEqual(this.day, that.day)) return false;
        if (this.revenuePaise != that.revenuePaise) return false;
        if (this.orders != that.orders) return false;
        if (this.sheets != that.sheets) return false;
        return true;
    }

    @Override public int hashCode() {
        // Example: a day with hash h and zero counts hashes to h·31^3, since each zero adds
        // nothing but still multiplies earlier terms by 31.
        int result = this.day.hashCode();
        result = result * 31 + Integer.hashCode(this.revenuePaise);
        result = result * 31 + Integer.hashCode(this.orders);
        result = result * 31 + Integer.hashCode(this.sheets);
        return result;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DayPoint(day=");
        sb.append(this.day);
        sb.append(", revenuePaise="); sb.append(this.revenuePaise);
        sb.append(", orders="); sb.append(this.orders);
        sb.append(", sheets="); sb.append(this.sheets);
        sb.append(')');
        return sb.toString();
    }
}
