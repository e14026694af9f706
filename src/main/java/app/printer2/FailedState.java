/*
 * Immutable failure state that holds a message text. Two instances are equal exactly when their
 * texts are equal, and hashCode and toString both derive from that text.
 */
package app.printer2;

import kotlin.jvm.internal.Intrinsics;

public final class FailedState implements PrinterHost {
	public final String text;

	public FailedState(String text) {
		Intrinsics.checkNotNullParameter(text, "text");
		this.text = text;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof FailedState)) return false;
		return Intrinsics.areEqual(this.text, ((FailedState)obj).text);
	}

	@Override
	public final int hashCode() {
		return this.text.hashCode();
	}

	@Override
	public final String toString() {
		return "Failed(text=" + this.text + ")";
	}
}
