/*
 * Supplies the body of two three-argument composables, selected by kind. Kind 0, set by the
 * view-model constructor, draws a row of three icon buttons labelled Share today, Kiosk QR and
 * Prices. Kind 1, set by the callbacks constructor, draws a setup form with a primary button, a
 * second button, an optional error and a final link button. Both read the shared OwnerState, and
 * each action is stored through the composer so later calls reuse it unless its inputs change.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.api.Account;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.QrCodeKt;
import app.printer2.AppViewModel;
import app.printer2.NavigationAction;
import app.printer2.OwnerState;
import app.printer3.PrinterHelpersKt;
import app.screens.event_screenKt;
import android.content.Context;

public final class ShopSetupContent implements Function3 {
    /** The share icon, built on first use. */
    private static ImageVector shareIconCache;

    /**
     * Only 0 and 1 are ever set; g sends anything other than 0 to the form branch.
     */
    public final int kind;
    public final OwnerState state;
    /**
     * The meaning of source, holder and action depends on kind: AppViewModel, Context and MutableState
     * for kind 0, and three Function0 callbacks for kind 1. g casts them accordingly, so a mismatch
     * throws ClassCastException.
     */
    public final Object source;
    public final Object holder;
    public final Object action;

    public ShopSetupContent(OwnerState ownerState, Function0 function03, Function0 function04, Function0 function05) {
        this.kind = 1;
        this.state = ownerState;
        this.source = function03;
        this.holder = function04;
        this.action = function05;
    }

    public ShopSetupContent(AppViewModel appViewModel, Context context, OwnerState ownerState, MutableState mutableState) {
        this.kind = 0;
        this.source = appViewModel;
        this.holder = context;
        this.state = ownerState;
        this.action = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        OwnerState state = this.state;
        switch (kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Drawing is skipped only when (intValue & 17) == 16 and composer.getSkipping() is true; 16
                // may skip, while 17 or 0 always draws.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // The row, with a gap of 10, is emitted inline in the same order as in
                    // StatusScreen: node creation or composer.useNode(), then policy, local map, key
                    // hash and modifier.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeWrappersKt.spacedBy(10), Alignment.Companion.getTop(), composer, 6);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeWrappersKt.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeWrappersKt.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash);
                    }
                    ComposeWrappersKt.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Builds the rounded share icon once and caches it
                    ImageVector shareIcon = shareIconCache;
                    // The icon is built only while the static shareIconCache is null,
                    // so every later call, from any instance, reuses the stored vector.
                    if (shareIcon == null) {
                        ImageVector.Builder builder = ComposeWrappersKt.iconBuilder("Rounded.Share", false);
                        int fillType = VectorKt.getDefaultFillType();
                        long fill = ColorKt.Color(0xFF000000L);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(18.0F, 16.08F);
                        path.curveToRelative(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                        path.lineTo(8.91F, 12.7F);
                        path.curveToRelative(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                        path.reflectiveCurveToRelative(-0.04F, -0.47F, -0.09F, -0.7F);
                        path.lineToRelative(7.05F, -4.11F);
                        path.curveToRelative(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                        path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                        path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                        path.reflectiveCurveToRelative(-3.0F, 1.34F, -3.0F, 3.0F);
                        path.curveToRelative(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                        path.lineTo(8.04F, 9.81F);
                        path.curveTo(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                        path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                        path.curveToRelative(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                        path.lineToRelative(7.12F, 4.16F);
                        path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                        path.curveToRelative(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                        path.reflectiveCurveToRelative(2.92F, -1.31F, 2.92F, -2.92F);
                        path.reflectiveCurveToRelative(-1.31F, -2.92F, -2.92F, -2.92F);
                        path.close();
                        // The single path is added with a fill from ColorKt.Color(0xFF000000L) before builder.build()
                        // produces the vector that is cached.
                        ComposeWrappersKt.addPath(builder, path.getNodes(), fill);
                        shareIcon = builder.build();
                        shareIconCache = shareIcon;
                    }
                    Modifier shareModifier = rowScope.weight(modifier, 1.0F, true);
                    composer.startReplaceGroup(-1633490746);
                    AppViewModel appViewModel = (AppViewModel) this.source;
                    boolean changedModel = composer.changedInstance(appViewModel);
                    Context context = (Context) this.holder;
                    // The non-short-circuit | makes composer.i run for both the view model and the
                    // context on every pass; a change in either, or an empty slot, rebuilds
                    // LoadTodayAction.
                    boolean z4 = changedModel | composer.changedInstance(context);
                    Object objL = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (z4 || objL == empty) {
                        objL = new LoadTodayAction(appViewModel, context, 0);
                        composer.updateRememberedValue(objL);
                    }
                    Function0 onShare = (Function0) objL;
                    composer.endReplaceGroup();
                    KioskScreens.IconLabel(shareIcon, "Share today", shareModifier, onShare, composer, 48);
                    ImageVector qRCodeIcon = QrCodeKt.getQrCode(Icons.Rounded.INSTANCE);
                    Modifier qrModifier = rowScope.weight(modifier, 1.0F, true);
                    composer.startReplaceGroup(-1633490746);
                    boolean zI = composer.changedInstance(state);
                    Object objL2 = composer.rememberedValue();
                    // Only a change in state rebuilds ShopLambda, and this.action is cast to MutableState
                    // here, which holds only for kind 0.
                    if (zI || objL2 == empty) {
                        // Kiosk QR shows the QR of the shop's first kiosk, if it has one.
                        MutableState qrFor = (MutableState) this.action;
                        objL2 = (Function0<Unit>) () -> {
                            qrFor.setValue(CollectionsKt.firstOrNull(state.shopKiosks()));
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(objL2);
                    }
                    Function0 onKioskQr = (Function0) objL2;
                    composer.endReplaceGroup();
                    KioskScreens.IconLabel(qRCodeIcon, "Kiosk QR", qrModifier, onKioskQr, composer, 48);
                    ImageVector pricesIcon = event_screenKt.getPricesIcon();
                    Modifier pricesModifier = rowScope.weight(modifier, 1.0F, true);
                    composer.startReplaceGroup(5004770);
                    boolean zI2 = composer.changedInstance(appViewModel);
                    Object objL3 = composer.rememberedValue();
                    if (zI2 || objL3 == empty) {
                        // NavigationAction is built with the view model and 7, and is rebuilt only
                        // when composer.changedInstance(appViewModel) reports true or the slot is empty.
                        objL3 = new NavigationAction(appViewModel, 7);
                        composer.updateRememberedValue(objL3);
                    }
                    Function0 onPrices = (Function0) objL3;
                    composer.endReplaceGroup();
                    KioskScreens.IconLabel(pricesIcon, "Prices", pricesModifier, onPrices, composer, 48);
                    // composer.endNode() closes the row opened at composer.startReusableNode(), after all three
                    // labels.
                    composer.endNode();
                }
                return unit;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$FormPage");
                // When bits 6 of intValue2 are clear, 4 or 2 is added first depending on
                // composer2.changed(columnScope), and the result is then tested with & 19 == 18. For 16,
                // a true g gives 20 and 20 & 19 = 16, so it draws; a false g gives 18, which may
                // skip.
                if ((((intValue2 & 6) == 0 ? intValue2 | (composer2.changed(columnScope) ? 4 : 2) : intValue2) & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ChartKt.horizontalSpacer(12, composer2, 6);
                    BrandMarkKt.BrandMark(44, null, false, composer2, 6, 6);
                    ChartKt.horizontalSpacer(20, composer2, 6);
                    // The heading style is read from ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getHeadlineMedium(), while the
                    // body text below takes its color from ColorPalette instead.
                    ComposeWrappersKt.text("Set up your shop", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getHeadlineMedium(), 65534, composer2, 0, 0);
                    ChartKt.horizontalSpacer(6, composer2, 6);
                    Account account = state.me;
                    // The email falls back to "this one" when state.me is null, so the sentence
                    // always reads complete.
                    ComposeWrappersKt.text("Join on our website: your shop's address, link name and a few details. Takes about 3 minutes. Use the same email (" + (account != null ? account.email : "this one") + ").", null, ColorPalette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer2, 0, 0);
                    ChartKt.horizontalSpacer(24, composer2, 6);
                    // While state.busy is true the button receives null instead of its label;
                    // source is the click callback in every state.
                    PrinterHelpersKt.PrimaryButton(state.busy ? null : "Open app.shop.example/partner", false, (Function0) this.source, composer2, 0, 2);
                    ChartKt.horizontalSpacer(12, composer2, 6);
                    Modifier buttonModifier = ComposeWrappersKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), 52);
                    Function3 buttonContent = PrinterSetupButtons.joinedCheckButton;
                    // holder is the click callback of the second button, whose modifier is built
                    // from modifier with 1.0F and 52 and whose content is
                    // PrinterSetupButtons.joinedCheckButton ("I've joined · check again").
                    ButtonKt.OutlinedButton((Function0) this.holder, buttonModifier, false, null, null, null, null, null, null, (Function3) buttonContent, composer2, 805306416, 508);
                    composer2.startReplaceGroup(-396171193);
                    String str = state.error;
                    // The error line and its spacer appear only for a non-null state.error; the
                    // surrounding composer.startReplaceGroup(-396171193) and composer.endReplaceGroup() run either way.
                    if (str != null) {
                        ChartKt.horizontalSpacer(12, composer2, 6);
                        ComposeWrappersKt.text(str, null, ColorPalette.errorText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer2, 0, 0);
                    }
                    composer2.endReplaceGroup();
                    ChartKt.horizontalSpacer(8, composer2, 6);
                    Modifier alignedModifier = columnScope.align(modifier, Alignment.Companion.getCenterHorizontally());
                    ComposableLambda linkContent = ComposableLambdaKt.rememberComposableLambda(1679090910, true, new OwnerStateSlot(state, 2), composer2, 54);
                    // action is the click callback of the last button, whose content comes from
                    // OwnerStateSlot with state and kind 2 (signed-in e-mail and sign out).
                    ButtonKt.TextButton((Function0) this.action, alignedModifier, false, null, null, null, null, null, null, (Function3) linkContent, composer2, 805306368, 508);
                }
                return unit;
            }
        }
    }
}
