/*
 * Value object for a busy state that carries a single text and is compared and hashed by that text
 * alone.
 */
package app.printer2;

import kotlin.jvm.internal.Intrinsics;

public final class BusyState implements PrinterHost {
	public final String text;

	public BusyState(String text) {
		this.text = text;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof BusyState)) return false;
		return Intrinsics.areEqual(this.text, ((BusyState)obj).text);
	}

	@Override
	public final int hashCode() {
		// text must be non-null for hashing, because text.hashCode() is called directly.
		return this.text.hashCode();
	}

	@Override
	public final String toString() {
		return "Busy(text=" + this.text + ")";
	}
}
