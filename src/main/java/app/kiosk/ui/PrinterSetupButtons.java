/*
 * Supplies thirty shared callback objects, one for each kind from 0 to 29, and each fixes a short
 * label for a printer-setup or kiosk screen. A caller passes one of these constants where a Function3
 * is expected and later calls g with a scope, a composer and an int change mask. g switches on
 * kind and casts the arguments. It then either passes the label to G.P1_2.b or
 * ChartKt.TitledSection, or calls composer.skipToGroupEnd(). The instances hold no mutable state, so one
 * constant can be reused wherever its label is needed.
 */
package app.kiosk.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Behaviour depends only on kind, which is final. There is no equals, so two instances with the
 * same kind are still different objects by reference.
 */
public final class PrinterSetupButtons implements Function3 {
    /**
     * Kinds run from 0 to 29 in declaration order, and g reads nothing but kind. When you add,
     * remove or reorder a constant, the number passed here and the matching case in g must be
     * changed together, or the field will show another field's label.
     */
    public static final PrinterSetupButtons signOutButton = new PrinterSetupButtons(0);
    public static final PrinterSetupButtons cancelTextButton = new PrinterSetupButtons(1);
    /**
     * dailyReportItem and thisDeviceItem are the only kinds whose scope is cast to LazyItemScope rather
     * than RowScope. Handing them a button scope fails that cast.
     */
    public static final PrinterSetupButtons dailyReportItem = new PrinterSetupButtons(2);
    public static final PrinterSetupButtons thisDeviceItem = new PrinterSetupButtons(3);
    public static final PrinterSetupButtons doneButton = new PrinterSetupButtons(4);
    public static final PrinterSetupButtons editTextButton = new PrinterSetupButtons(5);
    public static final PrinterSetupButtons noButton = new PrinterSetupButtons(6);
    public static final PrinterSetupButtons addSecondPrinterButton = new PrinterSetupButtons(7);
    public static final PrinterSetupButtons print3PageTestButton = new PrinterSetupButtons(8);
    public static final PrinterSetupButtons printTwoSidedTestButton = new PrinterSetupButtons(9);
    public static final PrinterSetupButtons backTextButton = new PrinterSetupButtons(10);
    public static final PrinterSetupButtons cancelDialogButton = new PrinterSetupButtons(11);
    public static final PrinterSetupButtons lookAgainButton = new PrinterSetupButtons(12);
    public static final PrinterSetupButtons confirmUseButton = new PrinterSetupButtons(13);
    public static final PrinterSetupButtons removeButton = new PrinterSetupButtons(14);
    public static final PrinterSetupButtons saveLoginButton = new PrinterSetupButtons(15);
    public static final PrinterSetupButtons unlockTabletButton = new PrinterSetupButtons(16);
    public static final PrinterSetupButtons disconnectButton = new PrinterSetupButtons(17);
    public static final PrinterSetupButtons saveButton = new PrinterSetupButtons(18);
    public static final PrinterSetupButtons disconnectTabletTextButton = new PrinterSetupButtons(19);
    public static final PrinterSetupButtons removeLoginButton = new PrinterSetupButtons(20);
    public static final PrinterSetupButtons lockAppButton = new PrinterSetupButtons(21);
    public static final PrinterSetupButtons cancelButton = new PrinterSetupButtons(22);
    public static final PrinterSetupButtons printTestPageButton = new PrinterSetupButtons(23);
    public static final PrinterSetupButtons usePort9100Button = new PrinterSetupButtons(24);
    public static final PrinterSetupButtons backToKioskButton = new PrinterSetupButtons(25);
    public static final PrinterSetupButtons switchOwnerModeButton = new PrinterSetupButtons(26);
    public static final PrinterSetupButtons joinedCheckButton = new PrinterSetupButtons(27);
    public static final PrinterSetupButtons sendNewCodeButton = new PrinterSetupButtons(28);
    /**
     * Text-button counterpart of signOutButton: it has the same words but uses ColorPalette.muted
     * and the TextButton scope string.
     */
    public static final PrinterSetupButtons signOutTextButton = new PrinterSetupButtons(29);
    /**
     * Set once in the constructor and read only by the switch in g.
     */
    public final int kind;

    /**
     * Public, so callers can build extra instances with any int. Such an instance behaves exactly
     * like the constant of the same kind, and any kind outside 0 to 28 behaves like
     * signOutTextButton.
     */
    public PrinterSetupButtons(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch returns Unit.INSTANCE, so the result never depends on the arguments. scopeArg must
     * match the type that the case casts to, and changedArg must be a non-null Number. Otherwise
     * the cast or the unboxing throws before any label call.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Each kind draws one fixed label; drawing is skipped when nothing changed and the composer allows skipping.
        switch (this.kind) {
            // Worked mask check: a change value of 16 gives 16 & 17 = 16, so composer.getSkipping() decides
            // the outcome. Values of 17 or 0 give 17 or 0, so the label call runs without B()
            // being asked.
            case 0: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // Only bits 1 and 16 of the mask are examined, because 17 is 1 + 16. Every other
                // bit is ignored by every case.
                int intValue = ((Number) changedArg).intValue();
                // Runs before the mask test on every path, so the scope goes to U1.j_2.e whether
                // or not G.P1_2.b is reached.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // The || short-circuits, so composer.getSkipping() is called only when the masked value
                // equals 16.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Baseline label call, with no colour (0L), 0 in the twelfth argument and
                    // trailing values 6, 0, 131070. Kinds 4, 13, 15, 17 and 18 repeat it with only
                    // the text changed.
                    ComposeWrappersKt.text("Sign out", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                } else {
                    // In this branch the label call is not made at all for this pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // From here on each case repeats the same cast, mask and branch steps; only the
                // scope string and the label call differ.
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Same as kind 0 except for the text and ColorPalette.muted as the third
                    // argument. In this file, calls that pass a colour use 131066 as the last
                    // value where the plain form uses 131070.
                    ComposeWrappersKt.text("Cancel", null, ColorPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The scope is cast to LazyItemScope, and "$this$item" is passed with it instead of a
                // button string.
                LazyItemScope item = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Uses ChartKt.TitledSection instead of G.P1_2.b, passing the title, two nulls
                    // and 6, 6. Kind 3 differs only in its text.
                    ChartKt.TitledSection("Daily report", null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope item = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Identical to kind 2 apart from the title string.
                    ChartKt.TitledSection("This device", null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The plain Button form of kind 0, with "Done" as the only change.
                    ComposeWrappersKt.text("Done", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The only kind that passes ColorPalette.accent; the rest of the call matches
                    // the muted TextButton form.
                    ComposeWrappersKt.text("Edit", null, ColorPalette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The string passed with the scope follows the container: "$this$Button",
                // "$this$TextButton", "$this$OutlinedButton" or "$this$item". Here it is
                // OutlinedButton, while the label call is still the plain form of kind 0.
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ComposeWrappersKt.text("No", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Passes 1 as the twelfth argument and 3072, 122878 as trailing values. Kinds
                    // 8, 9, 12, 16, 21, 23, 24 and 26 use exactly this shape with only the text
                    // changed.
                    ComposeWrappersKt.text("+ Add a second printer (e.g. one for colour)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, 122878, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Same shape as kind 7, so changing the look of one of these labels means
                    // editing each case by hand.
                    ComposeWrappersKt.text("Print 3-page order test", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, 122878, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ComposeWrappersKt.text("Print two-sided test", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, 122878, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The same muted TextButton call as kind 1, with a different text.
                    ComposeWrappersKt.text("\u2190 Back", null, ColorPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Byte for byte the same call as kind 22. Kind 1 also shows "Cancel" but
                    // passes ColorPalette.muted.
                    ComposeWrappersKt.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Same 1 and 3072 shape as kind 7.
                    ComposeWrappersKt.text("Look again", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, 122878, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Plain Button form; the text is the only difference from kind 0.
                    ComposeWrappersKt.text("Yes, use it", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The only kind that combines ColorPalette.danger with the 1 and 3072 shape.
                    // Its last value, 122874, differs from the 122878 used by the uncoloured calls
                    // of that shape.
                    ComposeWrappersKt.text("Remove", null, ColorPalette.danger, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, 122874, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Plain Button form, like kinds 0, 4, 13, 17 and 18.
                    ComposeWrappersKt.text("Save login", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Same 1 and 3072 shape as kind 7, under an OutlinedButton scope.
                    ComposeWrappersKt.text("Unlock tablet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, 122878, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ComposeWrappersKt.text("Disconnect", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Plain Button form with the text "Save".
                    ComposeWrappersKt.text("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Danger-coloured like kinds 14 and 20, but under a TextButton scope with the
                    // 131066 form.
                    ComposeWrappersKt.text("Disconnect this tablet\u2026", null, ColorPalette.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Passes ColorPalette.danger but keeps 0 in the twelfth argument. This differs
                    // from kind 14, which has the same colour with the 1 and 3072 shape.
                    ComposeWrappersKt.text("Remove login", null, ColorPalette.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Same 1 and 3072 shape as kind 7.
                    ComposeWrappersKt.text("Lock to this app", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, 122878, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Same call as kind 11, so either constant gives the same result.
                    ComposeWrappersKt.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Same 1 and 3072 shape as kind 7.
                    ComposeWrappersKt.text("Print test page", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, 122878, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // A Button scope that still uses the 1 and 3072 shape, which is otherwise
                    // found only under OutlinedButton scopes here.
                    ComposeWrappersKt.text("Use port 9100 \u00b7 print a test page", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, 122878, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The only kind with a non-zero fourth argument, TextUnitKt.getSp(17). With it come
                    // 3078 in place of 6 and 131062 as the last value.
                    ComposeWrappersKt.text("Back to kiosk screen", null, 0L, TextUnitKt.getSp(17), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131062, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Same 1 and 3072 shape as kind 7.
                    ComposeWrappersKt.text("Switch to owner mode", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, 122878, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // An OutlinedButton scope with the plain 0 and 131070 form. Only kinds 6 and
                    // 27 do this without a colour.
                    ComposeWrappersKt.text("I've joined \u00b7 check again", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Passes 390 where the other muted TextButton kinds pass 6, and the default
                    // branch does the same.
                    ComposeWrappersKt.text("Send a new code", null, ColorPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by kind 29 (signOutTextButton) and by any kind not listed above, such as 30
            // or a negative number.
            default: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ComposeWrappersKt.text("Sign out", null, ColorPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
