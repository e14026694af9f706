/*
 * Supplies thirty shared callback objects, one for each kind from 0 to 29, and each fixes a short
 * label for a printer-setup or kiosk screen. A caller passes one of these constants where a T1.f_2
 * is expected and later calls g with a scope, a composer and an int change mask. g switches on
 * kind and casts the arguments. It then either passes the label to G.P1_2.b or
 * ChartKt.TitledSection, or calls composer.R(). The instances hold no mutable state, so one
 * constant can be reused wherever its label is needed.
 */
package app.kiosk.ui;

/**
 * Behaviour depends only on kind, which is final. There is no equals, so two instances with the
 * same kind are still different objects by reference.
 */
public final class PrinterSetupButtons implements T1.f_2 {
    /**
     * Kinds run from 0 to 29 in declaration order, and g reads nothing but kind. When you add,
     * remove or reorder a constant, the number passed here and the matching case in g must be
     * changed together, or the field will show another field's label.
     */
    public static final PrinterSetupButtons signOutButton = new PrinterSetupButtons(0);
    public static final PrinterSetupButtons cancelTextButton = new PrinterSetupButtons(1);
    /**
     * dailyReportItem and thisDeviceItem are the only kinds whose scope is cast to t.c_2 rather
     * than r.f0_2. Handing them a button scope fails that cast.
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
     * Every branch returns G1.o_2.a, so the result never depends on the arguments. scopeArg must
     * match the type that the case casts to, and changedArg must be a non-null Number. Otherwise
     * the cast or the unboxing throws before any label call.
     */
    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        // Each kind draws one fixed label; drawing is skipped when nothing changed and the composer allows skipping.
        switch (this.kind) {
            // Worked mask check: a change value of 16 gives 16 & 17 = 16, so composer.B() decides
            // the outcome. Values of 17 or 0 give 17 or 0, so the label call runs without B()
            // being asked.
            case 0: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                // Only bits 1 and 16 of the mask are examined, because 17 is 1 + 16. Every other
                // bit is ignored by every case.
                int intValue = ((Number) changedArg).intValue();
                // Runs before the mask test on every path, so the scope goes to U1.j_2.e whether
                // or not G.P1_2.b is reached.
                U1.j_2.e(scope, "$this$Button");
                // The || short-circuits, so composer.B() is called only when the masked value
                // equals 16.
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Baseline label call, with no colour (0L), 0 in the twelfth argument and
                    // trailing values 6, 0, 131070. Kinds 4, 13, 15, 17 and 18 repeat it with only
                    // the text changed.
                    G.P1_2.b("Sign out", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    // In this branch the label call is not made at all for this pass.
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 1: {
                // From here on each case repeats the same cast, mask and branch steps; only the
                // scope string and the label call differ.
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Same as kind 0 except for the text and ColorPalette.muted as the third
                    // argument. In this file, calls that pass a colour use 131066 as the last
                    // value where the plain form uses 131070.
                    G.P1_2.b("Cancel", null, ColorPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 2: {
                // The scope is cast to t.c_2, and "$this$item" is passed with it instead of a
                // button string.
                t.c_2 item = (t.c_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(item, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Uses ChartKt.TitledSection instead of G.P1_2.b, passing the title, two nulls
                    // and 6, 6. Kind 3 differs only in its text.
                    ChartKt.TitledSection("Daily report", null, null, composer, 6, 6);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 3: {
                t.c_2 item = (t.c_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(item, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Identical to kind 2 apart from the title string.
                    ChartKt.TitledSection("This device", null, null, composer, 6, 6);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 4: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // The plain Button form of kind 0, with "Done" as the only change.
                    G.P1_2.b("Done", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 5: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // The only kind that passes ColorPalette.accent; the rest of the call matches
                    // the muted TextButton form.
                    G.P1_2.b("Edit", null, ColorPalette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 6: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The string passed with the scope follows the container: "$this$Button",
                // "$this$TextButton", "$this$OutlinedButton" or "$this$item". Here it is
                // OutlinedButton, while the label call is still the plain form of kind 0.
                U1.j_2.e(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    G.P1_2.b("No", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 7: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Passes 1 as the twelfth argument and 3072, 122878 as trailing values. Kinds
                    // 8, 9, 12, 16, 21, 23, 24 and 26 use exactly this shape with only the text
                    // changed.
                    G.P1_2.b("+ Add a second printer (e.g. one for colour)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 6, 3072, 122878);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 8: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Same shape as kind 7, so changing the look of one of these labels means
                    // editing each case by hand.
                    G.P1_2.b("Print 3-page order test", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 6, 3072, 122878);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 9: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    G.P1_2.b("Print two-sided test", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 6, 3072, 122878);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 10: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // The same muted TextButton call as kind 1, with a different text.
                    G.P1_2.b("\u2190 Back", null, ColorPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 11: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Byte for byte the same call as kind 22. Kind 1 also shows "Cancel" but
                    // passes ColorPalette.muted.
                    G.P1_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 12: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Same 1 and 3072 shape as kind 7.
                    G.P1_2.b("Look again", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 6, 3072, 122878);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 13: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Plain Button form; the text is the only difference from kind 0.
                    G.P1_2.b("Yes, use it", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 14: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // The only kind that combines ColorPalette.danger with the 1 and 3072 shape.
                    // Its last value, 122874, differs from the 122878 used by the uncoloured calls
                    // of that shape.
                    G.P1_2.b("Remove", null, ColorPalette.danger, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 6, 3072, 122874);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 15: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Plain Button form, like kinds 0, 4, 13, 17 and 18.
                    G.P1_2.b("Save login", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 16: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Same 1 and 3072 shape as kind 7, under an OutlinedButton scope.
                    G.P1_2.b("Unlock tablet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 6, 3072, 122878);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 17: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.B()) {
                    G.P1_2.b("Disconnect", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 18: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Plain Button form with the text "Save".
                    G.P1_2.b("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 19: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Danger-coloured like kinds 14 and 20, but under a TextButton scope with the
                    // 131066 form.
                    G.P1_2.b("Disconnect this tablet\u2026", null, ColorPalette.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 20: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Passes ColorPalette.danger but keeps 0 in the twelfth argument. This differs
                    // from kind 14, which has the same colour with the 1 and 3072 shape.
                    G.P1_2.b("Remove login", null, ColorPalette.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 21: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Same 1 and 3072 shape as kind 7.
                    G.P1_2.b("Lock to this app", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 6, 3072, 122878);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 22: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Same call as kind 11, so either constant gives the same result.
                    G.P1_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 23: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Same 1 and 3072 shape as kind 7.
                    G.P1_2.b("Print test page", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 6, 3072, 122878);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 24: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // A Button scope that still uses the 1 and 3072 shape, which is otherwise
                    // found only under OutlinedButton scopes here.
                    G.P1_2.b("Use port 9100 \u00b7 print a test page", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 6, 3072, 122878);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 25: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // The only kind with a non-zero fourth argument, m0.c_2.G(17). With it come
                    // 3078 in place of 6 and 131062 as the last value.
                    G.P1_2.b("Back to kiosk screen", null, 0L, m0.c_2.G(17), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 26: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Same 1 and 3072 shape as kind 7.
                    G.P1_2.b("Switch to owner mode", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 6, 3072, 122878);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 27: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // An OutlinedButton scope with the plain 0 and 131070 form. Only kinds 6 and
                    // 27 do this without a colour.
                    G.P1_2.b("I've joined \u00b7 check again", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            case 28: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Passes 390 where the other muted TextButton kinds pass 6, and the default
                    // branch does the same.
                    G.P1_2.b("Send a new code", null, ColorPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
            // Reached by kind 29 (signOutTextButton) and by any kind not listed above, such as 30
            // or a negative number.
            default: {
                r.f0_2 scope = (r.f0_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    G.P1_2.b("Sign out", null, ColorPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.R();
                }
                return G1.o_2.a;
            }
        }
    }
}
