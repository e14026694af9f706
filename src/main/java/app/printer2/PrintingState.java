/*
 * Immutable printing-progress state with a page count, a copy count and a sent flag, compared
 * field by field and printed as Printing(...).
 */
package app.printer2;

public final class PrintingState implements PrinterHost {
	public final int pages;
	public final int copies;
	public final boolean sent;

	public PrintingState(int pages, int copies, boolean sent) {
		this.pages = pages;
		this.copies = copies;
		this.sent = sent;
	}

	@Override
	public final boolean equals(Object obj) {
		// Identical references skip the field checks; otherwise a non-PrintingState argument or
		// any differing field gives false.
		if (this != obj) {
			if (!(obj instanceof PrintingState)
					|| this.pages != ((PrintingState)obj).pages
					|| this.copies != ((PrintingState)obj).copies
					|| this.sent != ((PrintingState)obj).sent) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.sent) + (Integer.hashCode(this.pages) * 31 + this.copies) * 31;
	}

	@Override
	public final String toString() {
		return "Printing(pages=" + this.pages + ", copies=" + this.copies + ", sent=" + this.sent + ")";
	}
}
