/*
 * Holds the paragraph-level text style settings, several of them packed ints or longs rather than
 * objects. The constructor rejects a negative line height, and merge overlays another style
 * through ParagraphStyleMerger. equals, hashCode and toString cover all nine fields, treating the
 * object-valued ones as nullable.
 */
package app.text.layout;

import check.TextPreconditions;
import kotlin.jvm.internal.Intrinsics;
import style.Hyphens;
import style.LineBreak;
import style.LineHeightStyle;
import style.TextAlign;
import style.TextDirection;
import style.TextIndent;
import style.TextMotion;
import unit.TextUnit;
import unit.TextUnitType;
import util.StringUtils;

public final class ParagraphStyle implements app.text.layout.TextStyleBase {
    public final int textAlign;
    public final int textDirection;
    /**
     * A packed TextUnit. TextUnit.UNSPECIFIED marks no line height, and any other value must be
     * zero or more.
     */
    public final long lineHeight;
    public final TextIndent textIndent;
    public final app.text.layout.PlatformParagraphStyle platformStyle;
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
        // TextPreconditions.fail, and the value is included in the message. UNSPECIFIED skips the
        // check before its value is read. The fields are already assigned by the time the check
        // runs.
        if (!TextUnit.equalsPacked(lineHeight, TextUnit.UNSPECIFIED) && !(TextUnit.getValue(lineHeight) >= 0)) {
            TextPreconditions.fail("lineHeight can\'t be negative (" + TextUnit.getValue(lineHeight) + ')');
        }
    }

    public final ParagraphStyle merge(ParagraphStyle r) {
        // A null argument leaves this style as it is. Otherwise every field of r is handed to
        // ParagraphStyleMerger together with this, and the merger decides how the two combine.
        if (r == null) {
            return this;
        }
        return ParagraphStyleMerger.merge(this, r.textAlign, r.textDirection, r.lineHeight, r.textIndent, r.platformStyle, r.lineHeightStyle, r.lineBreak, r.hyphens, r.textMotion);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ParagraphStyle))
            return false;
        ParagraphStyle f = (ParagraphStyle) obj;
        // Intrinsics.areEqual treats two nulls as equal, so the nullable fields compare without a
        // null check. lineHeight goes through TextUnit.equalsPacked instead of ==.
        return this.textAlign == f.textAlign && this.textDirection == f.textDirection && TextUnit.equalsPacked(this.lineHeight, f.lineHeight) && Intrinsics.areEqual(this.textIndent, f.textIndent) && Intrinsics.areEqual(this.platformStyle, f.platformStyle) && Intrinsics.areEqual(this.lineHeightStyle, f.lineHeightStyle) && this.lineBreak == f.lineBreak && this.hyphens == f.hyphens && Intrinsics.areEqual(this.textMotion, f.textMotion);
    }

    @Override
    public int hashCode() {
        int result = java.lang.Integer.hashCode(this.textAlign) * 31;
        result = StringUtils.combineInt(this.textDirection, result, 31);
        TextUnitType[] types = TextUnit.TYPES;
        result = StringUtils.combineLong(result, 31, this.lineHeight);
        TextIndent textIndent = this.textIndent;
        // Each nullable field adds 0 when null, and the running total is multiplied by 31 after
        // it, which keeps hashCode consistent with equals.
        result = (result + (textIndent != null ? textIndent.hashCode() : 0)) * 31;
        PlatformParagraphStyle x = this.platformStyle;
        result = (result + (x != null ? x.hashCode() : 0)) * 31;
        LineHeightStyle lineHeightStyle = this.lineHeightStyle;
        result = (result + (lineHeightStyle != null ? lineHeightStyle.hashCode() : 0)) * 31;
        result = StringUtils.combineInt(this.lineBreak, result, 31);
        result = StringUtils.combineInt(this.hyphens, result, 31);
        TextMotion textMotion = this.textMotion;
        return result + (textMotion != null ? textMotion.hashCode() : 0);
    }

    public String toString() {
        // The packed ints are printed by name through TextAlign, TextDirection, LineBreak and
        // Hyphens, and lineHeight through TextUnit.describe, rather than as raw numbers.
        return "ParagraphStyle(textAlign=" +
                TextAlign.name(this.textAlign) +
                ", textDirection=" +
                TextDirection.name(this.textDirection) +
                ", lineHeight=" +
                TextUnit.describe(this.lineHeight) +
                ", textIndent=" +
                this.textIndent +
                ", platformStyle=" +
                this.platformStyle +
                ", lineHeightStyle=" +
                this.lineHeightStyle +
                ", lineBreak=" +
                LineBreak.name(this.lineBreak) +
                ", hyphens=" +
                Hyphens.name(this.hyphens) +
                ", textMotion=" +
                this.textMotion +
                ')';
    }
}
