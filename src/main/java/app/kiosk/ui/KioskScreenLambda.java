/*
 * Renders one of several kiosk pairing and settings widgets when h is called with a composer and
 * an integer flags object, and the branch value fixed at construction picks which one. Every
 * branch starts with the same guard: if the low two bits of flags equal 2 and composer.getSkipping() returns
 * true, only composer.skipToGroupEnd() runs and nothing is emitted. Otherwise the branch casts first and second
 * to the types it needs, reuses or stores callback objects through composer.L and composer.h0, and
 * hands them to G-package calls together with PairingComposables content and ColorPalette values.
 * Every branch returns Unit.INSTANCE.
 */
package app.kiosk.ui;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;

import app.printer2.AppViewModel;
import kiosk.KioskViewModel;
import app.printer2.OwnerState;
import app.printer2.UiState;

public final class KioskScreenLambda implements Function2 {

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
    public final Object invoke(final Object composerArg, final Object flags) {
        switch (branch) {
            case 0: {
                final Composer composer = (Composer)composerArg;
                // The guard is identical in every branch. When it holds, the branch emits nothing
                // this call, so any change placed before it would still run on skipped calls.
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The state holder in second is read both here and inside the remembered
                    // PairingMessageAction, so both see the same current string.
                    final MutableState mutableState = (MutableState)this.second;
                    final boolean enabled = !StringsKt.isBlank((String)mutableState.getValue());
                    final ButtonColors defaultCardColors = ChartKt.defaultCardColors(composer, 0);
                    // Each composer.X call is matched by a later composer.endReplaceGroup(), and that pair
                    // brackets the read-or-store of the remembered callback. Keep them paired when
                    // editing any branch.
                    composer.startReplaceGroup(-1633490746);
                    final Function1 callback = (Function1)this.first;
                    final boolean changed = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    // A new PairingMessageAction is built only when composer.changed(callback) reports a
                    // change or the slot still holds the Composer.Companion.getEmpty() marker. Otherwise the stored
                    // instance from the previous call is reused, and mutableState is not part of
                    // that check.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new PairingMessageAction(callback, mutableState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    // The enabled flag computed above is the only value here that varies per call.
                    // The remaining nulls and the two trailing ints are passed through unchanged
                    // to G.S0_2.b.
                    ButtonKt.Button((Function0)remembered, null, enabled, null, defaultCardColors, null, null, null, null,  (Function3) PairingComposables.pairingNotice, composer, 805306368, 490);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)composerArg;
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Branch 1 only forwards first, cast to ImageVector, and second, as a String, to
                    // G.c0_2.a, and it remembers nothing.
                    ComposeWrappersKt.icon((ImageVector)this.first, (String)this.second, null, 0L, 12, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer)composerArg;
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    final long containerColor = ColorPalette.cardColor;
                    // The content lambda wraps a StatsScreenContent built with branch 3 from the
                    // OwnerState and AppViewModel in first and second. It is keyed by the constant
                    // 66074123 and drawn inside a NavigationBar with a one-unit
                    // ColorPalette.borderColor border and ColorPalette.cardColor.
                    ComposeWrappersKt.navigationBar(ComposeWrappersKt.border(Modifier.Companion, 1, ColorPalette.borderColor, RectangleShapeKt.getRectangleShape()), containerColor, (Function3) ComposableLambdaKt.rememberComposableLambda(66074123, true, new StatsScreenContent((OwnerState)this.first, (AppViewModel)this.second, 3), composer, 54), composer, 384);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer)composerArg;
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    final Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    final Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
                    // The next steps open a column node. They read the compound key and locals,
                    // call composer.createNode(constructor) when composer.getInserting() is set and composer.useNode()
                    // otherwise, then apply policy, locals and modifier through K.b_2.v. B.j_2.s
                    // runs only when inserting or when the stored value differs from compoundKey.
                    // The node stays open until composer.endNode() at the end of this branch.
                    final int compoundKey = composer.getCompoundKeyHash();
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialize = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeWrappersKt.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeWrappersKt.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    final Function2 setDensity = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                        composer.updateRememberedValue(compoundKey); composer.apply(compoundKey, setDensity);
                    }
                    ComposeWrappersKt.set(composer, materialize, ComposeUiNode.Companion.getSetModifier());
                    ComposeWrappersKt.text("On the tablet, open Acme Tablet App \u2192 Set up a kiosk, and enter:", null, ColorPalette.mutedText, 0L, null, null, 0L, ComposeWrappersKt.textAlign(3), 0L, 0, false, 0, 0, null, 130554, composer, 0, 0);
                    ChartKt.horizontalSpacer(14, composer, 6);
                    final String code = (String)this.first;
                    Intrinsics.checkNotNullParameter(code, "<this>");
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
                        Intrinsics.checkNotNullParameter(chunk, "it");
                        list.add(chunk.toString());
                        start = end;
                    }
                    // The chunks and a single space are passed to H1.l_2.g0, so "1234567" is shown
                    // as "123 456 7" in the large monospace text below.
                    final String grouped = CollectionsKt.joinToString(list, " ", "", "", -1, "...", null);
                    final FontFamily monoFont = ColorPalette.monoFont;
                    final FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    ComposeWrappersKt.text(grouped, null, 0L, TextUnitKt.getSp(40), fontWeight, monoFont, TextUnitKt.getSp(4), null, 0L, 0, false, 0, 0, null, 130838, composer, 0, 0);
                    ChartKt.horizontalSpacer(8, composer, 6);
                    // second is concatenated as-is into the caption, so a null second would print
                    // the text "null".
                    ComposeWrappersKt.text("For " + (String)this.second + " \u00b7 valid for 10 minutes", null, ColorPalette.mutedText, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                    // Closes the column node opened before the first text. Every child above is
                    // emitted inside it.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer)composerArg;
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    final ButtonColors defaultCardColors = ChartKt.defaultCardColors(composer, 0);
                    composer.startReplaceGroup(-1633490746);
                    final Context context = (Context)this.first;
                    // The remembered CallbackAction (branch 3) is rebuilt when either the context or
                    // second changes. Both are captured in it, so both must be keys.
                    final boolean changed = composer.changedInstance(context) | composer.changed(this.second);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CallbackAction(3, context, this.second);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    ButtonKt.Button((Function0)remembered, null, false, null, defaultCardColors, null, null, null, null,  (Function3) PairingComposables.pairingHint, composer, 805306368, 494);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer)composerArg;
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    composer.startReplaceGroup(-1633490746);
                    // Same keying as branch 4, but here the CallbackAction uses branch 4 and the
                    // button goes through G.S0_2.g with PairingComposables.pairingLabel.
                    final boolean changed = composer.changedInstance(this.first) | composer.changed(this.second);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CallbackAction(4, this.first, this.second);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    ButtonKt.TextButton((Function0)remembered, null, false, null, null, null, null, null, null,  (Function3) PairingComposables.pairingLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer = (Composer)composerArg;
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    composer.startReplaceGroup(-1633490746);
                    // Only first is checked. If second alone changes, the stored CallbackAction
                    // (branch 5) keeps the second it was built with.
                    final boolean changed = composer.changedInstance(this.first);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CallbackAction(5, this.first, this.second);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    ButtonKt.Button((Function0)remembered, null, false, null, ChartKt.defaultCardColors(composer, 0), null, null, null, null,  (Function3) PairingComposables.pairingPageWarning, composer, 805306368, 494);
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)composerArg;
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    final UiState uiState = (UiState)this.first;
                    final String heading = uiState.message;
                    composer.startReplaceGroup(1417313202);
                    // A null heading emits no text, but the composer.X/p(false) group around it is
                    // entered either way.
                    if (heading != null) {
                        ComposeWrappersKt.text(heading, null, ColorPalette.primaryText, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 131034, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1417316006);
                    final Object empty = Composer.Companion.getEmpty();
                    final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                    final Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    final Modifier modifierCompanion = Modifier.Companion;
                    // The test-mode row appears when test mode is available or dry run is already
                    // on. So a dry run that is switched on stays visible for switching off even
                    // where test mode is unavailable.
                    if (uiState.testModeAllowed || uiState.dryRun) {
                        final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                        final int rowKey = composer.getCompoundKeyHash();
                        final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        final Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        }
                        else {
                            composer.useNode();
                        }
                        final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeWrappersKt.set(composer, rowPolicy, setPolicy);
                        final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeWrappersKt.set(composer, rowLocals, setLocals);
                        final Function2 setDensity = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                            composer.updateRememberedValue(rowKey); composer.apply(rowKey, setDensity);
                        }
                        final Function2 modifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeWrappersKt.set(composer, rowModifier, modifier);
                        if (!(1.0f > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // With weight 1.0 and fill true, the text column takes the row width left
                        // over after the control placed beside it.
                        final LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                        final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
                        final int columnKey = composer.getCompoundKeyHash();
                        final CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        final Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, layoutWeightElement);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        }
                        else {
                            composer.useNode();
                        }
                        ComposeWrappersKt.set(composer, columnPolicy, setPolicy);
                        ComposeWrappersKt.set(composer, columnLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            composer.updateRememberedValue(columnKey); composer.apply(columnKey, setDensity);
                        }
                        ComposeWrappersKt.set(composer, columnModifier, modifier);
                        ComposeWrappersKt.text("Test mode", null, ColorPalette.primaryText, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 131034, composer, 0, 0);
                        ComposeWrappersKt.text("Orders are marked printed without using paper.", null, ColorPalette.mutedText, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                        // Closes the weighted text column. The control below is then added to the
                        // row, not the column.
                        composer.endNode();
                        composer.startReplaceGroup(5004770);
                        final KioskViewModel kioskViewModel = (KioskViewModel)this.second;
                        final boolean changed = composer.changedInstance(kioskViewModel);
                        Object remembered = composer.rememberedValue();
                        // The ActionLambda targeting setDryRun is rebuilt only when kioskViewModel
                        // changes or the slot holds the Composer.Companion.getEmpty() marker, so repeated calls pass the
                        // same callback object.
                        if (changed || remembered == empty) {
                            final ActionLambda action = new ActionLambda(1, kioskViewModel, KioskViewModel.class, "setDryRun", "setDryRun(Z)V", 0, 3);
                            composer.updateRememberedValue(action);
                            remembered = action;
                        }
                        composer.endReplaceGroup();
                        // The control receives the current uiState.dryRun and the remembered
                        // callback. The displayed value changes only when a new UiState arrives.
                        SwitchKt.Switch(uiState.dryRun, (Function1)remembered, null, null,  false, null, null,  composer, 0, 124);
                        // Closes the test-mode row. The composer.endReplaceGroup() after it ends the group
                        // opened by composer.startReplaceGroup(1417316006), which wraps the conditional row
                        // whether or not it was shown.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    // The "Always send as image" row is built the same way as the test-mode row
                    // but is emitted on every call, with no condition.
                    final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                    final int rowKey = composer.getCompoundKeyHash();
                    final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeWrappersKt.set(composer, rowPolicy, setPolicy);
                    final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeWrappersKt.set(composer, rowLocals, setLocals);
                    final Function2 setDensity = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        composer.updateRememberedValue(rowKey); composer.apply(rowKey, setDensity);
                    }
                    final Function2 modifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeWrappersKt.set(composer, rowModifier, modifier);
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    final LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
                    final int columnKey = composer.getCompoundKeyHash();
                    final CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, layoutWeightElement);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeWrappersKt.set(composer, columnPolicy, setPolicy);
                    ComposeWrappersKt.set(composer, columnLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                        composer.updateRememberedValue(columnKey); composer.apply(columnKey, setDensity);
                    }
                    ComposeWrappersKt.set(composer, columnModifier, modifier);
                    ComposeWrappersKt.text("Always send as image", null, ColorPalette.primaryText, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 131034, composer, 0, 0);
                    ComposeWrappersKt.text("Only if prints from this printer look wrong. Big files print much slower.", null, ColorPalette.mutedText, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                    composer.endNode();
                    composer.startReplaceGroup(5004770);
                    final KioskViewModel kioskViewModel = (KioskViewModel)this.second;
                    final boolean changed = composer.changedInstance(kioskViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // Differs from the dry-run action only in the target setPreferRaster and
                        // the final int 4, so the two rows drive separate setters on the same view
                        // model.
                        final ActionLambda action = new ActionLambda(1, kioskViewModel, KioskViewModel.class, "setPreferRaster", "setPreferRaster(Z)V", 0, 4);
                        composer.updateRememberedValue(action);
                        remembered = action;
                    }
                    composer.endReplaceGroup();
                    // Bound to uiState.preferRaster, and the trailing composer.endNode() closes this
                    // row node.
                    SwitchKt.Switch(uiState.preferRaster, (Function1)remembered, null, null,  false, null, null,  composer, 0, 124);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
