/*
 * Turns two tone settings into a 256-entry curve mapping an input level to an output level, for
 * color channels or gray, and skips the table when no mapping is needed.
 */
package app.kiosk;

/**
 * Tone settings: {@code keep} scales the ink amount, {@code grayGamma} is the
 * gamma of the gray curve.
 */
public final class Tone {
    public final float keep;
    public final float grayGamma;

    public Tone(float keep, float grayGamma) {
        this.keep = keep;
        this.grayGamma = grayGamma;
    }

    /**
     * Builds the 256-entry lookup table for the given mode, or returns null when
     * the values need no mapping.
     */
    public final byte[] buildLut(boolean color) {
        if (color) {
            // Color uses only keep, with exponent 1; keep of 1 or more, or NaN, returns null.
            if (!(this.keep < 1.0f)) {
                return null;
            }
            byte[] lut = new byte[256];
            for (int i = 0; i < 256; i++) {
                // With keep 0.5, input 0 gives 255 minus round(127.5), which is 127, and input 255
                // stays 255, so white is kept and full ink is halved.
                lut[i] = (byte) (255 - (int) Math.round(Math.pow((255 - i) / 255.0, 1.0f) * (255 * this.keep)));
            }
            return lut;
        }
        float k = this.keep;
        float g = this.grayGamma;
        if (k == 1.0f && g == 1.0f) {
            return null;
        }
        byte[] lut = new byte[256];
        for (int i = 0; i < 256; i++) {
            // With keep 1 and grayGamma 2, input 128 gives (127/255)^2 about 0.248, times 255
            // rounds to 63, so the output is 192.
            lut[i] = (byte) (255 - (int) Math.round(Math.pow((255 - i) / 255.0, g) * (255 * k)));
        }
        return lut;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Tone)) return false;
        Tone o = (Tone) other;
        
        if (Float.compare(this.keep, o.keep) != 0) return false;
        return Float.compare(this.grayGamma, o.grayGamma) == 0;
    }

    @Override
    public final int hashCode() {
        int h = Float.hashCode(this.keep);
        return Float.hashCode(this.grayGamma) + (h * 31);
    }

    @Override
    public final String toString() {
        return "Tone(keep=" + this.keep + ", grayGamma=" + this.grayGamma + ")";
    }
}
