/*
 * Immutable snapshot of one job's id, status string, page and copy counts and an optional error
 * text, with value equality, hashing and text form over all five fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveJob {
    public final String id;
    public final String status;
    public final int pages;
    public final int copies;
    /**
     * The only field hashCode guards against null, so a job without error is allowed; id and
     * status are hashed unguarded and must be non-null.
     */
    public final String error;

    public ActiveJob(String id, String status, int pages, int copies, String error) {
        this.id = id; this.status = status; this.pages = pages; this.copies = copies; this.error = error;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActiveJob)) return false;
        ActiveJob that = (ActiveJob) o;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.status, that.status)) return false;
        if (this.pages != that.pages) return false;
        if (this.copies != that.copies) return false;
        if (!Intrinsics.areEqual(this.error, that.error)) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + Integer.hashCode(this.pages);
        result = result * 31 + Integer.hashCode(this.copies);
        // A null error adds 0 at the last step, so two jobs that differ only by a null versus
        // present error differ in hash by that string's hashCode.
        result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
        return result;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActiveJob(id="); sb.append(this.id);
        sb.append(", status="); sb.append(this.status);
        sb.append(", pages="); sb.append(this.pages);
        sb.append(", copies="); sb.append(this.copies);
        sb.append(", error="); sb.append(this.error);
        sb.append(')');
        return sb.toString();
    }
}
