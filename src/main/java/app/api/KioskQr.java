/*
 * Immutable record tying an order id and short id to an amount in paise, a paid flag, optional upi
 * and code strings and a seconds-left count, with equality, hashing and text form over all seven
 * fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class KioskQr {
    public final String orderId;
    public final String shortId;
    /**
     * Plain int with no range check; 15000 means ₹150 under the paise convention that Totals also
     * uses.
     */
    public final int amountPaise;
    public final boolean paid;
    /**
     * upi and code may be null, as hashCode maps them to 0; orderId and shortId are hashed
     * unguarded and must be non-null.
     */
    public final String upi;
    public final String code;
    /**
     * Stored as given; nothing here counts it down or clamps it at zero, so a negative value is
     * kept.
     */
    public final int secondsLeft;

    public KioskQr(String orderId, String shortId, int amountPaise, boolean paid, String upi, String code, int secondsLeft) {
        this.orderId = orderId; this.shortId = shortId; this.amountPaise = amountPaise; this.paid = paid; this.upi = upi; this.code = code; this.secondsLeft = secondsLeft;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KioskQr)) return false;
        KioskQr that = (KioskQr) o;
        if (!Intrinsics.areEqual(this.orderId, that.orderId)) return false;
        if (!Intrinsics.areEqual(this.shortId, that.shortId)) return false;
        if (this.amountPaise != that.amountPaise) return false;
        if (this.paid != that.paid) return false;
        if (!Intrinsics.areEqual(this.upi, that.upi)) return false;
        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        if (this.secondsLeft != that.secondsLeft) return false;
        return true;
    }

    /**
     * Because secondsLeft is the last term, two otherwise equal values whose counts differ by 1
     * hash exactly 1 apart.
     */
    @Override public int hashCode() {
        int result = this.orderId.hashCode();
        result = result * 31 + this.shortId.hashCode();
        result = result * 31 + Integer.hashCode(this.amountPaise);
        result = result * 31 + Boolean.hashCode(this.paid);
        result = result * 31 + (this.upi == null ? 0 : this.upi.hashCode());
        result = result * 31 + (this.code == null ? 0 : this.code.hashCode());
        result = result * 31 + Integer.hashCode(this.secondsLeft);
        return result;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("KioskQr(orderId=");
        sb.append(this.orderId);
        sb.append(", shortId="); sb.append(this.shortId);
        sb.append(", amountPaise="); sb.append(this.amountPaise);
        sb.append(", paid="); sb.append(this.paid);
        sb.append(", upi="); sb.append(this.upi);
        sb.append(", code="); sb.append(this.code);
        sb.append(", secondsLeft="); sb.append(this.secondsLeft);
        sb.append(')');
        return sb.toString();
    }
}
