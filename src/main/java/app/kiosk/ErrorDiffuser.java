/*
 * Holds the per-row buffers and settings that PageRaster fills in and reads while turning rendered
 * pixels into printer rows; the fields are untyped, so each user casts them to the type it stored.
 */
package app.kiosk;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row conversion state: row width, color mode, tone LUT, the gray and RGB row
 * buffers and the dither error state.
 */
public final class ErrorDiffuser {
    public boolean color;
    public int offset;
    public Object tone;
    public Object pixelsA;
    public Object pixelsB;
    public Object errorBuffer;

    /** Items at the two positions match when they are equal or of the same class. */
    public boolean pixelsEqual(int y, int x2) {
        // offset is added to both positions before indexing.
        Modifier.Element a = (Modifier.Element) ((MutableVector) pixelsA).content[y + offset];
        Modifier.Element b = (Modifier.Element) ((MutableVector) pixelsB).content[x2 + offset];
        if (Intrinsics.areEqual(a, b)) {
            return true;
        }
        // Unequal items still count as matching when their runtime classes are the same.
        return a.getClass() == b.getClass();
    }
}
