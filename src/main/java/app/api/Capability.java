/*
 * Immutable report of which print modes exist and are ready, as four flags, plus a printers list,
 * all used in equals, hashCode and toString.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Capability {
    public final boolean hasBw;
    public final boolean hasColour;
    public final boolean bwReady;
    public final boolean colourReady;
    /**
     * Raw List with no element type, stored by reference, so later edits to the list change this
     * object's equality and hash.
     */
    public final List printers;

    public Capability(boolean hasBw, boolean hasColour, boolean bwReady, boolean colourReady, List printers) {
        this.hasBw = hasBw; this.hasColour = hasColour; this.bwReady = bwReady; this.colourReady = colourReady; this.printers = printers;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Capability)) return false;
        Capability that = (Capability) o;
        if (this.hasBw != that.hasBw) return false;
        if (this.hasColour != that.hasColour) return false;
        if (this.bwReady != that.bwReady) return false;
        if (this.colourReady != that.colourReady) return false;
        // Intrinsics.areEqual delegates to List.equals, which needs the same elements in the same
        // order, so reordered printers make two Capability values unequal.
        if (!Intrinsics.areEqual(this.printers, that.printers)) return false;
        return true;
    }

    @Override public int hashCode() {
        // The fold starts from 1231 or 1237, the Boolean hash of hasBw.
        int result = Boolean.hashCode(this.hasBw);
        result = result * 31 + Boolean.hashCode(this.hasColour);
        result = result * 31 + Boolean.hashCode(this.bwReady);
        result = result * 31 + Boolean.hashCode(this.colourReady);
        // printers is dereferenced here and must be non-null for hashing.
        result = result * 31 + this.printers.hashCode();
        return result;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Capability(hasBw="); sb.append(this.hasBw);
        sb.append(", hasColour="); sb.append(this.hasColour);
        sb.append(", bwReady="); sb.append(this.bwReady);
        sb.append(", colourReady="); sb.append(this.colourReady);
        sb.append(", printers="); sb.append(this.printers);
        sb.append(')');
        return sb.toString();
    }
}
