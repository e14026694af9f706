/*
 * Records where one paragraph sits inside a multi-paragraph block: its text offset range, its line
 * index range and its vertical extent. The helpers convert between block and paragraph
 * coordinates. translateByTop and translateByNegativeTop shift bounds by the paragraph top in
 * opposite directions. mapRange shifts a packed offset range by startIndex, and toLocalIndex
 * clamps and rebases a single block offset. Instances are immutable values with field-wise
 * equality and hashing.
 */
package app.text.layout;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.ranges.RangesKt;

public final class ParagraphInfo {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    /**
     * This class holds the paragraph layout information.
     *
     * @param paragraph The paragraph related to this layout.
     * @param startIndex The start text offset of the paragraph in the block text.
     * @param endIndex The end text offset of the paragraph in the block text.
     * @param startLineIndex The start line index of the paragraph in the block lines.
     * @param endLineIndex The end line index of the paragraph in the block lines.
     * @param top The paragraph top position in the block.
     * @param bottom The paragraph bottom position in the block.
     */
    public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /** Moves the given bounds down by the paragraph top. */
    public final Rect translateByTop(Rect bounds) {
        // The offset is packed into one long, with the x float's bits in the high 32 bits and the
        // y float's bits in the low 32. Here x is 0.0, whose bits are 0. The mask stops a negative
        // top's sign-extended bits from spilling into the high half.
        return TextGeometry.translate(bounds, (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 4294967295L);
    }

    /**
     * @return The range moved by startIndex, or the unset range itself when ignoreSentinel is set.
     */
    public final long mapRange(long range, boolean ignoreSentinel) {
        if(ignoreSentinel){
            if(TextGeometry.rangeEquals(range,TextGeometry.zeroRange())) return TextGeometry.zeroRange();
        }
        // Start comes from the high 32 bits and end from the low 32. For startIndex 10, a range of
        // 2..5 becomes 12..15. Without ignoreSentinel, the unset value is shifted like any other
        // range.
        int start = (int) (range >> 32) + startIndex;
        int end = (int) (range & 0xFFFFFFFF) + startIndex;
        return TextRangeKt.TextRange(start,end);
    }

    public final Rect translateByNegativeTop(Rect bounds) {
        // Calculate the effective offset based on negative top position
        long offset = Float.floatToRawIntBits(0F) << 32 | Float.floatToRawIntBits(-top) & 4294967295L;
        // Move the bounds by that offset
        return TextGeometry.translate(bounds, offset);
    }

    /**
     * Clamps a text offset into this paragraph's range and makes it relative to the paragraph start.
     */
    public final int toLocalIndex(int i) {
        // Example with startIndex 10 and endIndex 20: 25 gives 10, 3 gives 0 and 14 gives 4, so
        // results run from 0 to endIndex minus startIndex.
        return RangesKt.coerceIn(i, startIndex, endIndex) - startIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ParagraphInfo) {
            ParagraphInfo other = (ParagraphInfo) obj;
            // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
            // in line with the Float.hashCode applied to bottom.
            return paragraph.equals(other.paragraph) && startIndex == other.startIndex && endIndex == other.endIndex && startLineIndex == other.startLineIndex && endLineIndex == other.endLineIndex && java.lang.Float.compare(top, other.top) == 0 && java.lang.Float.compare(bottom, other.bottom) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = paragraph.hashCode() * 31;
        result = (result + startIndex) * 31;
        result = (result + endIndex) * 31;
        result = (result + startLineIndex) * 31;
        result = (result + endLineIndex) * 31;
        result = (result + Float.hashCode(top)) * 31;
        return Float.hashCode(bottom) + result;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append("ParagraphInfo(paragraph=");
        result.append(paragraph);
        result.append(", startIndex=");
        result.append(startIndex);
        result.append(", endIndex=");
        result.append(endIndex);
        result.append(", startLineIndex=");
        result.append(startLineIndex);
        result.append(", endLineIndex=");
        result.append(endLineIndex);
        result.append(", top=");
        result.append(top);
        result.append(", bottom=");
        result.append(bottom);
        result.append(')');
        return result.toString();
    }
}
