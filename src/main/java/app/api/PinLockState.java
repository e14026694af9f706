/*
 * Immutable snapshot of the PIN lockout counters that checkPin reads from preferences and writes
 * back, compared by value.
 */
package app.api;

public final class PinLockState {
    public final int fails;

    public final long lockedUntil;

    public final int lockouts;

    /**
     * Arguments run fails, lockouts, lockedUntil, unlike the field order above; lockedUntil is an
     * epoch time in milliseconds.
     */
    public PinLockState(int fails, int lockouts, long lockedUntil) {
        this.fails = fails;
        this.lockouts = lockouts;
        this.lockedUntil = lockedUntil;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinLockState)) {
            return false;
        }
        PinLockState pinLockState = (PinLockState) obj;
        return this.fails == pinLockState.fails && this.lockouts == pinLockState.lockouts && this.lockedUntil == pinLockState.lockedUntil;
    }

    public final int hashCode() {
        // Equals 961 * fails + 31 * lockouts + the long hash of lockedUntil.
        return Long.hashCode(this.lockedUntil) + (((Integer.hashCode(this.fails) * 31) + this.lockouts) * 31);
    }

    public final String toString() {
        return "PinLockState(fails=" + this.fails + ", lockouts=" + this.lockouts + ", lockedUntil=" + this.lockedUntil + ")";
    }
}
