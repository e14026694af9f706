/*
 * Immutable value holding the options of one print job. equals compares all eight fields, with
 * jobName through Intrinsics.areEqual. hashCode mixes the same fields in the same order, so equal requests
 * hash alike; a new field must be added to both, and to toString.
 */
package app.kiosk;

import kotlin.jvm.internal.Intrinsics;

public final class PrintRequest {
    public final int copies;
    public final int sheets;
    public final boolean lastPageFirst;
    public final boolean colour;

    public final boolean picture;
    public final String jobName;
    public final boolean duplex;

    public final boolean economy;

    public PrintRequest(int copies, boolean colour, boolean duplex, String jobName, boolean economy, int sheets, boolean lastPageFirst, boolean picture) {
        this.copies = copies;
        this.colour = colour;
        this.duplex = duplex;
        this.jobName = jobName;
        this.economy = economy;
        this.sheets = sheets;
        this.lastPageFirst = lastPageFirst;
        this.picture = picture;

    }

    // Single-copy test page; bits 0x20 and 0x40 of defaults select the default sheets and page order
    public PrintRequest(boolean colour, boolean duplex, int sheets, boolean lastPageFirst, int defaults) {
        // Example: defaults 0x20 forces sheets to 0 whatever is passed, 0x40 forces lastPageFirst
        // to false, and 0x60 does both. Copies is always 1, and economy and picture are always
        // false.
        this(1, colour, duplex, "Lumadoc test page", false, (defaults & 0x20) != 0 ? 0 : sheets, (defaults & 0x40) != 0 ? false : lastPageFirst, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PrintRequest)) return false;
        PrintRequest that = (PrintRequest) obj;
        if (this.copies != that.copies) return false;
        if (this.colour != that.colour) return false;
        if (this.duplex != that.duplex) return false;
        if (!Intrinsics.areEqual(this.jobName, that.jobName)) return false;
        if (this.economy != that.economy) return false;
        if (this.sheets != that.sheets) return false;
        if (this.lastPageFirst != that.lastPageFirst) return false;
        if (this.picture != that.picture) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from copies times 31 and folds in each later field with multiplier 31, then adds
        // picture's hash last without multiplying.
        int result = Integer.hashCode(copies) * 31;
        result = (result + Boolean.hashCode(colour)) * 31;
        result = (result + Boolean.hashCode(duplex)) * 31;
        result = (result + jobName.hashCode()) * 31;
        result = (result + Boolean.hashCode(economy)) * 31;
        result = (result + sheets) * 31;
        result = (result + Boolean.hashCode(lastPageFirst)) * 31;
        return Boolean.hashCode(picture) + result;
    }

    @Override
    public final String toString() {
        return "PrintRequest(" +
                "copies=" + copies + ", " +
                "colour=" + colour + ", " +
                "duplex=" + duplex + ", " +
                "jobName=" + jobName + ", " +
                "economy=" + economy + ", " +
                "sheets=" + sheets + ", " +
                "lastPageFirst=" + lastPageFirst + ", " +
                "picture=" + picture + ")";
    }
}
