/*
 * Pairs the measured intrinsics of one paragraph with the start and end text offsets it covers in
 * the surrounding text, as an immutable value with field-wise equality, hashing and a readable
 * string.
 */
package app.text.layout;

import androidx.compose.ui.text.ParagraphIntrinsics;

public final class ParagraphIntrinsicInfo {
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphIntrinsics paragraphIntrinsics, int startIndex, int endIndex) {
        this.intrinsics = paragraphIntrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ParagraphIntrinsicInfo) {
            ParagraphIntrinsicInfo that = (ParagraphIntrinsicInfo)other;
            // equals is called on intrinsics directly, so it must be non-null here. Two entries
            // match only when their intrinsics are equal and both offsets are identical.
            return this.intrinsics.equals(that.intrinsics) &&
                   this.startIndex == that.startIndex &&
                   this.endIndex == that.endIndex;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in intrinsics and then startIndex with multiplier 31, and adds endIndex's hash
        // last without multiplying.
        int result = this.intrinsics.hashCode() * 31;
        result = (result + this.startIndex) * 31;
        return Integer.hashCode(this.endIndex) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(')');
        return sb.toString();
    }
}
