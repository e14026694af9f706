/*
 * PrinterResponse for a failure, holding a non-null reason and a page count that may
 * be null. equals and hashCode use both fields, with a null page count hashing as 0. toString
 * prints it as Failed(reason=…, pages=…).
 */
package app.kiosk;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult implements PrinterResponse {
    public final String reason;
    public final Integer pages;

    public FailedResult(String reason, Integer pages) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
        this.pages = pages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FailedResult)) return false;
        FailedResult that = (FailedResult) obj;
        if (!Intrinsics.areEqual(this.reason, that.reason)) return false;
        if (!Intrinsics.areEqual(this.pages, that.pages)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = reason.hashCode() * 31;
        return result + (pages == null ? 0 : pages.hashCode());
    }

    @Override
    public final String toString() {
        return "Failed(" +
                "reason=" + reason + ", " +
                "pages=" + pages + ")";
    }
}
