/*
 * Bundles a platform span style and a platform paragraph style, either of which may be null, as an
 * immutable value with field-wise equality and hashing.
 */
package app.text.layout;

import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.PlatformSpanStyle;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformTextStyle {
    public final PlatformSpanStyle spanStyle;
    public final PlatformParagraphStyle paragraphStyle;

    public PlatformTextStyle(PlatformSpanStyle spanStyle, PlatformParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlatformTextStyle)) return false;

        PlatformTextStyle x = (PlatformTextStyle) other;

        // Both fields go through Intrinsics.areEqual, so null matches only null.
        if (!Intrinsics.areEqual(this.paragraphStyle, x.paragraphStyle)) return false;
        if (!Intrinsics.areEqual(this.spanStyle, x.spanStyle)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        PlatformSpanStyle spanStyle = this.spanStyle;
        // Standard 31-multiplier hash starting from 0, with a null field counting as 0. The order
        // is spanStyle, then paragraphStyle.
        result = 31 * result + (spanStyle != null ? spanStyle.hashCode() : 0);
        PlatformParagraphStyle paragraphStyle = this.paragraphStyle;
        result = 31 * result + (paragraphStyle != null ? paragraphStyle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PlatformTextStyle(spanStyle=" + spanStyle + ", paragraphSyle=" + paragraphStyle + ")";
    }
}
