/*
 * A one-argument callback that writes the value it receives into one shared MutableState. The
 * branch is picked by the caseIndex fixed at construction. Text branches pass the incoming string,
 * sometimes first reduced to its digit characters, through N0 with a per-case number or through O0
 * before storing it. Boolean branches store the flag boxed. AccountFields builds instances with
 * cases 0, 1 and 22 as the onValueChange of its text fields, and every branch returns Unit.INSTANCE.
 */
package app.kiosk.ui;

import androidx.compose.runtime.MutableState;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Stateless apart from its two final fields, so one instance can be called for every change of the
 * same field.
 */
public final class RetryLambda implements Function1 {
    /**
     * Must match what the caller passes: cases 4, 6, 7, 8, 16 and 17 cast obj to Boolean and all
     * others cast it to String, so a mismatch throws ClassCastException at the cast.
     */
    public final int caseIndex;
    /**
     * The only place any branch writes to; no branch reads it.
     */
    public final MutableState state;

    public RetryLambda(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Dispatch on the copied caseIndex; values above 25 and negative values reach the default
        // branch.
        switch (i) {
            case 0: {
                String text = (String) obj;
                // Each String branch passes the text and the name "it" to e before touching the
                // text.
                Intrinsics.checkNotNullParameter(text, "it");
                // The raw text and 60 go to N0, and the result is what gets stored rather than the
                // text itself.
                String limited = StringsKt.take(text, 60);
                state.setValue(limited);
                return unit;
            }
            case 1: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 2: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 3: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 4: {
                // Unboxing means a null obj throws NullPointerException here instead of storing
                // null.
                boolean checked = ((Boolean) obj).booleanValue();
                state.setValue(Boolean.valueOf(checked));
                return unit;
            }
            case 5: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 6: {
                boolean checked = ((Boolean) obj).booleanValue();
                state.setValue(Boolean.valueOf(checked));
                return unit;
            }
            case 7: {
                boolean checked = ((Boolean) obj).booleanValue();
                state.setValue(Boolean.valueOf(checked));
                return unit;
            }
            case 8: {
                boolean checked = ((Boolean) obj).booleanValue();
                state.setValue(Boolean.valueOf(checked));
                return unit;
            }
            case 9: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Keeps only characters for which Character.isDigit is true, so "a1b2c3d4" becomes
                // "1234" before N0 is applied with 3. isDigit accepts any Unicode decimal digit,
                // not just 0-9, so digits from other scripts pass the filter too.
                StringBuilder digits = new StringBuilder();
                for (int index = 0; index < text.length(); index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                String limited = StringsKt.take(digits.toString(), 3);
                state.setValue(limited);
                return unit;
            }
            case 10: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Same shape as case 0 but with 120; cases 11 and 12 differ only in the number (80
                // and 300).
                state.setValue(StringsKt.take(text, 120));
                return unit;
            }
            case 11: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(StringsKt.take(text, 80));
                return unit;
            }
            case 12: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(StringsKt.take(text, 300));
                return unit;
            }
            case 13: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                StringBuilder digits = new StringBuilder();
                for (int index = 0; index < text.length(); index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                // Same digit filter as case 9, with 10 passed to N0; case 14 is identical.
                String limited = StringsKt.take(digits.toString(), 10);
                state.setValue(limited);
                return unit;
            }
            case 14: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                StringBuilder digits = new StringBuilder();
                for (int index = 0; index < text.length(); index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                String limited = StringsKt.take(digits.toString(), 10);
                state.setValue(limited);
                return unit;
            }
            case 15: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // The O0 result is turned into a String with toString before storing, so the state
                // holds a String in this branch.
                state.setValue(StringsKt.trim(text).toString());
                return unit;
            }
            case 16: {
                boolean checked = ((Boolean) obj).booleanValue();
                state.setValue(Boolean.valueOf(checked));
                return unit;
            }
            case 17: {
                boolean checked = ((Boolean) obj).booleanValue();
                state.setValue(Boolean.valueOf(checked));
                return unit;
            }
            case 18: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                StringBuilder digits = new StringBuilder();
                for (int index = 0; index < text.length(); index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                // Digit filter followed by N0 with 4.
                String limited = StringsKt.take(digits.toString(), 4);
                state.setValue(limited);
                return unit;
            }
            case 19: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Cases 19 and 22 store the text unchanged, exactly like the default branch.
                state.setValue(text);
                return unit;
            }
            case 20: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                StringBuilder digits = new StringBuilder();
                for (int index = 0; index < text.length(); index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                // Cases 20 and 21 are identical: digit filter, then N0 with 8.
                state.setValue(StringsKt.take(digits.toString(), 8));
                return unit;
            }
            case 21: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                StringBuilder digits = new StringBuilder();
                for (int index = 0; index < text.length(); index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                state.setValue(StringsKt.take(digits.toString(), 8));
                return unit;
            }
            case 22: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 23: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Cases 23 and 24 both pass the text with 64 to N0.
                state.setValue(StringsKt.take(text, 64));
                return unit;
            }
            case 24: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(StringsKt.take(text, 64));
                return unit;
            }
            case 25: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Same as case 15: the O0 result is stored as a String.
                state.setValue(StringsKt.trim(text).toString());
                return unit;
            }
            default: {
                // Treats obj as a String, so an out-of-range caseIndex combined with a Boolean
                // argument fails at this cast.
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
        }
    }
}
