/*
 * An IPP resolution value (tag 0x32): cross-feed resolution x and the units byte (3 = dots per
 * inch, 4 = dots per centimetre).
 */
package app.codec;

public final class IppResolution {
    public final int x;
    public final int units;

    public IppResolution(int x, int units) {
        this.x = x;
        this.units = units;
    }
}
