/*
 * Immutable record of a kiosk's current state: its KioskInfo, an accepting flag, two paise
 * amounts, an optional ActiveJob, several feature switches, a screen mode string and an update
 * flag. Equality, hashing and text form cover all ten fields; the nested KioskInfo and ActiveJob
 * are compared through their own equals and printed through their own toString, so the text form
 * nests their field lists.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class Heartbeat {
    /**
     * Must be non-null, along with screenMode, since hashCode calls hashCode on both without a
     * guard.
     */
    public final KioskInfo kiosk;
    public final boolean isAccepting;
    /**
     * Plain ints with no range check; they are stored and compared exactly as passed.
     */
    public final int bwPaise, colourPaise;
    /**
     * May be null: hashCode maps a null active to 0 and equals compares it null-safely.
     */
    public final ActiveJob active;
    public final boolean testModeAllowed;
    public final boolean qrWatch;
    public final boolean releaseWatch;
    public final String screenMode;
    public final boolean updateRequired;

    public Heartbeat(KioskInfo kiosk, boolean isAccepting, int bwPaise, int colourPaise, ActiveJob active, boolean testModeAllowed, boolean qrWatch, boolean releaseWatch, String screenMode, boolean updateRequired) {
        this.kiosk = kiosk; this.isAccepting = isAccepting; this.bwPaise = bwPaise; this.colourPaise = colourPaise; this.active = active; this.testModeAllowed = testModeAllowed; this.qrWatch = qrWatch; this.releaseWatch = releaseWatch; this.screenMode = screenMode; this.updateRequired = updateRequired;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Heartbeat)) return false;
        Heartbeat that = (Heartbeat) o;
        if (!Intrinsics.areEqual(this.kiosk, that.kiosk)) return false;
        if (this.isAccepting != that.isAccepting) return false;
        if (this.bwPaise != that.bwPaise) return false;
        if (this.colourPaise != that.colourPaise) return false;
        if (!Intrinsics.areEqual(this.active, that.active)) return false;
        if (this.testModeAllowed != that.testModeAllowed) return false;
        if (this.qrWatch != that.qrWatch) return false;
        if (this.releaseWatch != that.releaseWatch) return false;
        if (!Intrinsics.areEqual(this.screenMode, that.screenMode)) return false;
        if (this.updateRequired != that.updateRequired) return false;
        return true;
    }

    @Override public int hashCode() {
        // Folds ten terms; a null active adds 0 at the fifth step, and each of the five booleans
        // adds 1231 or 1237.
        int result = this.kiosk.hashCode();
        result = result * 31 + Boolean.hashCode(this.isAccepting);
        result = result * 31 + Integer.hashCode(this.bwPaise);
        result = result * 31 + Integer.hashCode(this.colourPaise);
        result = result * 31 + (this.active == null ? 0 : this.active.hashCode());
        result = result * 31 + Boolean.hashCode(this.testModeAllowed);
        result = result * 31 + Boolean.hashCode(this.qrWatch);
        result = result * 31 + Boolean.hashCode(this.releaseWatch);
        result = result * 31 + this.screenMode.hashCode();
        result = result * 31 + Boolean.hashCode(this.updateRequired);
        return result;
    }

    /**
     * With a null active the text shows active=null, since StringBuilder.append of a null object
     * writes the word null.
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Heartbeat(kiosk=");
        sb.append(this.kiosk);
        sb.append(", isAccepting="); sb.append(this.isAccepting);
        sb.append(", bwPaise="); sb.append(this.bwPaise);
        sb.append(", colourPaise="); sb.append(this.colourPaise);
        sb.append(", active="); sb.append(this.active);
        sb.append(", testModeAllowed="); sb.append(this.testModeAllowed);
        sb.append(", qrWatch="); sb.append(this.qrWatch);
        sb.append(", releaseWatch="); sb.append(this.releaseWatch);
        sb.append(", screenMode="); sb.append(this.screenMode);
        sb.append(", updateRequired="); sb.append(this.updateRequired);
        sb.append(')');
        return sb.toString();
    }
}
