/*
 * Immutable failure state that holds a message text. Two instances are equal exactly when their
 * texts are equal, and hashCode and toString both derive from that text.
 */
package app.printer2;

public final class FailedState implements ErrorInfo {
	public final String text;

	public FailedState(String text) {
		U1.j_2.e(text, "text");
		this.text = text;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof FailedState)) return false;
		return U1.j_2.a(this.text, ((FailedState)obj).text);
	}

	@Override
	public final int hashCode() {
		return this.text.hashCode();
	}

	@Override
	public final String toString() {
		return B.j_2.o(new StringBuilder("Failed(text="), this.text, ")");
	}
}
