/*
 * PrinterResponse for a failure, holding a reason that U1.j_2.e checks and a page count that may
 * be null. equals and hashCode use both fields, with a null page count hashing as 0. toString
 * prints it as Failed(reason=…, pages=…).
 */
package app.kiosk;

public final class FailedResult implements PrinterResponse {
    public final String reason;
    public final Integer pages;

    public FailedResult(String reason, Integer pages) {
        U1.j_2.e(reason, "reason");
        this.reason = reason;
        this.pages = pages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FailedResult)) return false;
        FailedResult that = (FailedResult) obj;
        if (!U1.j_2.a(this.reason, that.reason)) return false;
        if (!U1.j_2.a(this.pages, that.pages)) return false;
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
