/*
 * Holds no fields; its fixed timing values appear only inside hashCode and toString, which makes
 * all instances interchangeable.
 */
package app.kiosk;

/**
 * Timing limits for RAW print jobs. The values are fixed, so every instance
 * is equal to every other.
 */
public final class RawTiming {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RawTiming)) {
            return false;
        }
        // Any other RawTiming is equal because there is no state to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the constants in the order toString lists them, stallMs first, with maxWaitMs
        // added last, so every instance hashes to the same value.
        int c = Long.hashCode(600000L) * 31;
        c = (c + Long.hashCode(5000L)) * 31;
        c = (c + 20000) * 31;
        c = (c + 30000) * 31;
        c = (c + Long.hashCode(90000L)) * 31;
        c = (c + Long.hashCode(6000L)) * 31;
        c = (c + Long.hashCode(4000L)) * 31;
        c = (c + Long.hashCode(60000L)) * 31;
        c = (c + Long.hashCode(8000L)) * 31;
        return Long.hashCode(1200000L) + c;
    }

    @Override
    public final String toString() {
        return "RawTiming(stallMs=600000, watchdogTickMs=5000, statusFirstWaitMs=20000, statusNextWaitMs=30000, endBaseMs=90000, endPerSideMs=6000, counterPollMs=4000, counterBaseMs=60000, counterPerSideMs=8000, maxWaitMs=1200000)";
    }
}
