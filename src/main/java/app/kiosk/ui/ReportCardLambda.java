/*
 * Renders the daily-report card. Mode 0 draws the card body: an explanatory text, a row of two
 * equally weighted share buttons, and a note about the nightly email. Every other mode wraps a
 * fresh mode 0 instance inside ChartKt.ContentCard as a list item. The button handlers are
 * ReportShareAction instances kept in the composer's remembered slots, so they are rebuilt only
 * when the AppViewModel or Context changes.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ButtonColors;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.api.Shop;
import app.printer2.AppViewModel;
import app.printer2.OwnerState;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class ReportCardLambda implements Function3 {
    public final int i;
    public final OwnerState state;
    public final AppViewModel config;
    public final Context context;

    public ReportCardLambda(OwnerState ts, AppViewModel appViewModel, Context context, int i) {
        this.i = i;
        this.state = ts;
        this.config = appViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        final Context context = this.context;
        final AppViewModel appViewModel = this.config;
        final OwnerState ownerState = this.state;
        switch (this.i) {
            case 0: {
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$PvCard");
                // The mask 17 keeps bits 0 and 4 of the flags. Flags of 16 or 18 give 16, and if
                // composer.getSkipping() is also true, only composer.skipToGroupEnd() runs and nothing is drawn. Flags of
                // 17 or 0 always draw the body.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long j = ColorPalette.muted;
                    ComposeWrappersKt.text("Send a day's summary to WhatsApp — to yourself, a partner or your accountant.", null, j, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                    ChartKt.horizontalSpacer(12, composer, 6);
                    // row holding the two action buttons
                    Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                    Arrangement.HorizontalOrVertical spacing = ComposeWrappersKt.spacedBy(10);
                    Modifier modifier = Modifier.Companion;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
                    // The row is configured in a fixed order: rowPolicy, rowLocals, the composite
                    // key, then rowModifier. The key is written only when composer.getInserting() is set or the
                    // stored value differs from rowKey.
                    int rowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeWrappersKt.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeWrappersKt.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        composer.updateRememberedValue(rowKey); composer.apply(rowKey, setCompositeKey);
                    }
                    ComposeWrappersKt.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                    ButtonColors cardColors = ChartKt.defaultCardColors(composer, 0);
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Both buttons get weight 1 with fill, so they split the row width equally
                    // after the 10 spacing.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    composer.startReplaceGroup(-1633490746);
                    boolean changed = composer.changedInstance(appViewModel) | composer.changedInstance(context);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The handler is rebuilt when composer.i reports appViewModel or context as
                    // changed, or when the slot still holds Composer.Companion.getEmpty(). Otherwise the remembered
                    // instance is reused.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new LoadTodayAction(appViewModel, context, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    ButtonKt.Button(function0, weight, false, null, cardColors, null, null, null, null, (Function3) PairingComposables.pairingBody, composer, 805306368, 492);
                    composer.startReplaceGroup(-1633490746);
                    boolean changed2 = composer.changedInstance(appViewModel) | composer.changedInstance(context);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // Same remember pattern as the first button, but ReportShareAction mode 2
                        // drives the second button.
                        rememberedValue2 = new LoadTodayAction(appViewModel, context, 2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    ButtonKt.OutlinedButton(function02, new LayoutWeightElement(1.0F, true), false, null, null, null, null, null, null, (Function3) PairingComposables.pairingBox, composer, 805306368, 508);
                    composer.endNode();
                    ChartKt.horizontalSpacer(8, composer, 6);
                    Shop findShop = ownerState.currentShop();
                    // Only a shop with dailyReport set gets the nightly-email sentence. Both a
                    // missing shop and a disabled flag show the Settings hint.
                    ComposeWrappersKt.text((findShop != null && findShop.dailyReport) ? "The report is also emailed to you every night at 10 pm." : "Nightly email report is off (Settings).", null, j, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                }
                return unit;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Passes the same state, config and context to a new mode 0 instance, so the
                    // card body always matches this item.
                    ChartKt.ContentCard(null, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(516679313, true, new ReportCardLambda(ownerState, appViewModel, context, 0), composer2, 54), composer2, 384, 3);
                }
                return unit;
            }
        }
    }
}
