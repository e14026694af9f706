/*
 * Immutable job status of an int, a list of reasons, an optional string and an optional Integer,
 * with value equality.
 */
package app.codec;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JobStatus {
    public final int state;
    public final List<String> reasons;
    public final String message;
    public final Integer impressions;

    public JobStatus(int state, List<String> reasons, String message, Integer impressions) {
        this.state = state;
        this.reasons = reasons;
        this.message = message;
        this.impressions = impressions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JobStatus)) {
            return false;
        }
        JobStatus jobStatus = (JobStatus) obj;
        // reasons is dereferenced directly, so it must not be null; message and impressions go
        // through Intrinsics.areEqual.
        return this.state == jobStatus.state && this.reasons.equals(jobStatus.reasons) && Intrinsics.areEqual(this.message, jobStatus.message) && Intrinsics.areEqual(this.impressions, jobStatus.impressions);
    }

    public final int hashCode() {
        // A null value or state adds 0 to the hash, and each step multiplies the running hash by
        // 31 before adding the next field.
        int hashCode = (this.reasons.hashCode() + (Integer.hashCode(this.state) * 31)) * 31;
        String message = this.message;
        int hashCode2 = (hashCode + (message == null ? 0 : message.hashCode())) * 31;
        Integer impressions = this.impressions;
        return hashCode2 + (impressions != null ? impressions.hashCode() : 0);
    }

    public final String toString() {
        return "JobStatus(state=" + this.state + ", reasons=" + this.reasons + ", message=" + this.message + ", impressions=" + this.impressions + ")";
    }
}
