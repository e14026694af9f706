/*
 * Renders one of two composable bodies chosen by kind: a card body summarising today's sales
 * inside a column scope, or one button per cover margin inside a flow row scope. Each call
 * receives the scope receiver, the composer and the boxed changed flags. Each constructor fixes
 * kind and fills element, elementIndex and content with typed values that the matching branch
 * later casts back. The sales branch emits two row nodes by hand and reads the totals and an
 * optional summary. The margin branch loops over every PrinterRole entry and wires each button to
 * a remembered DispatchTask.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocalMap;

import app.api.Summary;
import app.api.Totals;
import app.kiosk.PrinterRole;
import java.util.Arrays;
import app.printer2.DispatchTask;
import kiosk.KioskViewModel;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves both branches, so the real types behind the Object fields depend on kind.
 */
public final class DashboardLambda implements Function3 {
    // 0: sales card body, 1: cover margin chips
    public final int kind;
    /**
     * Totals for kind 0; for kind 1 the currently selected PrinterRole, which is compared by
     * identity against each entry.
     */
    public final Object element;
    /**
     * For kind 0 it goes with the sales figure into ChartKt.formatChange; for kind 1 it is
     * forwarded into each DispatchTask and used as a remember key.
     */
    public final int elementIndex;
    /**
     * Summary for kind 0, which may be null and then shows 0 waiting; KioskViewModel for kind 1.
     */
    public final Object content;

    public DashboardLambda(Totals totals, int index, Summary summary) {
        this.kind = 0;
        this.element = totals;
        this.elementIndex = index;
        this.content = summary;
    }

    public DashboardLambda(PrinterRole coverMargin, KioskViewModel kioskViewModel, int index) {
        this.kind = 1;
        this.element = coverMargin;
        this.content = kioskViewModel;
        this.elementIndex = index;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        int index = this.elementIndex;
        Object content = this.content;
        Object element = this.element;
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$PvCard");
                // The body is skipped only when the flags have bit 16 set and bit 1 clear and the
                // composer reports it can skip: flags 16 may skip, while 17 or 0 always run the
                // body.
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment.Vertical centerAlign = Alignment.Companion.getCenterVertically();
                    Modifier modifier = Modifier.Companion;
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // The first row uses start arrangement and vertical centering and holds the
                    // label plus the optional change badge.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, centerAlign, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap inconsistencyException = composer.getCurrentCompositionLocalMap();
                    Modifier modifierValue = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 setFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens a reusable node: while inserting, a new node comes from the factory;
                    // otherwise the node already at this slot is reused, and the setters below
                    // update it either way.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(setFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeWrappersKt.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeWrappersKt.set(composer, inconsistencyException, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the remembered hash
                    // differs, so an unchanged node is not rewritten.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setCompositeKeyHash);
                    }
                    ComposeWrappersKt.set(composer, modifierValue, ComposeUiNode.Companion.getSetModifier());
                    RowScopeInstance textStyles = RowScopeInstance.INSTANCE;
                    long foreground = ColorPalette.foreground;
                    // The label colour is the foreground at 75% alpha.
                    long dimmed = ComposeWrappersKt.copyAlpha(foreground, 0.75f);
                    ComposeWrappersKt.text("Today's sales", textStyles.weight(modifier, 1.0F, true), dimmed, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131064, composer, 0, 0);
                    Totals totals = (Totals) element;
                    int sales = totals.revenuePaise;
                    String change = ChartKt.formatChange(sales, index);
                    // The badge gets its own replace group so the slot layout stays consistent
                    // whether formatChange returns text or null.
                    composer.startReplaceGroup(-1348977327);
                    if (change != null) {
                        ChartKt.ChangeBadge(change.concat(" vs yesterday"), ColorPalette.badgeBackground, ColorPalette.badgeContent, composer, 0, 0);
                    }
                    // end(false) closes the badge group, then end(true) closes the first row node;
                    // the order must mirror the opening calls.
                    composer.endReplaceGroup();
                    composer.endNode();
                    ChartKt.Gap(4, composer, 6);
                    // The sales figure uses the headline style read from the TypeScales local of
                    // the current composition.
                    ComposeWrappersKt.text(ChartKt.formatSales(sales), null, foreground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), 65530, composer, 0, 0);
                    ChartKt.Gap(16, composer, 6);
                    // The second row is top aligned and reuses the same node factory and key hash
                    // setter as the first.
                    MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 0);
                    int keyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap inconsistencyException2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierValue2 = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(setFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeWrappersKt.set(composer, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeWrappersKt.set(composer, inconsistencyException2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                        composer.updateRememberedValue(keyHash2); composer.apply(keyHash2, setCompositeKeyHash);
                    }
                    ComposeWrappersKt.set(composer, modifierValue2, ComposeUiNode.Companion.getSetModifier());
                    // Orders, Sheets and Waiting each take an equal weighted share of the row.
                    ChartKt.Stat("Orders", String.valueOf(totals.orders), textStyles.weight(modifier, 1.0F, true), true, composer, 3078, 0);
                    ChartKt.Stat("Sheets", String.valueOf(totals.sheets), textStyles.weight(modifier, 1.0F, true), true, composer, 3078, 0);
                    Summary summary = (Summary) content;
                    // A null summary shows "0" waiting.
                    ChartKt.Stat("Waiting", String.valueOf(summary != null ? summary.waiting : 0), textStyles.weight(modifier, 1.0F, true), true, composer, 3078, 0);
                    // Closes the stats row node.
                    composer.endNode();
                }
                return unit;
            default:
                FlowRowScope scope = (FlowRowScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if ((changedFlags2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Every PrinterRole entry gets a button, in the order of entries; selection
                    // only changes the colours.
                    Iterator it = ((Iterable<PrinterRole>) Arrays.asList(PrinterRole.values())).iterator();
                    while (it.hasNext()) {
                        PrinterRole coverMargin = (PrinterRole) it.next();
                        // Exactly the entry identical to element is highlighted.
                        boolean selected = coverMargin == ((PrinterRole) element);
                        composer2.startReplaceGroup(-1746271574);
                        KioskViewModel kioskViewModel = (KioskViewModel) content;
                        // The click task is rebuilt only when the view model instance, the index
                        // or this entry's ordinal changed, or when nothing was stored yet
                        // (ComposerEmpty); otherwise recompositions reuse the same Function0.
                        boolean changed = composer2.changedInstance(kioskViewModel) | composer2.changed(index) | composer2.changed(coverMargin.ordinal());
                        Object remembered = composer2.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new DispatchTask(index, 3, kioskViewModel, coverMargin);
                            composer2.updateRememberedValue(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        composer2.endReplaceGroup();
                        ButtonColors colors;
                        // A selected button copies the default colours, using the accent as
                        // container, the foreground as content and ColorKt.UnspecifiedColor for both
                        // disabled colours.
                        if (selected) {
                            composer2.startReplaceGroup(1410243934);
                            ButtonDefaults defaults = ButtonDefaults.INSTANCE;
                            long accent = ColorPalette.accent;
                            long onAccent = ColorPalette.foreground;
                            long disabled = ColorKt.UnspecifiedColor;
                            colors = ComposeWrappersKt.buttonColors(accent, onAccent, 0, composer2, 0);
                        } else {
                            // Each branch uses a distinct group key, so changing the selection
                            // swaps the group instead of mixing their slots.
                            composer2.startReplaceGroup(1410246612);
                            colors = ButtonDefaults.INSTANCE.outlinedButtonColors(composer2, 0);
                        }
                        composer2.endReplaceGroup();
                        // The label is a remembered lambda under a fixed key that wraps
                        // ButtonLabel with this entry.
                        ButtonKt.OutlinedButton(function0, null, false, null, colors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1777953488, true, new ButtonLabel(2, coverMargin), composer2, 54), composer2, 805306368, 494);
                    }
                }
                return unit;
        }
    }
}
