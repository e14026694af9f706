/*
 * Immutable value record for one order line, filled by OwnerApiClient.parseOrderRow from one entry
 * of the summary's "recent" array. Every field is final and set once by the constructor. equals,
 * hashCode and toString all cover the same fifteen fields. Money is held as whole paise in int
 * fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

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
        // Compares every field: ints and booleans with ==, strings through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.id, otherObj.id) && Intrinsics.areEqual(this.shortId, otherObj.shortId) && Intrinsics.areEqual(this.status, otherObj.status) && Intrinsics.areEqual(this.fileName, otherObj.fileName) && this.pages == otherObj.pages && this.copies == otherObj.copies && this.colour == otherObj.colour && this.duplex == otherObj.duplex && this.sheets == otherObj.sheets && this.amountPaise == otherObj.amountPaise && Intrinsics.areEqual(this.paidAt, otherObj.paidAt) && Intrinsics.areEqual(this.kioskName, otherObj.kioskName) && Intrinsics.areEqual(this.error, otherObj.error) && Intrinsics.areEqual(this.refundStatus, otherObj.refundStatus) && this.refundPaise == otherObj.refundPaise;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from id.hashCode(),
        // which throws when id is null.
        int result = (((this.id.hashCode() * 31 + this.shortId.hashCode()) * 31 + this.status.hashCode()) * 31 + this.fileName.hashCode()) * 31;
        result = (result + this.pages) * 31;
        result = (((result + this.copies) * 31 + Boolean.hashCode(this.colour)) * 31 + Boolean.hashCode(this.duplex)) * 31;
        result = (result + this.sheets) * 31;
        result = (result + this.amountPaise) * 31;
        // Only paidAt, error and refundStatus are explicitly null-guarded here, each adding 0 when
        // null.
        result = ((result + (this.paidAt == null ? 0 : this.paidAt.hashCode())) * 31 + this.kioskName.hashCode()) * 31;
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
