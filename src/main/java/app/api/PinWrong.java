/*
 * Result of a wrong PIN entry that still leaves tries before a lockout; checkPin creates it with 1
 * to 4 tries left.
 */
package app.api;

public final class PinWrong implements PinResult {

    public final int triesLeft;

    public PinWrong(int triesLeft) {
        this.triesLeft = triesLeft;
    }

    @Override
    public final String message() {
        int i = this.triesLeft;
        // Counts above 2 get the bare message; 2 gives "Wrong PIN. 2 tries left." and 1 gives
        // "Wrong PIN. 1 try left."
        if (i > 2) {
            return "Wrong PIN";
        }
        String unit = i == 1 ? "try" : "tries";
        StringBuilder sb = new StringBuilder("Wrong PIN. ");
        sb.append(i);
        sb.append(" ");
        sb.append(unit);
        sb.append(" left.");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PinWrong) && this.triesLeft == ((PinWrong) obj).triesLeft;
    }

    public final int hashCode() {
        return Integer.hashCode(this.triesLeft);
    }

    public final String toString() {
        return "Wrong(triesLeft=" + this.triesLeft + ")";
    }
}
