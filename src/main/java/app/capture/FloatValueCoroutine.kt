/*
 * Scrolls the overlay's node by a delta through its scroll-by semantics action and returns the
 * component the action reports back. Both floats travel packed into one Long.
 */
package app.capture

import app.geometry.PackedFloats
import app.semantics.ScrollActions
import app.semantics.ScrollProperties

internal class FloatValueCoroutine(private val owner: LegacyOverlay) {

    suspend operator fun invoke(delta: Float): Float {
        val config = owner.node.config
        @Suppress("UNCHECKED_CAST")
        val scrollBy = checkNotNull(
            config.values.get(ScrollActions.ScrollBy) as (suspend (PackedFloats) -> PackedFloats)?
        )
        config.require(ScrollProperties.ScrollRange)
        val scale = 0.0f
        // First value in the high 32 bits, the delta in the low 32 bits.
        val raw = (scale.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xFFFFFFFFL)
        val packed = PackedFloats(raw)
        val packedFloats: PackedFloats = scrollBy(packed)
        // Only the low 32 bits of the returned pair are read, which is the same slot that carried
        // the delta in.
        return java.lang.Float.intBitsToFloat(
            (packedFloats.packedValue and 0xFFFFFFFFL).toInt()
        )
    }
}
