/*
 * Immutable paused state that records a reason, the sides printed so far, the total sides and an
 * untilMs time. Equality covers all four fields.
 */
package app.printer2;

import kotlin.jvm.internal.Intrinsics;

public final class PausedState implements PrinterHost {
	public final String reason;
	/**
	 * This field may be null, unlike totalSides; equals accepts a null value and hashCode treats
	 * it as 0.
	 */
	public final Integer sidesPrinted;
	public final int totalSides;
	public final long untilMs;

	public PausedState(String reason, Integer sidesPrinted, int totalSides, long untilMs) {
		this.reason = reason;
		this.sidesPrinted = sidesPrinted;
		this.totalSides = totalSides;
		this.untilMs = untilMs;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof PausedState)) return false;
		PausedState pausedState = (PausedState)obj;
		return Intrinsics.areEqual(this.reason, pausedState.reason)
				&& Intrinsics.areEqual(this.sidesPrinted, pausedState.sidesPrinted)
				&& this.totalSides == pausedState.totalSides
				&& this.untilMs == pausedState.untilMs;
	}

	@Override
	public final int hashCode() {
		// reason is dereferenced here, so it must be non-null for hashing even though equals
		// accepts null.
		return Long.hashCode(this.untilMs) + ((this.reason.hashCode() * 31 + (this.sidesPrinted == null ? 0 : this.sidesPrinted.hashCode())) * 31 + this.totalSides) * 31;
	}

	@Override
	public final String toString() {
		return "Paused(reason=" + this.reason + ", sidesPrinted=" + this.sidesPrinted + ", totalSides=" + this.totalSides + ", untilMs=" + this.untilMs + ")";
	}
}
