/*
 * Holds the paragraph-level text style settings, several of them packed ints or longs rather than
 * objects. The constructor rejects a negative line height. equals, hashCode and toString cover all
 * nine fields, treating the object-valued ones as nullable. merge (overlaying another style) is
 * left out: it handed off to ui-text's internal ParagraphStyleKt.fastMerge, which takes and returns
 * the library's own ParagraphStyle, and nothing in the app merges these.
 */
package app.text.layout;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.internal.InlineClassHelperKt;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import kotlin.jvm.internal.Intrinsics;

public final class ParagraphStyle implements AnnotatedString.Annotation {
    public final int textAlign;
    public final int textDirection;
    /**
     * A packed TextUnit. TextUnit.Unspecified marks no line height, and any other value must be
     * zero or more.
     */
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformParagraphStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformParagraphStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        // The negated >= test also rejects NaN. Example: a line height whose value is -2 reaches
        // throwIllegalArgumentException, and the value is included in the message. Unspecified
        // skips the check before its value is read. The fields are already assigned by the time the
        // check runs.
        if (!TextGeometry.unitEquals(lineHeight, TextGeometry.unspecifiedUnit()) && !(TextGeometry.unitValue(lineHeight) >= 0)) {
            InlineClassHelperKt.throwIllegalArgumentException("lineHeight can\'t be negative (" + TextGeometry.unitValue(lineHeight) + ')');
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ParagraphStyle))
            return false;
        ParagraphStyle f = (ParagraphStyle) obj;
        // Intrinsics.areEqual treats two nulls as equal, so the nullable fields compare without a
        // null check. lineHeight goes through TextUnit equality (unitEquals) instead of ==.
        return this.textAlign == f.textAlign && this.textDirection == f.textDirection && TextGeometry.unitEquals(this.lineHeight, f.lineHeight) && Intrinsics.areEqual(this.textIndent, f.textIndent) && Intrinsics.areEqual(this.platformStyle, f.platformStyle) && Intrinsics.areEqual(this.lineHeightStyle, f.lineHeightStyle) && this.lineBreak == f.lineBreak && this.hyphens == f.hyphens && Intrinsics.areEqual(this.textMotion, f.textMotion);
    }

    @Override
    public int hashCode() {
        int result = java.lang.Integer.hashCode(this.textAlign) * 31;
        result = (result + this.textDirection) * 31;
        result = (result + java.lang.Long.hashCode(this.lineHeight)) * 31;
        TextIndent textIndent = this.textIndent;
        // Each nullable field adds 0 when null, and the running total is multiplied by 31 after
        // it, which keeps hashCode consistent with equals.
        result = (result + (textIndent != null ? textIndent.hashCode() : 0)) * 31;
        PlatformParagraphStyle x = this.platformStyle;
        result = (result + (x != null ? x.hashCode() : 0)) * 31;
        LineHeightStyle lineHeightStyle = this.lineHeightStyle;
        result = (result + (lineHeightStyle != null ? lineHeightStyle.hashCode() : 0)) * 31;
        result = (result + this.lineBreak) * 31;
        result = (result + this.hyphens) * 31;
        TextMotion textMotion = this.textMotion;
        return result + (textMotion != null ? textMotion.hashCode() : 0);
    }

    public String toString() {
        // The packed ints are printed by name through TextAlign, TextDirection, LineBreak and
        // Hyphens, and lineHeight through TextUnit's own text, rather than as raw numbers.
        return "ParagraphStyle(textAlign=" +
                TextGeometry.alignName(this.textAlign) +
                ", textDirection=" +
                TextGeometry.directionName(this.textDirection) +
                ", lineHeight=" +
                TextGeometry.unitName(this.lineHeight) +
                ", textIndent=" +
                this.textIndent +
                ", platformStyle=" +
                this.platformStyle +
                ", lineHeightStyle=" +
                this.lineHeightStyle +
                ", lineBreak=" +
                TextGeometry.lineBreakName(this.lineBreak) +
                ", hyphens=" +
                TextGeometry.hyphensName(this.hyphens) +
                ", textMotion=" +
                this.textMotion +
                ')';
    }
}
