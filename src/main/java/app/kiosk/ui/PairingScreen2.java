/*
 * Composable body that lays out a pairing form. It shows an optional signed-out message, then
 * sections headed "1. Pairing code" and "2. Staff PIN", an optional "Server" section, the current
 * pairing-code message, a main submit button, a row of two buttons and a version line. The six
 * MutableState holders are shared with the child lambdas, PinEntryLambda, AccountFields,
 * PairingSubmitAction and the Advanced toggle, which read and write them. The main
 * button's action is kept in a composer slot and rebuilt only when the view model changes. The
 * separately passed submit function drives the first button in the bottom row.
 */
package app.kiosk.ui;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonColors;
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
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kiosk.KioskViewModel;
import app.printer2.UiState;

/**
 * Captures everything the body needs; invoke receives only the composer and an int flags value.
 */
public final class PairingScreen2 implements Function2 {
    public final UiState $uiState;
    /**
     * Disables the main button when true and is passed to ActionButtonContent case 4.
     */
    public final boolean $busy;
    public final KioskViewModel $vm;
    public final MutableState $code;
    public final MutableState $codeMessage;
    public final MutableState $stationPin;
    public final MutableState $pinMessage;
    public final MutableState $showAdvanced;
    public final MutableState $serverInstance;
    /**
     * Used only by the first button of the bottom row, not by the main button, whose action is a
     * cached PairingSubmitAction.
     */
    public final Function0 $submit;

    public PairingScreen2(UiState uiState, boolean busy, KioskViewModel vm, MutableState code, MutableState codeMessage, MutableState stationPin, MutableState pinMessage, MutableState showAdvanced, MutableState serverInstance, Function0 submit) {
        this.$uiState = uiState;
        this.$busy = busy;
        this.$vm = vm;
        this.$code = code;
        this.$codeMessage = codeMessage;
        this.$stationPin = stationPin;
        this.$pinMessage = pinMessage;
        this.$showAdvanced = showAdvanced;
        this.$serverInstance = serverInstance;
        this.$submit = submit;
    }

    @Override
    public final Object invoke(Object composerArg, Object it) {
        Composer $composer = (Composer) composerArg;
        // The body runs unless the low two bits of it equal 2 and B() returns true, in which case
        // only R is called. For example, it = 1 runs the body, while it = 6 (6 & 3 = 2) depends on
        // B().
        if ((((Number) it).intValue() & 3) != 2 || !$composer.getSkipping()) {
            String msg = this.$uiState.signedOut;
            // Each X(key) in this body is matched by a p(false) after its conditional block, and
            // the pair is issued even when the block is skipped.
            $composer.startReplaceGroup(-193609234);
            Modifier modifier = Modifier.Companion;
            // The signed-out text appears only when uiState.signedOut is non-null.
            if (msg != null) {
                long color = ColorPalette.messageColor;
                FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                ComposeWrappersKt.text(msg, ComposeWrappersKt.padding(modifier, 0.0F, 0.0F, 0.0F, 12), color, 0L, fontWeight, null, 0L,
                        null, 0L, 0, false, 0, 0, null, 131032, $composer, 0, 0);
            }
            $composer.endReplaceGroup();
            MutableState code = this.$code;
            MutableState codeMessage = this.$codeMessage;
            // code and codeMessage are kept in locals because they are reused below, for the
            // message line and for the cached submit action.
            SetupPartsKt.sectionHeader("1. Pairing code", (Function2) ComposableLambdaKt.rememberComposableLambda(1808129892, true, new PinEntryLambda(code, codeMessage, 0), $composer, 54), $composer, 54);
            SetupPartsKt.sectionHeader("2. Staff PIN", (Function2) ComposableLambdaKt.rememberComposableLambda(-1531878437, true, new PinEntryLambda(this.$stationPin, this.$pinMessage, 1), $composer, 54), $composer, 54);
            $composer.startReplaceGroup(-193562144);
            // The Server section, bound to serverInstance through AccountFields kind 3, is emitted
            // only while showAdvanced holds true.
            if (((Boolean) this.$showAdvanced.getValue()).booleanValue()) {
                SetupPartsKt.sectionHeader("Server", (Function2) ComposableLambdaKt.rememberComposableLambda(1538701567, true, new AccountFields(this.$serverInstance, 3), $composer, 54), $composer, 54);
            }
            $composer.endReplaceGroup();
            // Only codeMessage is shown here; pinMessage goes to PinEntryLambda case 1 and to the
            // submit action instead.
            String currentMessage = (String) codeMessage.getValue();
            $composer.startReplaceGroup(-193553960);
            if (currentMessage != null) {
                long color = ColorPalette.messageColor;
                ComposeWrappersKt.text(currentMessage, ComposeWrappersKt.padding(modifier, 0.0F, 0.0F, 0.0F, 10), color, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, 131064, $composer, 0, 0);
            }
            $composer.endReplaceGroup();
            boolean busy = this.$busy;
            boolean enabled = !busy;
            ButtonColors defaultStyle = SetupPartsKt.buttonColors($composer, 0);
            Modifier buttonModifier = ComposeWrappersKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), 56);
            $composer.startReplaceGroup(-1224400529);
            // the submit action is remembered and rebuilt when the view model changes
            boolean vmChanged = $composer.changedInstance(this.$vm);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new PairingSubmitAction is built on the first pass, when the slot holds the
            // Composer.Companion.getEmpty() sentinel, or when i(vm) reports a change. Otherwise the stored instance is
            // reused along with the state holders it captured.
            if (vmChanged || remembered == empty) {
                KioskViewModel vm = this.$vm;
                MutableState stationPin = this.$stationPin;
                MutableState pinMessage = this.$pinMessage;
                MutableState serverInstance = this.$serverInstance;
                remembered = new PairingSubmitAction(vm, code, codeMessage, stationPin, pinMessage, serverInstance);
                $composer.updateRememberedValue(remembered);
            }
            Function0 submit = (Function0) remembered;
            $composer.endReplaceGroup();
            ButtonKt.Button(submit, buttonModifier, enabled, null, defaultStyle, null, null, null, null, 
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1306316091, true, new ActionButtonContent(4, busy), $composer, 54), $composer, 805306416, 488);
            // Opens a layout block whose measure policy, local map, composite key hash and
            // modifier are applied in this order; it is closed by the p(true) before the version
            // text.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeWrappersKt.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeWrappersKt.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when O is true or the slot value differs from
            // the current hash.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                $composer.updateRememberedValue(compositeKeyHash); $composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeWrappersKt.set($composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Uses the caller's $submit with pinDelete as content, independent of the cached main
            // action.
            ButtonKt.TextButton(this.$submit, null, false, null, null, null, null, null, null,  (Function3) PinComposables.pinDelete, $composer, 805306368, 510);
            $composer.startReplaceGroup(5004770);
            MutableState showAdvanced = this.$showAdvanced;
            Object toggle = $composer.rememberedValue();
            // Created only when the slot holds the sentinel, with no key check, because it
            // captures nothing but showAdvanced.
            if (toggle == empty) {
                toggle = (Function0) () -> {
                    showAdvanced.setValue(!((Boolean) showAdvanced.getValue()).booleanValue());
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(toggle);
            }
            Function0 onToggle = (Function0) toggle;
            $composer.endReplaceGroup();
            // The button label follows showAdvanced.
            ButtonKt.TextButton(onToggle, null, false, null, null, null, null, null, null,  (Function3) ComposableLambdaKt.rememberComposableLambda(-733290781, true, (Function3) (row, c, i) -> {
                ComposeWrappersKt.text(((Boolean) showAdvanced.getValue()).booleanValue() ? "Hide advanced" : "Advanced", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, (Composer) c, 0, 0);
                return Unit.INSTANCE;
            }, $composer, 54), $composer, 805306374, 510);
            $composer.endNode();
            ComposeWrappersKt.text("Version 1.1.3", null, ColorPalette.secondaryColor, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, $composer, 0, 0);
        } else {
            // Reached when the flags say the body can be skipped and B() returned true.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
