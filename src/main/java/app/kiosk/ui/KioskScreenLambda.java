/*
 * Renders one of several kiosk pairing and settings widgets when h is called with a composer and
 * an integer flags object, and the branch value fixed at construction picks which one. Every
 * branch starts with the same guard: if the low two bits of flags equal 2 and composer.B() returns
 * true, only composer.R() runs and nothing is emitted. Otherwise the branch casts first and second
 * to the types it needs, reuses or stores callback objects through composer.L and composer.h0, and
 * hands them to G-package calls together with PairingComposables content and ColorPalette values.
 * Every branch returns G1.o_2.a.
 */
package app.kiosk.ui;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;

import app.printer2.AppViewModel;
import app.printer2.KioskViewModel;
import app.printer2.OwnerState;
import app.printer2.UiState;

public final class KioskScreenLambda implements T1.e_2 {

    /**
     * Untyped on purpose, because each branch reads a different pair of types from first and
     * second.
     */
    public final Object first;
    public final Object second;
    /**
     * Picks the case in h: 0 to 6 select specific branches, and any other value falls to the
     * default settings branch.
     */
    public final int branch;

    /**
     * Nothing is checked here, and each branch casts differently (branch 3 expects two Strings,
     * the default expects UiState and KioskViewModel). A branch paired with the wrong arguments
     * fails with ClassCastException only when h runs.
     */
    public KioskScreenLambda(int branch, Object first, Object second) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object h(final Object composerArg, final Object flags) {
        switch (branch) {
            case 0: {
                final K.p_2 composer = (K.p_2)composerArg;
                // The guard is identical in every branch. When it holds, the branch emits nothing
                // this call, so any change placed before it would still run on skipped calls.
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.B()) {
                    composer.R();
                }
                else {
                    // The state holder in second is read both here and inside the remembered
                    // PairingMessageAction, so both see the same current string.
                    final K.Z_2 mutableState = (K.Z_2)this.second;
                    final boolean enabled = !a2.i_2.A0((String)mutableState.getValue());
                    final G.p_2 defaultCardColors = ChartKt.defaultCardColors(composer);
                    // Each composer.X call is matched by a later composer.p(false), and that pair
                    // brackets the read-or-store of the remembered callback. Keep them paired when
                    // editing any branch.
                    composer.X(-1633490746);
                    final T1.c_2 callback = (T1.c_2)this.first;
                    final boolean changed = composer.g(callback);
                    Object remembered = composer.L();
                    // A new PairingMessageAction is built only when composer.g(callback) reports a
                    // change or the slot still holds the K.k_2.a marker. Otherwise the stored
                    // instance from the previous call is reused, and mutableState is not part of
                    // that check.
                    if (changed || remembered == K.k_2.a) {
                        remembered = new PairingMessageAction(callback, mutableState, 0);
                        composer.h0(remembered);
                    }
                    composer.p(false);
                    // The enabled flag computed above is the only value here that varies per call.
                    // The remaining nulls and the two trailing ints are passed through unchanged
                    // to G.S0_2.b.
                    G.S0_2.b((T1.a_2)remembered, null, enabled, null, defaultCardColors, null, null, null, PairingComposables.pairingNotice, composer, 805306368, 490);
                }
                return G1.o_2.a;
            }
            case 1: {
                final K.p_2 composer = (K.p_2)composerArg;
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.B()) {
                    composer.R();
                }
                else {
                    // Branch 1 only forwards first, cast to j0.f_2, and second, as a String, to
                    // G.c0_2.a, and it remembers nothing.
                    G.c0_2.a((j0.f_2)this.first, (String)this.second, null, 0L, composer, 0, 12);
                }
                return G1.o_2.a;
            }
            case 2: {
                final K.p_2 composer = (K.p_2)composerArg;
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.B()) {
                    composer.R();
                }
                else {
                    final long containerColor = ColorPalette.cardColor;
                    // The content lambda passed to S.j_2.d wraps a StatsScreenContent built with
                    // branch 3 from the OwnerState and AppViewModel in first and second. It is
                    // keyed by the constant 66074123 and drawn inside G.y0_2.a with a one-unit
                    // ColorPalette.borderColor border and ColorPalette.cardColor.
                    G.y0_2.a(m0.c_2.n(W.n_2.a, 1, ColorPalette.borderColor, d0.C_2.a_3), containerColor, 0L, 0, null, S.j_2.d(66074123, new StatsScreenContent((OwnerState)this.first, (AppViewModel)this.second, 3), composer), composer, 199680);
                }
                return G1.o_2.a;
            }
            case 3: {
                final K.p_2 composer = (K.p_2)composerArg;
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.B()) {
                    composer.R();
                }
                else {
                    final W.g_2 alignment = W.c_2.q;
                    final W.q_2 fillWidth = androidx.compose.foundation.layout.d_2.d(W.n_2.a, 1.0F);
                    final r.u_2 columnPolicy = r.t_2.a(r.i_2.c, alignment, composer, 48);
                    // The next steps open a column node. They read the compound key and locals,
                    // call composer.l(constructor) when composer.O is set and composer.k0()
                    // otherwise, then apply policy, locals and modifier through K.b_2.v. B.j_2.s
                    // runs only when inserting or when the stored value differs from compoundKey.
                    // The node stays open until composer.p(true) at the end of this branch.
                    final int compoundKey = composer.P;
                    final K.l0_2 locals = composer.m();
                    final W.q_2 materialize = W.a_2.c(composer, fillWidth);
                    u0.k_2.c.getClass();
                    final u0.i_2 constructor = u0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    }
                    else {
                        composer.k0();
                    }
                    K.b_2.v(composer, u0.j_2.f, columnPolicy);
                    K.b_2.v(composer, u0.j_2.e, locals);
                    final u0.h_2 setDensity = u0.j_2.g;
                    if (composer.O || !U1.j_2.a(composer.L(), compoundKey)) {
                        B.j_2.s(compoundKey, composer, compoundKey, setDensity);
                    }
                    K.b_2.v(composer, u0.j_2.d, materialize);
                    G.P1_2.b("On the tablet, open Acme Tablet App \u2192 Set up a kiosk, and enter:", null, ColorPalette.mutedText, 0L, null, null, 0L, new Q0.k_2(3), 0L, 0, false, 0, 0, null, composer, 6, 0, 130554);
                    ChartKt.horizontalSpacer(14, composer, 6);
                    final String code = (String)this.first;
                    U1.j_2.e(code, "<this>");
                    final int length = code.length();
                    // This is the ceiling of length divided by 3 and is used only as the list's
                    // starting capacity. For example, 7 characters give 2 + 1 = 3 and 9 give 3 + 0
                    // = 3.
                    final int chunkCount = length / 3 + ((length % 3 == 0) ? 0 : 1);
                    final ArrayList list = new ArrayList<String>(chunkCount);
                    // Split the code into groups of three; the last group may be shorter
                    int start = 0;
                    // An empty code skips the loop and yields an empty list. The start >= 0 test
                    // stops the loop if start + 3 ever overflows to a negative int.
                    while (start >= 0 && start < length) {
                        final int end = start + 3;
                        // end is clamped to length, so with length 7 the chunks are [0,3), [3,6)
                        // and [6,7): "1234567" becomes "123", "456" and "7".
                        final CharSequence chunk = code.subSequence(start, (end >= 0 && end <= length) ? end : length);
                        U1.j_2.e(chunk, "it");
                        list.add(chunk.toString());
                        start = end;
                    }
                    // The chunks and a single space are passed to H1.l_2.g0, so "1234567" is shown
                    // as "123 456 7" in the large monospace text below.
                    final String grouped = H1.l_2.g0(list, " ", null, null, null, 62);
                    final J0.m_2 monoFont = ColorPalette.monoFont;
                    final J0.u_2 fontWeight = J0.u_2.j;
                    G.P1_2.b(grouped, null, 0L, m0.c_2.G(40), fontWeight, monoFont, m0.c_2.G(4), null, 0L, 0, false, 0, 0, null, composer, 12782592, 0, 130838);
                    ChartKt.horizontalSpacer(8, composer, 6);
                    // second is concatenated as-is into the caption, so a null second would print
                    // the text "null".
                    G.P1_2.b("For " + (String)this.second + " \u00b7 valid for 10 minutes", null, ColorPalette.mutedText, m0.c_2.G(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // Closes the column node opened before the first text. Every child above is
                    // emitted inside it.
                    composer.p(true);
                }
                return G1.o_2.a;
            }
            case 4: {
                final K.p_2 composer = (K.p_2)composerArg;
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.B()) {
                    composer.R();
                }
                else {
                    final G.p_2 defaultCardColors = ChartKt.defaultCardColors(composer);
                    composer.X(-1633490746);
                    final Context context = (Context)this.first;
                    // The remembered PairLambda (branch 3) is rebuilt when either the context or
                    // second changes. Both are captured in it, so both must be keys.
                    final boolean changed = composer.i(context) | composer.g(this.second);
                    Object remembered = composer.L();
                    if (changed || remembered == K.k_2.a) {
                        remembered = new PairLambda(3, context, this.second);
                        composer.h0(remembered);
                    }
                    composer.p(false);
                    G.S0_2.b((T1.a_2)remembered, null, false, null, defaultCardColors, null, null, null, PairingComposables.pairingHint, composer, 805306368, 494);
                }
                return G1.o_2.a;
            }
            case 5: {
                final K.p_2 composer = (K.p_2)composerArg;
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.B()) {
                    composer.R();
                }
                else {
                    composer.X(-1633490746);
                    // Same keying as branch 4, but here the PairLambda uses branch 4 and the
                    // button goes through G.S0_2.g with PairingComposables.pairingLabel.
                    final boolean changed = composer.i(this.first) | composer.g(this.second);
                    Object remembered = composer.L();
                    if (changed || remembered == K.k_2.a) {
                        remembered = new PairLambda(4, this.first, this.second);
                        composer.h0(remembered);
                    }
                    composer.p(false);
                    G.S0_2.g((T1.a_2)remembered, null, false, null, null, null, PairingComposables.pairingLabel, composer, 805306368, 510);
                }
                return G1.o_2.a;
            }
            case 6: {
                final K.p_2 composer = (K.p_2)composerArg;
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.B()) {
                    composer.R();
                }
                else {
                    composer.X(-1633490746);
                    // Only first is checked. If second alone changes, the stored PairLambda
                    // (branch 5) keeps the second it was built with.
                    final boolean changed = composer.i(this.first);
                    Object remembered = composer.L();
                    if (changed || remembered == K.k_2.a) {
                        remembered = new PairLambda(5, this.first, this.second);
                        composer.h0(remembered);
                    }
                    composer.p(false);
                    G.S0_2.b((T1.a_2)remembered, null, false, null, ChartKt.defaultCardColors(composer), null, null, null, PairingComposables.pairingPageWarning, composer, 805306368, 494);
                }
                return G1.o_2.a;
            }
            default: {
                final K.p_2 composer = (K.p_2)composerArg;
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.B()) {
                    composer.R();
                }
                else {
                    final UiState uiState = (UiState)this.first;
                    final String heading = uiState.heading;
                    composer.X(1417313202);
                    // A null heading emits no text, but the composer.X/p(false) group around it is
                    // entered either way.
                    if (heading != null) {
                        G.P1_2.b(heading, null, ColorPalette.primaryText, 0L, J0.u_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    }
                    composer.p(false);
                    composer.X(1417316006);
                    final K.U_2 empty = K.k_2.a;
                    final W.g_2 columnAlignment = W.c_2.p;
                    final W.h_2 rowAlignment = W.c_2.n;
                    final W.n_2 modifierCompanion = W.n_2.a;
                    // The test-mode row appears when test mode is available or dry run is already
                    // on. So a dry run that is switched on stays visible for switching off even
                    // where test mode is unavailable.
                    if (uiState.testModeAvailable || uiState.dryRun) {
                        final r.e0_2 rowPolicy = r.d0_2.a(r.i_2.a, rowAlignment, composer, 48);
                        final int rowKey = composer.P;
                        final K.l0_2 rowLocals = composer.m();
                        final W.q_2 rowModifier = W.a_2.c(composer, modifierCompanion);
                        u0.k_2.c.getClass();
                        final u0.i_2 constructor = u0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        }
                        else {
                            composer.k0();
                        }
                        final u0.h_2 setPolicy = u0.j_2.f;
                        K.b_2.v(composer, setPolicy, rowPolicy);
                        final u0.h_2 setLocals = u0.j_2.e;
                        K.b_2.v(composer, setLocals, rowLocals);
                        final u0.h_2 setDensity = u0.j_2.g;
                        if (composer.O || !U1.j_2.a(composer.L(), rowKey)) {
                            B.j_2.s(rowKey, composer, rowKey, setDensity);
                        }
                        final u0.h_2 modifier = u0.j_2.d;
                        K.b_2.v(composer, modifier, rowModifier);
                        if (!(1.0f > 0.0)) {
                            s.a_2.a("invalid weight; must be greater than zero");
                        }
                        // With weight 1.0 and fill true, the text column takes the row width left
                        // over after the control placed beside it.
                        final LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                        final r.u_2 columnPolicy = r.t_2.a(r.i_2.c, columnAlignment, composer, 0);
                        final int columnKey = composer.P;
                        final K.l0_2 columnLocals = composer.m();
                        final W.q_2 columnModifier = W.a_2.c(composer, layoutWeightElement);
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        }
                        else {
                            composer.k0();
                        }
                        K.b_2.v(composer, setPolicy, columnPolicy);
                        K.b_2.v(composer, setLocals, columnLocals);
                        if (composer.O || !U1.j_2.a(composer.L(), columnKey)) {
                            B.j_2.s(columnKey, composer, columnKey, setDensity);
                        }
                        K.b_2.v(composer, modifier, columnModifier);
                        G.P1_2.b("Test mode", null, ColorPalette.primaryText, 0L, J0.u_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                        G.P1_2.b("Orders are marked printed without using paper.", null, ColorPalette.mutedText, m0.c_2.G(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                        // Closes the weighted text column. The control below is then added to the
                        // row, not the column.
                        composer.p(true);
                        composer.X(5004770);
                        final KioskViewModel kioskViewModel = (KioskViewModel)this.second;
                        final boolean changed = composer.i(kioskViewModel);
                        Object remembered = composer.L();
                        // The ActionLambda targeting setDryRun is rebuilt only when kioskViewModel
                        // changes or the slot holds the K.k_2.a marker, so repeated calls pass the
                        // same callback object.
                        if (changed || remembered == empty) {
                            final ActionLambda action = new ActionLambda(1, kioskViewModel, KioskViewModel.class, "setDryRun", "setDryRun(Z)V", 0, 3);
                            composer.h0(action);
                            remembered = action;
                        }
                        composer.p(false);
                        // The control receives the current uiState.dryRun and the remembered
                        // callback. The displayed value changes only when a new UiState arrives.
                        androidx.compose.material3.a_2.a(uiState.dryRun, (T1.c_2)remembered, null, false, null, composer, 0, 124);
                        // Closes the test-mode row. The composer.p(false) after it ends the group
                        // opened by composer.X(1417316006), which wraps the conditional row
                        // whether or not it was shown.
                        composer.p(true);
                    }
                    composer.p(false);
                    // The "Always send as image" row is built the same way as the test-mode row
                    // but is emitted on every call, with no condition.
                    final r.e0_2 rowPolicy = r.d0_2.a(r.i_2.a, rowAlignment, composer, 48);
                    final int rowKey = composer.P;
                    final K.l0_2 rowLocals = composer.m();
                    final W.q_2 rowModifier = W.a_2.c(composer, modifierCompanion);
                    u0.k_2.c.getClass();
                    final u0.i_2 constructor = u0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    }
                    else {
                        composer.k0();
                    }
                    final u0.h_2 setPolicy = u0.j_2.f;
                    K.b_2.v(composer, setPolicy, rowPolicy);
                    final u0.h_2 setLocals = u0.j_2.e;
                    K.b_2.v(composer, setLocals, rowLocals);
                    final u0.h_2 setDensity = u0.j_2.g;
                    if (composer.O || !U1.j_2.a(composer.L(), rowKey)) {
                        B.j_2.s(rowKey, composer, rowKey, setDensity);
                    }
                    final u0.h_2 modifier = u0.j_2.d;
                    K.b_2.v(composer, modifier, rowModifier);
                    if (!(1.0f > 0.0)) {
                        s.a_2.a("invalid weight; must be greater than zero");
                    }
                    final LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    final r.u_2 columnPolicy = r.t_2.a(r.i_2.c, columnAlignment, composer, 0);
                    final int columnKey = composer.P;
                    final K.l0_2 columnLocals = composer.m();
                    final W.q_2 columnModifier = W.a_2.c(composer, layoutWeightElement);
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    }
                    else {
                        composer.k0();
                    }
                    K.b_2.v(composer, setPolicy, columnPolicy);
                    K.b_2.v(composer, setLocals, columnLocals);
                    if (composer.O || !U1.j_2.a(composer.L(), columnKey)) {
                        B.j_2.s(columnKey, composer, columnKey, setDensity);
                    }
                    K.b_2.v(composer, modifier, columnModifier);
                    G.P1_2.b("Always send as image", null, ColorPalette.primaryText, 0L, J0.u_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                    G.P1_2.b("Only if prints from this printer look wrong. Big files print much slower.", null, ColorPalette.mutedText, m0.c_2.G(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    composer.p(true);
                    composer.X(5004770);
                    final KioskViewModel kioskViewModel = (KioskViewModel)this.second;
                    final boolean changed = composer.i(kioskViewModel);
                    Object remembered = composer.L();
                    if (changed || remembered == empty) {
                        // Differs from the dry-run action only in the target setPreferRaster and
                        // the final int 4, so the two rows drive separate setters on the same view
                        // model.
                        final ActionLambda action = new ActionLambda(1, kioskViewModel, KioskViewModel.class, "setPreferRaster", "setPreferRaster(Z)V", 0, 4);
                        composer.h0(action);
                        remembered = action;
                    }
                    composer.p(false);
                    // Bound to uiState.preferRaster, and the trailing composer.p(true) closes this
                    // row node.
                    androidx.compose.material3.a_2.a(uiState.preferRaster, (T1.c_2)remembered, null, false, null, composer, 0, 124);
                    composer.p(true);
                }
                return G1.o_2.a;
            }
        }
    }
}
