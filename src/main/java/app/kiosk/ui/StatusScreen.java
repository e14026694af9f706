/*
 * Draws the kiosk status block as a two-argument composable. It shows a status line, a customer
 * link when a kiosk is known and a server line, then a block of three buttons. After that it shows
 * either one button or a warning with two buttons, chosen by the shared paired state. h reads the
 * constructor's values on every call and never writes the fields, and the actions handed to
 * buttons are stored through the composer so later calls reuse them.
 */
package app.kiosk.ui;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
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
import kotlin.jvm.internal.Intrinsics;

import app.api.KioskInfo;
import app.printer2.DeferredValue;
import kiosk.KioskViewModel;
import app.printer2.UiState;

public final class StatusScreen implements Function2 {
    public final UiState uiState;
    public final KioskViewModel viewModel;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onRetry;
    public final MutableState paired;

    public StatusScreen(UiState uiState, KioskViewModel kioskViewModel, Function0 function02, Function0 function03, Function0 function04, MutableState mutableState) {
        this.uiState = uiState;
        this.viewModel = kioskViewModel;
        this.onPrimary = function02;
        this.onSecondary = function03;
        this.onRetry = function04;
        this.paired = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the second argument equal 2 and composer.getSkipping() is true, only
        // composer.skipToGroupEnd() runs and nothing is drawn; for example 6 & 3 = 2 may skip, while 7 & 3 = 3
        // always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiState uiState = this.uiState;
            ComposeWrappersKt.text(String.valueOf("Status: ") + uiState.statusMessage(), null, ColorPalette.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
            // The customer-link line sits between composer.startReplaceGroup(1593299027) and composer.endReplaceGroup(), so
            // both calls run whether kioskInfo is null or not.
            composer.startReplaceGroup(1593299027);
            KioskInfo kioskInfo = uiState.kiosk;
            if (kioskInfo != null) {
                ComposeWrappersKt.text("Customer link: ".concat(kioskInfo.url), null, ColorPalette.secondaryText, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
            }
            composer.endReplaceGroup();
            KioskViewModel viewModel = this.viewModel;
            ComposeWrappersKt.text(String.valueOf("Server: ") + viewModel.prefs.getServer() + " · App 1.1.3", null, ColorPalette.secondaryText, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            float spacing = 10;
            // The three callbacks go to ScreenContent with kind 3, which r.b_2.b places with gaps
            // of 10 and 8.
            FlowLayoutKt.FlowRow(null, ComposeWrappersKt.spacedBy(spacing), ComposeWrappersKt.spacedBy(8), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-80372091, true, new ScreenContent(this.onPrimary, this.onSecondary, this.onRetry, 3), composer, 54), composer, 1573296, 57);
            MutableState paired = this.paired;
            boolean booleanValue = (Boolean) paired.getValue();
            Object empty = Composer.Companion.getEmpty();
            // A false paired value shows one button; a true value shows the warning text and a row
            // of two buttons.
            if (!booleanValue) {
                composer.startReplaceGroup(-2146690154);
                composer.startReplaceGroup(5004770);
                Object remembered = composer.rememberedValue();
                // The action is built only when composer.rememberedValue() returns Composer.Companion.getEmpty() and is then stored
                // with composer.h0; paired is not compared, so the first SetBooleanAction is
                // reused on later calls.
                if (remembered == empty) {
                    remembered = new SetBooleanAction(paired, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onUnpair = (Function0) remembered;
                composer.endReplaceGroup();
                ButtonKt.TextButton(onUnpair, null, false, null, null, null, null, null, null,  (Function3) PinComposables.pinSpacer, composer, 805306374, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2146545167);
                long errorColor = ColorPalette.errorText;
                ComposeWrappersKt.text("This tablet will stop taking orders until it is paired again.", null, errorColor, TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                Arrangement.HorizontalOrVertical rowSpacing = ComposeWrappersKt.spacedBy(spacing);
                Modifier modifier = Modifier.Companion;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, Alignment.Companion.getTop(), composer, 6);
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                // The row node is emitted inline: composer.getInserting() picks between creating it with
                // ComposeUiNode.Companion.getConstructor() and calling composer.useNode(), then the policy, local map and modifier are
                // written through K.b_2.v.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeWrappersKt.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeWrappersKt.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written on creation or when the stored value differs from
                // composer.getCompoundKeyHash().
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash);
                }
                ComposeWrappersKt.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(5004770);
                boolean changed = composer.changedInstance(viewModel);
                Object remembered = composer.rememberedValue();
                // Unlike the paired actions, this one is rebuilt whenever composer.changedInstance(viewModel)
                // reports true, so a different view model gets a fresh DeferredValue.
                if (changed || remembered == empty) {
                    remembered = new DeferredValue(viewModel, 2);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onConfirm = (Function0) remembered;
                composer.endReplaceGroup();
                // The confirm button's colors come from G.q_2.a with errorColor, matching the
                // warning text above it.
                ButtonKt.Button(onConfirm, null, false, null, ComposeWrappersKt.buttonColors(errorColor, 0L, 14, composer, 0), null, null, null, null,  (Function3) PinComposables.pinCounter, composer, 805306368, 494);
                composer.startReplaceGroup(5004770);
                Object remembered2 = composer.rememberedValue();
                if (remembered2 == empty) {
                    remembered2 = new SetBooleanAction(paired, 1);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 onCancel = (Function0) remembered2;
                composer.endReplaceGroup();
                ButtonKt.TextButton(onCancel, null, false, null, null, null, null, null, null,  (Function3) PinComposables.pinBanner, composer, 805306374, 510);
                // composer.endNode() pairs with the row opened at composer.startReusableNode(), and the final
                // composer.endReplaceGroup() pairs with composer.startReplaceGroup(-2146545167).
                composer.endNode();
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
