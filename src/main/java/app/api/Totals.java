/*
 * Immutable set of seven int counters, including two paise amounts, compared field by field and
 * hashed with the 31-multiplier fold.
 */
package app.api;

/** Amounts in paise (₹1 = 100). */
public final class Totals {
    /**
     * All counters are plain ints with no range check; a negative or overflowed value is stored
     * and compared as given, and revenuePaise tops out at Integer.MAX_VALUE, about ₹21.47 million.
     */
    public final int orders, sides, sheets, revenuePaise, colourOrders, refunds, refundPaise;

    public Totals(int orders, int sides, int sheets, int revenuePaise, int colourOrders, int refunds, int refundPaise) {
        this.orders = orders; this.sides = sides; this.sheets = sheets; this.revenuePaise = revenuePaise; this.colourOrders = colourOrders; this.refunds = refunds; this.refundPaise = refundPaise;
    }

    /**
     * Primitive comparisons only, so no null handling is needed; the first differing counter ends
     * the check.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Totals)) return false;
        Totals that = (Totals) o;
        if (this.orders != that.orders) return false;
        if (this.sides != that.sides) return false;
        if (this.sheets != that.sheets) return false;
        if (this.revenuePaise != that.revenuePaise) return false;
        if (this.colourOrders != that.colourOrders) return false;
        if (this.refunds != that.refunds) return false;
        if (this.refundPaise != that.refundPaise) return false;
        return true;
    }

    @Override public int hashCode() {
        // Integer.hashCode returns the value itself, so an all-zero Totals hashes to 0, and one
        // with only orders = 1 hashes to 31^6 = 887503681 after six multiplications.
        int result = Integer.hashCode(this.orders);
        result = result * 31 + Integer.hashCode(this.sides);
        result = result * 31 + Integer.hashCode(this.sheets);
        result = result * 31 + Integer.hashCode(this.revenuePaise);
        result = result * 31 + Integer.hashCode(this.colourOrders);
        result = result * 31 + Integer.hashCode(this.refunds);
        result = result * 31 + Integer.hashCode(this.refundPaise);
        return result;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Totals(orders="); sb.append(this.orders);
        sb.append(", sides="); sb.append(this.sides);
        sb.append(", sheets="); sb.append(this.sheets);
        sb.append(", revenuePaise="); sb.append(this.revenuePaise);
        sb.append(", colourOrders="); sb.append(this.colourOrders);
        sb.append(", refunds="); sb.append(this.refunds);
        sb.append(", refundPaise="); sb.append(this.refundPaise);
        sb.append(')');
        return sb.toString();
    }
}
