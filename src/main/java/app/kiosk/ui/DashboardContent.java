/*
 * Draws one section of a sales dashboard per instance: each instance holds a Summary and a kind
 * number, and invoke branches on kind to emit that section. Kinds 0, 2, 3, 5, 6, 7 and the default
 * branch cast their first argument to a lazy-list item scope. Kinds 1, 4 and 8 cast it to the
 * scope named $this$PvCard and lay out a card's inner content. Kinds 2, 5 and the default branch
 * each build a new instance of kind 1, 4 or 8 with the same Summary and pass it to
 * ChartKt.ContentCard, so a card item and its body come from this one class. Only kinds 0 and 3
 * handle a null Summary; every other kind reads its fields directly and needs it loaded.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.api.DayPoint;
import app.api.KioskTotals;
import app.api.Summary;
import app.api.Totals;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Acts as a three-argument function taking a scope, a composer and an int of change flags. Because
 * kind and state are final, one instance always draws the same section with the same data on every
 * recomposition.
 */
public final class DashboardContent implements Function3 {
    /**
     * Selects the branch of invoke. Any value other than 0 to 7 falls through to the default
     * branch, which draws the per-kiosk card.
     */
    public final int kind;
    /**
     * Dashboard data shared by every branch. It may be null only for kinds 0 and 3, since the
     * other kinds dereference it without a check.
     */
    public final Summary state;

    /**
     * Nested instances created inside invoke pass this same state on, paired with a different
     * kind.
     */
    public DashboardContent(Summary state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Each branch casts the first argument to the scope type its caller supplies, so pairing a
     * kind with the wrong scope fails with a ClassCastException. The third argument is read as an
     * int of flags, and every branch returns Unit.
     */
    @Override
    public final Object invoke(final Object object, final Object composer, final Object object3) {
        final Composer composer2 = (Composer) composer;
        final int intValue = ((Number) object3).intValue();
        // Reused as the base value for several modifier and node setups below.
        final Modifier modifierCompanion = Modifier.Companion;

        // kind selects which dashboard section this lambda draws
        switch (kind) {
            
        // Summary card item; unlike most branches it tolerates a null state.
        case 0: {
                final LazyItemScope lazyItemScope = (LazyItemScope) object;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The body is skipped, keeping the earlier output, only when bit 0x10 is set, bit
                // 0x01 is clear and the composer reports that it may skip. The same test opens
                // every branch.
                if ((intValue & 0x11) == 0x10 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    // Without data, the card shows an all-zero Totals instead of failing on a null
                    // state.
                    final Totals totals = (state != null) ? state.today : new Totals(0, 0, 0, 0, 0, 0, 0);
                    // n stays 0 unless a day point is found below, so a missing summary still
                    // yields zero.
                    int n = 0;
                    if (state != null) {
                        final ArrayList getSeries = state.series;
                        // The index passed is the series size minus 2, the entry before the last:
                        // with seven points that is 5. Whenever no DayPoint comes back, the null
                        // check below leaves n at 0.
                        final DayPoint dayPoint = (DayPoint) CollectionsKt.getOrNull(getSeries, getSeries.size() - 2);
                        if (dayPoint != null) {
                            n = dayPoint.revenuePaise;
                        }
                    }
                    // The totals, that earlier day's revenue and the possibly null state go to
                    // DashboardLambda, which draws the card body.
                    ChartKt.ContentCard(null, ColorPalette.cardBackground, (Function3) ComposableLambdaKt.rememberComposableLambda(222468884, true, new DashboardLambda(totals, n, state), composer2, 54), composer2, 384, 1);
                }
                return Unit.INSTANCE;
        }
            
        // Body of the revenue card built by kind 2. It needs a non-null state with period,
        // previous and series set.
        case 1: {
                final ColumnScope cardScope = (ColumnScope) object;
                Intrinsics.checkNotNullParameter(cardScope, "$this$PvCard");
                if ((intValue & 0x11) == 0x10 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    final Alignment.Vertical verticalAlignment = Alignment.Companion.getBottom();
                    // Outer layout node, holding a weighted text column followed by the percent
                    // label.
                    final MeasurePolicy outerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
                    int compoundKeyHash = composer2.getCompoundKeyHash();
                    final CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    final Modifier compose = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // A node is created on first composition and reused afterwards. The setters
                    // that follow run before any child is emitted, and each node opened this way
                    // is closed by a matching composer2.endNode().
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    }
                    else {
                        composer2.useNode();
                    }
                    final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeWrappersKt.set(composer2, outerPolicy, setMeasurePolicy);
                    final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeWrappersKt.set(composer2, localMap, setLocalMap);
                    final Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key is written only for a new node, or when the remembered
                    // value no longer equals compoundKeyHash, so an unchanged node skips that
                    // update.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                        composer2.updateRememberedValue(compoundKeyHash); composer2.apply(compoundKeyHash, setCompositeKey);
                    }
                    final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeWrappersKt.set(composer2, compose, setModifier);
                    // Guard against a non-positive weight; with the constant 1.0 it never fires.
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill lets the text column take the width the percent label
                    // leaves free.
                    final LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
                    final MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    // Re-read because the inner node sits at its own key position.
                    compoundKeyHash = composer2.getCompoundKeyHash();
                    final CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    final Modifier compose2 = ComposedModifierKt.materializeModifier(composer2, element);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    }
                    else {
                        composer2.useNode();
                    }
                    ComposeWrappersKt.set(composer2, innerPolicy, setMeasurePolicy);
                    ComposeWrappersKt.set(composer2, localMap2, setLocalMap);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                        composer2.updateRememberedValue(compoundKeyHash); composer2.apply(compoundKeyHash, setCompositeKey);
                    }
                    ComposeWrappersKt.set(composer2, compose2, setModifier);
                    // Caption above the formatted revenue for the period.
                    ComposeWrappersKt.text("Last 7 days", null, ColorPalette.muted, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer2, 0, 0);
                    ComposeWrappersKt.text(ChartKt.formatRupees(state.period.revenuePaise), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), 65534, composer2, 0, 0);
                    // Closes the inner column node; the second end(true) below closes the outer
                    // node.
                    composer2.endNode();
                    // Compares this period's revenue with the previous period's. A null result
                    // means no label is drawn.
                    final String formatPercentChange = ChartKt.formatPercentChange(state.period.revenuePaise, state.previous.revenuePaise);
                    composer2.startReplaceGroup(-1667668748);
                    if (formatPercentChange != null) {
                        // The label colour is chosen by testing the string against "-": true gives
                        // the accent colour, false gives a fixed colour value.
                        ChartKt.LabelText(formatPercentChange, 0L, StringsKt.startsWith(formatPercentChange, "-", false) ? ColorPalette.accent : ColorKt.Color(0xFF2E7A4FL), composer2, 0, 2);
                    }
                    composer2.endReplaceGroup();
                    composer2.endNode();
                    // The chart sits below the header with a 14-unit gap, drawn from the whole
                    // series at a fixed height of 120.
                    ChartKt.horizontalSpacer(14, composer2, 6);
                    ChartKt.BarChart(state.series, null, 120, composer2, 384);
                }
                return Unit.INSTANCE;
        }
            
        // Revenue card item. Its body is a kind-1 instance with the same state.
        case 2: {
                final LazyItemScope lazyItemScope2 = (LazyItemScope) object;
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue & 0x11) == 0x10 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    ChartKt.ContentCard(null, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-388462024, true, new DashboardContent(state, 1), composer2, 54), composer2, 384, 3);
                }
                return Unit.INSTANCE;
        }
            
        case 3: {
                final LazyItemScope lazyItemScope3 = (LazyItemScope) object;
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue & 0x11) == 0x10 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    // Which text appears depends only on state being null: null shows the loading
                    // text, and any loaded state shows the no-orders text.
                    final String message = (state == null) ? "Loading\u2026" : "No orders yet. Put the QR poster up and they'll show here.";
                    KioskScreens.SectionTitle(message, composer2, 0);
                }
                return Unit.INSTANCE;
        }
            
        // Body of the sales card built by kind 5. It reads days, period and previous from a
        // non-null state.
        case 4: {
                final ColumnScope cardScope2 = (ColumnScope) object;
                Intrinsics.checkNotNullParameter(cardScope2, "$this$PvCard");
                if ((intValue & 0x11) == 0x10 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    // The title uses the period length from state.days; for example, 30 gives
                    // "Sales · last 30 days".
                    final String s2 = "Sales \u00b7 last " + state.days + " days";
                    final long sales = ColorPalette.sales;
                    // The title colour is derived from the sales colour with a 0.75 factor, while
                    // the revenue below uses the sales colour unchanged.
                    ComposeWrappersKt.text(s2, null, ComposeWrappersKt.copyAlpha(sales, 0.75f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer2, 0, 0);
                    final int revenue = state.period.revenuePaise;
                    ComposeWrappersKt.text(ChartKt.formatRupees(revenue), null, sales, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getDisplaySmall(), 65530, composer2, 0, 0);
                    // Same comparison as the revenue card, but the label gains a suffix with the
                    // day count, for example " vs previous 30 days". It is left out when the
                    // helper returns null.
                    final String formatPercentChange2 = ChartKt.formatPercentChange(revenue, state.previous.revenuePaise);
                    composer2.startReplaceGroup(958980331);
                    if (formatPercentChange2 != null) {
                        ChartKt.horizontalSpacer(4, composer2, 6);
                        ChartKt.LabelText(formatPercentChange2 + " vs previous " + state.days + " days", ColorPalette.label, ColorPalette.value, composer2, 0, 0);
                    }
                    composer2.endReplaceGroup();
                    ChartKt.horizontalSpacer(16, composer2, 6);
                    // The whole state goes to DeviceChip, placed after a 16-unit gap.
                    KioskScreens.DeviceChip(state, composer2, 8);
                }
                return Unit.INSTANCE;
        }
            
        case 5: {
                final LazyItemScope lazyItemScope4 = (LazyItemScope) object;
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if ((intValue & 0x11) == 0x10 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    // Sales card item: a kind-4 body on the card background colour.
                    ChartKt.ContentCard(null, ColorPalette.cardBackground, (Function3) ComposableLambdaKt.rememberComposableLambda(-159895787, true, new DashboardContent(state, 4), composer2, 54), composer2, 384, 1);
                }
                return Unit.INSTANCE;
        }
            
        case 6: {
                final LazyItemScope lazyItemScope5 = (LazyItemScope) object;
                Intrinsics.checkNotNullParameter(lazyItemScope5, "$this$item");
                if ((intValue & 0x11) == 0x10 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    final Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // Orders and Sheets share one layout node, each with weight 1, so they split
                    // its width equally.
                    final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeWrappersKt.spacedBy(10), Alignment.Companion.getTop(), composer2, 6);
                    final int compoundKeyHash2 = composer2.getCompoundKeyHash();
                    final CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
                    final Modifier compose3 = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    final Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor2);
                    }
                    else {
                        composer2.useNode();
                    }
                    ComposeWrappersKt.set(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeWrappersKt.set(composer2, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    final Function2 setCompositeKey2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash2)) {
                        composer2.updateRememberedValue(compoundKeyHash2); composer2.apply(compoundKeyHash2, setCompositeKey2);
                    }
                    ComposeWrappersKt.set(composer2, compose3, ComposeUiNode.Companion.getSetModifier());
                    // Counts are shown as plain integers.
                    final String value = String.valueOf(state.period.orders);
                    float n2 = 1.0f;
                    if (!(n2 > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    KioskScreens.InfoLabel("Orders", value, new LayoutWeightElement(n2, true), composer2, 6);
                    final String value2 = String.valueOf(state.period.sheets);
                    if (!(n2 > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    KioskScreens.InfoLabel("Sheets", value2, new LayoutWeightElement(n2, true), composer2, 6);
                    // Closes the layout node opened above; the start and end calls must stay
                    // paired.
                    composer2.endNode();
                }
                return Unit.INSTANCE;
        }
            
        case 7: {
                final LazyItemScope lazyItemScope6 = (LazyItemScope) object;
                Intrinsics.checkNotNullParameter(lazyItemScope6, "$this$item");
                if ((intValue & 0x11) == 0x10 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    final Arrangement.Horizontal arrangement2 = Arrangement.INSTANCE.getStart();
                    final MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(ComposeWrappersKt.spacedBy(10), Alignment.Companion.getTop(), composer2, 6);
                    final int compoundKeyHash3 = composer2.getCompoundKeyHash();
                    final CompositionLocalMap localMap4 = composer2.getCurrentCompositionLocalMap();
                    final Modifier compose4 = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    final Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor3);
                    }
                    else {
                        composer2.useNode();
                    }
                    ComposeWrappersKt.set(composer2, rowPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeWrappersKt.set(composer2, localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    final Function2 setCompositeKey3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash3)) {
                        composer2.updateRememberedValue(compoundKeyHash3); composer2.apply(compoundKeyHash3, setCompositeKey3);
                    }
                    ComposeWrappersKt.set(composer2, compose4, ComposeUiNode.Companion.getSetModifier());
                    // Average order and refunds for the period, laid out with equal weights like
                    // the row above.
                    final Totals period = state.period;
                    final int orders = period.orders;
                    String formatRupees;
                    // Integer division truncates: 25000 paise over 3 orders gives 8333 before
                    // formatting. With zero orders an em dash is shown, which also avoids dividing
                    // by zero.
                    if (orders > 0) {
                        formatRupees = ChartKt.formatRupees(period.revenuePaise / orders);
                    }
                    else {
                        formatRupees = "\u2014";
                    }
                    float n3 = 1.0f;
                    if (!(n3 > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    KioskScreens.InfoLabel("Avg. order", formatRupees, new LayoutWeightElement(n3, true), composer2, 6);
                    final Totals period2 = state.period;
                    final int refunds = period2.refunds;
                    String s3;
                    // With refunds, the count and the formatted refunded amount are joined by a
                    // middle dot; for example, 2 refunds of 4000 paise give "2 · " plus
                    // formatRupees(4000). A count of zero or less shows "None".
                    if (refunds > 0) {
                        s3 = refunds + " \u00b7 " + ChartKt.formatRupees(period2.refundPaise);
                    }
                    else {
                        s3 = "None";
                    }
                    if (!(n3 > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    KioskScreens.InfoLabel("Refunds", s3, new LayoutWeightElement(n3, true), composer2, 6);
                    composer2.endNode();
                }
                return Unit.INSTANCE;
        }
            
        // Body of the per-kiosk card built by the default branch. It walks state.byKiosk twice:
        // once for the maximum, once to draw.
        case 8: {
                final ColumnScope cardScope3 = (ColumnScope) object;
                Intrinsics.checkNotNullParameter(cardScope3, "$this$PvCard");
                if ((intValue & 0x11) == 0x10 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    // bars are scaled against the largest kiosk revenue, at least 1
                    Integer n4 = null;
                    // n4 carries the running maximum, and n5 is the value handed out of the
                    // labelled block. An empty list leaves n5 null.
                    Integer n5 = null;
                    Label_1463: {
                        final Iterator iterator = state.byKiosk.iterator();
                        if (!iterator.hasNext()) {
                            n5 = null;
                        }
                        else {
                            // The first kiosk's revenue seeds the maximum, and each later value
                            // replaces it only when strictly larger.
                            n4 = Integer.valueOf(((KioskTotals) iterator.next()).totals.revenuePaise);
                            while (true) {
                                n5 = n4;
                                if (!iterator.hasNext()) {
                                    break Label_1463;
                                }
                                final Integer value3 = ((KioskTotals) iterator.next()).totals.revenuePaise;
                                if (((Comparable<Integer>)n4).compareTo(value3) >= 0) {
                                    continue;
                                }
                                n4 = value3;
                            }
                        }
                    }
                    int coerceAtLeast;
                    // A null maximum becomes 0, then anything below 1 is raised to 1, so the bar
                    // division below never divides by zero. With revenues 5000, 12000 and 3000 the
                    // divisor is 12000; with all zero it is 1.
                    if (n5 != null) {
                        coerceAtLeast = n5;
                    }
                    else {
                        coerceAtLeast = 0;
                    }
                    final int coerceAtLeast2 = (coerceAtLeast < 1) ? 1 : coerceAtLeast;
                    int index = 0;
                    for (final Object kioskTotals : state.byKiosk) {
                        final int i = index + 1;
                        // The index starts at 0 and only grows, so this branch is reached only
                        // after an int overflow.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final KioskTotals kioskTotals2 = (KioskTotals) kioskTotals;
                        composer2.startReplaceGroup(-129483463);
                        // A 12-unit gap separates consecutive kiosks, with none before the first.
                        if (index > 0) {
                            ChartKt.horizontalSpacer(12, composer2, 6);
                        }
                        composer2.endReplaceGroup();
                        // Row with the kiosk name taking the weighted share, followed by its
                        // formatted revenue.
                        final MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
                        final int compoundKeyHash4 = composer2.getCompoundKeyHash();
                        final CompositionLocalMap localMap5 = composer2.getCurrentCompositionLocalMap();
                        final Modifier compose5 = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        final Function0 constructor4 = ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor4);
                        }
                        else {
                            composer2.useNode();
                        }
                        final Function2 setMeasurePolicy4 = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeWrappersKt.set(composer2, rowPolicy3, setMeasurePolicy4);
                        final Function2 setLocalMap4 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeWrappersKt.set(composer2, localMap5, setLocalMap4);
                        final Function2 setCompositeKey4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash4)) {
                            composer2.updateRememberedValue(compoundKeyHash4); composer2.apply(compoundKeyHash4, setCompositeKey4);
                        }
                        final Function2 setModifier4 = ComposeUiNode.Companion.getSetModifier();
                        ComposeWrappersKt.set(composer2, compose5, setModifier4);
                        final String name = kioskTotals2.name;
                        float n6 = 1.0f;
                        if (!(n6 > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        ComposeWrappersKt.text(name, new LayoutWeightElement(n6, true), 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, null, 131036, composer2, 0, 0);
                        final Totals totals2 = kioskTotals2.totals;
                        final int revenuePaise = totals2.revenuePaise;
                        ComposeWrappersKt.text(ChartKt.formatRupees(revenuePaise), null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 131038, composer2, 0, 0);
                        composer2.endNode();
                        // The bar follows the name row after a 6-unit gap.
                        ChartKt.horizontalSpacer(6, composer2, 6);
                        // The track's modifier chain starts from the base modifier with factor
                        // 1.0, then applies height 8, corner radius 4 and the track colour as
                        // background.
                        final Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                        final float barHeight = 8;
                        final Modifier trackHeight = ComposeWrappersKt.height(fullWidth, barHeight);
                        final float cornerRadius = 4;
                        final Modifier trackClipped = ClipKt.clip(trackHeight, ComposeWrappersKt.roundedShape(cornerRadius));
                        final long track = ColorPalette.track;
                        final Shape backgroundShape = RectangleShapeKt.getRectangleShape();
                        final Modifier trackModifier = ComposeWrappersKt.background(trackClipped, track, backgroundShape);
                        // A box node inside the track holds the bar.
                        final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        final int compoundKeyHash5 = composer2.getCompoundKeyHash();
                        final CompositionLocalMap localMap6 = composer2.getCurrentCompositionLocalMap();
                        final Modifier compose6 = ComposedModifierKt.materializeModifier(composer2, trackModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor4);
                        }
                        else {
                            composer2.useNode();
                        }
                        ComposeWrappersKt.set(composer2, boxPolicy, setMeasurePolicy4);
                        ComposeWrappersKt.set(composer2, localMap6, setLocalMap4);
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash5)) {
                            composer2.updateRememberedValue(compoundKeyHash5); composer2.apply(compoundKeyHash5, setCompositeKey4);
                        }
                        ComposeWrappersKt.set(composer2, compose6, setModifier4);
                        // The bar repeats the track's modifier chain, with revenuePaise divided by
                        // the maximum in place of 1.0, and uses the value colour. With the example
                        // above, the bars get 0.4167, 1.0 and 0.25. The float cast keeps the
                        // division from truncating to 0.
                        BoxKt.Box(ComposeWrappersKt.background(ClipKt.clip(ComposeWrappersKt.height(SizeKt.fillMaxWidth(modifierCompanion, (float) revenuePaise / coerceAtLeast2), barHeight), ComposeWrappersKt.roundedShape(cornerRadius)), ColorPalette.value, backgroundShape), composer2, 0);
                        // Closes the track box.
                        composer2.endNode();
                        // Footer per kiosk, for example "4 orders · 9 sheets", in muted colour at
                        // size 12.
                        ComposeWrappersKt.text(totals2.orders + " orders \u00b7 " + totals2.sheets + " sheets", null, ColorPalette.muted, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer2, 0, 0);
                        // The index advances after each kiosk, so the spacer test above sees 1 or
                        // more from the second kiosk on.
                        index = i;
                    }
                }
                return Unit.INSTANCE;
        }
            
        // Per-kiosk card item: a card whose body is a kind-8 instance with the same state.
        default: {
                final LazyItemScope lazyItemScope7 = (LazyItemScope) object;
                Intrinsics.checkNotNullParameter(lazyItemScope7, "$this$item");
                if ((intValue & 0x11) == 0x10 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    ChartKt.ContentCard(null, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(1403215652, true, new DashboardContent(state, 8), composer2, 54), composer2, 384, 3);
                }
                return Unit.INSTANCE;
        }
        
        }

    }
}
