/*
 * Immutable bundle of three Totals snapshots, a day count, three untyped lists and a waiting
 * count, compared, hashed and printed over all eight fields.
 */
package app.api;

import java.util.ArrayList;

public final class Summary {
    public final Totals today, period, previous;
    public final int days;
    /**
     * Raw ArrayList fields carry no element type, so callers cast elements themselves; the
     * constructor stores the reference, so later list changes show through this Summary and alter
     * its hash.
     */
    public final ArrayList series;
    public final ArrayList byKiosk;
    public final int waiting;
    public final ArrayList recent;

    public Summary(Totals today, Totals period, Totals previous, int days, ArrayList series, ArrayList byKiosk, int waiting, ArrayList recent) {
        this.today = today; this.period = period; this.previous = previous;
        this.days = days; this.series = series; this.byKiosk = byKiosk;
        this.waiting = waiting; this.recent = recent;
    }

    /**
     * Every field is dereferenced, so all Totals and lists must be non-null; lists match only with
     * equal elements in the same order.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; return o instanceof Summary && this.today.equals(((Summary) o).today) && this.period.equals(((Summary) o).period) && this.previous.equals(((Summary) o).previous) && this.days == ((Summary) o).days && this.series.equals(((Summary) o).series) && this.byKiosk.equals(((Summary) o).byKiosk) && this.waiting == ((Summary) o).waiting && this.recent.equals(((Summary) o).recent); }

    @Override public int hashCode() {
        int result = this.today.hashCode();
        result = result * 31 + this.period.hashCode();
        result = result * 31 + this.previous.hashCode();
        // Ints are added as-is, so days = 7 adds 7 before the next multiply by 31.
        result = result * 31 + this.days;
        result = result * 31 + this.series.hashCode();
        result = result * 31 + this.byKiosk.hashCode();
        result = result * 31 + this.waiting;
        result = result * 31 + this.recent.hashCode();
        return result;
    }

    @Override public String toString() { return "Summary(today=" + this.today + ", period=" + this.period + ", previous=" + this.previous + ", days=" + this.days + ", series=" + this.series + ", byKiosk=" + this.byKiosk + ", waiting=" + this.waiting + ", recent=" + this.recent + ')'; }
}
