/*
 * Result reported while PIN entry is locked out, carrying the wait in whole minutes that checkPin
 * has already rounded up.
 */
package app.api;

public final class PinLocked implements PinResult {

    public final int minutes;

    public PinLocked(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public final String message() {
        // For 3 minutes this reads "Too many wrong tries. Try again in 3 min."
        return "Too many wrong tries. Try again in " + this.minutes + " min.";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PinLocked) && this.minutes == ((PinLocked) obj).minutes;
    }

    public final int hashCode() {
        return Integer.hashCode(this.minutes);
    }

    public final String toString() {
        return "Locked(minutes=" + this.minutes + ")";
    }
}
