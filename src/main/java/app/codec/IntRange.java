/*
 * Immutable pair of int bounds with value equality and a field-by-field text form.
 */
package app.codec;

public final class IntRange {
    public final int lower;
    public final int upper;

    public IntRange(int lower, int upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntRange)) {
            return false;
        }
        IntRange intRange = (IntRange) obj;
        return this.lower == intRange.lower && this.upper == intRange.upper;
    }

    public final int hashCode() {
        // The hash is 31 * lower + upper, so lower 2 and upper 3 give 65.
        int hash = Integer.hashCode(this.lower) * 31;
        return Integer.hashCode(this.upper) + hash;
    }

    public final String toString() {
        return "IntRange2(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
