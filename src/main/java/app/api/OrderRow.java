/*
 * Immutable value record for one order line, filled by OwnerApiClient.parseOrderRow from one entry
 * of the summary's "recent" array. Every field is final and set once by the constructor. equals,
 * hashCode and toString all cover the same fifteen fields. Money is held as whole paise in int
 * fields.
 */
package app.api;

/** One order row of the owner summary. [refundStatus]/[refundPaise] are
 *  null/0 when the order has no refund. */
public final class OrderRow {
    /**
     * Always filled from a required key in parseOrderRow, and must be non-null because hashCode
     * calls id.hashCode() directly.
     */
    public final String id;
    public final String shortId;
    public final String status;
    public final String fileName;
    public final int pages;
    public final int copies;
    public final boolean colour;
    public final boolean duplex;
    public final int sheets;
    /**
     * Whole paise read from amount_paise, 0 when that key is absent.
     */
    public final int amountPaise;
    public final String paidAt;     // or null
    public final String kioskName;
    public final String error;      // error_message or null
    /**
     * Null unless the order JSON has a refund object; a refund object without a status still
     * leaves this null while refundPaise may be non-zero.
     */
    public final String refundStatus;
    public final int refundPaise;

    /**
     * parseOrderRow passes all fifteen values positionally in this order, so reordering parameters
     * means changing that call too.
     */
    public OrderRow(String id, String shortId, String status, String fileName, int pages, int copies, boolean colour, boolean duplex, int sheets, int amountPaise, String paidAt, String kioskName, String error, String refundStatus, int refundPaise) {
        this.id = id;
        this.shortId = shortId;
        this.status = status;
        this.fileName = fileName;
        this.pages = pages;
        this.copies = copies;
        this.colour = colour;
        this.duplex = duplex;
        this.sheets = sheets;
        this.amountPaise = amountPaise;
        this.paidAt = paidAt;
        this.kioskName = kioskName;
        this.error = error;
        this.refundStatus = refundStatus;
        this.refundPaise = refundPaise;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderRow)) {
            return false;
        }
        OrderRow otherObj = (OrderRow) other;
        // Compares every field: ints and booleans with ==, strings through U1.j_2.a.
        return U1.j_2.a(this.id, otherObj.id) && U1.j_2.a(this.shortId, otherObj.shortId) && U1.j_2.a(this.status, otherObj.status) && U1.j_2.a(this.fileName, otherObj.fileName) && this.pages == otherObj.pages && this.copies == otherObj.copies && this.colour == otherObj.colour && this.duplex == otherObj.duplex && this.sheets == otherObj.sheets && this.amountPaise == otherObj.amountPaise && U1.j_2.a(this.paidAt, otherObj.paidAt) && U1.j_2.a(this.kioskName, otherObj.kioskName) && U1.j_2.a(this.error, otherObj.error) && U1.j_2.a(this.refundStatus, otherObj.refundStatus) && this.refundPaise == otherObj.refundPaise;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from id.hashCode(),
        // which throws when id is null.
        int result = B.StringUtils.mixString(B.StringUtils.mixString(B.StringUtils.mixString(this.id.hashCode() * 31, 31, this.shortId), 31, this.status), 31, this.fileName);
        result = B.StringUtils.mixInt(this.pages, result, 31);
        result = B.StringUtils.mixBoolean(B.StringUtils.mixBoolean(B.StringUtils.mixInt(this.copies, result, 31), 31, this.colour), 31, this.duplex);
        result = B.StringUtils.mixInt(this.sheets, result, 31);
        result = B.StringUtils.mixInt(this.amountPaise, result, 31);
        // Only paidAt, error and refundStatus are explicitly null-guarded here, each adding 0 when
        // null.
        result = B.StringUtils.mixString((result + (this.paidAt == null ? 0 : this.paidAt.hashCode())) * 31, 31, this.kioskName);
        result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
        result = (result + (this.refundStatus != null ? this.refundStatus.hashCode() : 0)) * 31;
        // refundPaise is added last without a further multiply by 31.
        return Integer.hashCode(this.refundPaise) + result;
    }

    @Override
    public final String toString() {
        return "OrderRow(id=" + this.id + ", shortId=" + this.shortId + ", status=" + this.status + ", fileName=" + this.fileName + ", pages=" + this.pages + ", copies=" + this.copies + ", colour=" + this.colour + ", duplex=" + this.duplex + ", sheets=" + this.sheets + ", amountPaise=" + this.amountPaise + ", paidAt=" + this.paidAt + ", kioskName=" + this.kioskName + ", error=" + this.error + ", refundStatus=" + this.refundStatus + ", refundPaise=" + this.refundPaise + ")";
    }
}
