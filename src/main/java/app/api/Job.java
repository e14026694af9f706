/*
 * Immutable description of a print job: ids, page and copy counts, colour and duplex flags, a
 * sheet count and two mode flags. A second constructor takes an int mask instead of the picture
 * flag and forwards to the full one, so every instance passes the id null check; all nine fields
 * take part in equality, hashing and text form.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class Job {
    public final String id;
    public final String shortId;
    public final int pages;
    public final int copies;
    public final boolean colour;
    public final boolean duplex;
    public final int sheets;
    public final boolean economy;
    public final boolean picture;

    /** Bit 0x80 of mask makes economy false; picture is always false. */
    public Job(String id, String shortId, int pages, int copies, boolean colour, boolean duplex, int sheets, boolean economy, int mask) {
        // Worked: mask 0x81 gives 0x81 & 0x80 = 0x80, non-zero, so economy is forced false; mask
        // 0x7F gives 0 and the passed economy is kept. Other bits of mask are ignored.
        this(id, shortId, pages, copies, colour, duplex, sheets, (mask & 0x80) != 0 ? false : economy, false);
    }

    public Job(String id, String shortId, int pages, int copies, boolean colour, boolean duplex, int sheets, boolean economy, boolean picture) {
        // Throws when id is null; shortId has no such check but is hashed unguarded, so it must be
        // non-null too.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id; this.shortId = shortId; this.pages = pages; this.copies = copies; this.colour = colour; this.duplex = duplex; this.sheets = sheets; this.economy = economy; this.picture = picture;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Job)) return false;
        Job that = (Job) o;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.shortId, that.shortId)) return false;
        if (this.pages != that.pages) return false;
        if (this.copies != that.copies) return false;
        if (this.colour != that.colour) return false;
        if (this.duplex != that.duplex) return false;
        if (this.sheets != that.sheets) return false;
        if (this.economy != that.economy) return false;
        if (this.picture != that.picture) return false;
        return true;
    }

    /**
     * Example: flipping only picture from false to true changes the last term from 1237 to 1231,
     * so the hash drops by exactly 6.
     */
    @Override public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.shortId.hashCode();
        result = result * 31 + Integer.hashCode(this.pages);
        result = result * 31 + Integer.hashCode(this.copies);
        result = result * 31 + Boolean.hashCode(this.colour);
        result = result * 31 + Boolean.hashCode(this.duplex);
        result = result * 31 + Integer.hashCode(this.sheets);
        result = result * 31 + Boolean.hashCode(this.economy);
        result = result * 31 + Boolean.hashCode(this.picture);
        return result;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Job(id="); sb.append(this.id);
        sb.append(", shortId="); sb.append(this.shortId);
        sb.append(", pages="); sb.append(this.pages);
        sb.append(", copies="); sb.append(this.copies);
        sb.append(", colour="); sb.append(this.colour);
        sb.append(", duplex="); sb.append(this.duplex);
        sb.append(", sheets="); sb.append(this.sheets);
        sb.append(", economy="); sb.append(this.economy);
        sb.append(", picture="); sb.append(this.picture);
        sb.append(')');
        return sb.toString();
    }
}
