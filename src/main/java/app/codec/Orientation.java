/*
 * How the printer turns the back side of a duplex sheet (pwg-raster-document-sheet-back, or the
 * URF DM1..DM4 token). PrintHelper maps it by ordinal, so the order is fixed.
 */
package app.codec;

public enum Orientation {
    NORMAL,
    FLIPPED,
    ROTATED,
    MANUAL_TUMBLE
}
