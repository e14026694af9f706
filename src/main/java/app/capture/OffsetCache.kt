/*
 * Keeps one cached layout position, keyed by index and request kind, and an offset that a scroll
 * callback can advance. Each constructor sets the host to either a text layout or a
 * FloatValueCoroutine. measureOffset needs the first kind of host and advance needs the second.
 * The offset field serves as both the cached measurement and the running scroll total.
 */
package app.capture

import app.text.LayoutUtils
import app.text.TextLayoutAccess

internal class OffsetCache {

    private var host: Any = ""
    var offset: Float = 0f

    /**
     * -1 marks an empty cache, because a non-negative index always yields a key of zero or more.
     */
    private var cacheKey: Int = -1

    /**
     * Returns the position of [index] in the layout, from [TextLayoutAccess.horizontal] when
     * [caretStop] is true and from [TextLayoutAccess.vertical] otherwise. When [clamp] is true,
     * whether [index] is at the start or end of its line is part of the cache key. Only [primary]
     * requests store their result in the cache.
     */
    fun measureOffset(index: Int, clamp: Boolean, primary: Boolean, caretStop: Boolean): Float {
        // The cache key is the index times four plus two bits for the kind of request and
        // whether the index lies on a line boundary.
        val textForlineForOffset = host as TextLayoutAccess
        val layout = textForlineForOffset.layout
        // Only clamped requests check whether the index lies at its line's start or end. Unclamped
        // ones never count as on a boundary.
        val position = if (clamp) {
            val lineForOffset = LayoutUtils.lineForOffset(layout, index, clamp)
            val start = layout.getLineStart(lineForOffset)
            val end = textForlineForOffset.lineEnd(lineForOffset)
            (index == start || index == end)
        } else {
            false
        }

        val offsetIndex = index * 4
        // For index 5, a caret-stop request gets key 20 on a line boundary and 21 off it, and
        // other requests get 22 and 23.
        val cursorOrFirst = if (caretStop) {
            if (position) 0 else 1
        } else {
            if (position) 2 else 3
        }

        val offsetBinaryOffset = offsetIndex + cursorOrFirst

        // Return the value for the key if its a hit.
        if (cacheKey == offsetBinaryOffset) {
            return this.offset
        }

        val curr = if (caretStop) {
            textForlineForOffset.horizontal(index, clamp)
        } else {
            textForlineForOffset.vertical(index, clamp)
        }

        // Set a new caret stop only if its primary.
        if (primary) {
            cacheKey = offsetBinaryOffset
            this.offset = curr
        }

        return curr
    }

    /**
     * Creates a cache with the given key that accumulates the results of [horizontalCallback].
     */
    constructor(
        offsetTag: Int,
        horizontalCallback: FloatValueCoroutine
    ) {
        this.cacheKey = offsetTag
        this.host = horizontalCallback
    }

    /**
     * Creates an empty cache over [textForlineForOffset].
     */
    constructor(textForlineForOffset: TextLayoutAccess) {
        this.host = textForlineForOffset
        this.cacheKey = -1
    }

    /**
     * Runs the callback with [increment] and adds its result to the stored offset.
     */
    suspend fun advance(increment: Float) {
        val callback = this.host as FloatValueCoroutine
        // The callback's result, not the increment itself, is added to the stored offset.
        this.offset += callback.invoke(increment)
    }
}
