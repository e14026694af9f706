/*
 * Holds a shared Set built by W1.a_2.a0 from six fixed integer tags.
 */
package app.codec;

import java.util.Set;

public abstract class SupportedTags {
    public static final Set supportedTags = W1.a_2.a0(new Integer[]{1024, 1032, 1034, 1035, 1038, 1041});
}
