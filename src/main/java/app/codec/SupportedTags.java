/*
 * Holds a shared Set built by setOf from six fixed integer tags.
 */
package app.codec;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class SupportedTags {
    public static final Set supportedTags = SetsKt.setOf(new Integer[]{1024, 1032, 1034, 1035, 1038, 1041});
}
