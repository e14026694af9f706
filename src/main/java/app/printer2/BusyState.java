/*
 * Value object for a busy state that carries a single text and is compared and hashed by that text
 * alone.
 */
package app.printer2;

public final class BusyState implements ErrorInfo {
	public final String text;

	public BusyState(String text) {
		this.text = text;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof BusyState)) return false;
		return U1.j_2.a(this.text, ((BusyState)obj).text);
	}

	@Override
	public final int hashCode() {
		// text must be non-null for hashing, because text.hashCode() is called directly.
		return this.text.hashCode();
	}

	@Override
	public final String toString() {
		return B.j_2.o(new StringBuilder("Busy(text="), this.text, ")");
	}
}
