/*
 * How the raster writer turns the back side of a duplex sheet before sending it. flipX mirrors
 * left-right, flipY top-bottom; both together are a half turn.
 */
package app.codec;

public enum BackSideTransform {
    NONE(false, false),
    TOP_TO_BOTTOM(false, true),
    HALF_TURN(true, true),
    // what "turn the back side" gives for a printer that flips its back sides (TOP_TO_BOTTOM)
    LEFT_TO_RIGHT(true, false);

    public final boolean flipX;
    public final boolean flipY;

    BackSideTransform(boolean flipX, boolean flipY) {
        this.flipX = flipX;
        this.flipY = flipY;
    }
}
