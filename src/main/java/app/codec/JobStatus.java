/*
 * Immutable job status of an int, a list of reasons, an optional string and an optional Integer,
 * with value equality.
 */
package app.codec;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JobStatus {
    public final int tag;
    public final Object reasons;
    public final String value;
    public final Integer state;

    public JobStatus(int tag, List<String> reasons, String value, Integer state) {
        this.tag = tag;
        this.reasons = reasons;
        this.value = value;
        this.state = state;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JobStatus)) {
            return false;
        }
        JobStatus jobStatus = (JobStatus) obj;
        // reasons is dereferenced directly, so it must not be null; value and state go through
        // Intrinsics.areEqual.
        return this.tag == jobStatus.tag && this.reasons.equals(jobStatus.reasons) && Intrinsics.areEqual(this.value, jobStatus.value) && Intrinsics.areEqual(this.state, jobStatus.state);
    }

    public final int hashCode() {
        // A null value or state adds 0 to the hash, and each step multiplies the running hash by
        // 31 before adding the next field.
        int hashCode = (this.reasons.hashCode() + (Integer.hashCode(this.tag) * 31)) * 31;
        String message = this.value;
        int hashCode2 = (hashCode + (message == null ? 0 : message.hashCode())) * 31;
        Integer impressions = this.state;
        return hashCode2 + (impressions != null ? impressions.hashCode() : 0);
    }

    public final String toString() {
        // The printed labels are state for tag, message for value and impressions for state.
        return "JobStatus(state=" + this.tag + ", reasons=" + this.reasons + ", message=" + this.value + ", impressions=" + this.state + ")";
    }
}
