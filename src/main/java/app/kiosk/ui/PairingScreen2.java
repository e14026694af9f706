/*
 * Composable body that lays out a pairing form. It shows an optional signed-out message, then
 * sections headed "1. Pairing code" and "2. Staff PIN", an optional "Server" section, the current
 * pairing-code message, a main submit button, a row of two buttons and a version line. The six
 * MutableState holders are shared with the child lambdas, PinEntryLambda, AccountFields,
 * PairingSubmitAction, Credentials and DeviceListLambda, which read and write them. The main
 * button's action is kept in a composer slot and rebuilt only when the view model changes. The
 * separately passed submit function drives the first button in the bottom row.
 */
package app.kiosk.ui;

import app.kiosk.PrintUtils;
import viewmodel.KioskViewModel;
import app.printer2.UiState;

/**
 * Captures everything the body needs; invoke receives only the composer and an int flags value.
 */
public final class PairingScreen2 implements T1.Function2 {
    public final UiState $uiState;
    /**
     * Disables the main button when true and is passed to ActionButtonContent case 4.
     */
    public final boolean $busy;
    public final KioskViewModel $vm;
    public final K.MutableState $code;
    public final K.MutableState $codeMessage;
    public final K.MutableState $stationPin;
    public final K.MutableState $pinMessage;
    public final K.MutableState $showAdvanced;
    public final K.MutableState $serverInstance;
    /**
     * Used only by the first button of the bottom row, not by the main button, whose action is a
     * cached PairingSubmitAction.
     */
    public final T1.Function0 $submit;

    public PairingScreen2(UiState uiState, boolean busy, KioskViewModel vm, K.MutableState code, K.MutableState codeMessage, K.MutableState stationPin, K.MutableState pinMessage, K.MutableState showAdvanced, K.MutableState serverInstance, T1.Function0 submit) {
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
        K.p_2 $composer = (K.p_2) composerArg;
        // The body runs unless the low two bits of it equal 2 and B() returns true, in which case
        // only R is called. For example, it = 1 runs the body, while it = 6 (6 & 3 = 2) depends on
        // B().
        if ((((Number) it).intValue() & 3) != 2 || !$composer.B()) {
            String msg = this.$uiState.signedOut;
            // Each X(key) in this body is matched by a p(false) after its conditional block, and
            // the pair is issued even when the block is skipped.
            $composer.X(-193609234);
            W.n_2 modifier = W.n_2.a;
            // The signed-out text appears only when uiState.signedOut is non-null.
            if (msg != null) {
                long color = ColorPalette.messageColor;
                J0.u_2 fontWeight = J0.u_2.j;
                G.P1_2.b(msg, androidx.compose.foundation.layout.c_2.i(modifier, 0.0F, 0.0F, 0.0F, 12, 7), color, 0L, fontWeight, null, 0L,
                        null, 0L, 0, false, 0, 0, null, $composer, 196656, 0, 131032);
            }
            $composer.p(false);
            K.MutableState code = this.$code;
            K.MutableState codeMessage = this.$codeMessage;
            // code and codeMessage are kept in locals because they are reused below, for the
            // message line and for the cached submit action.
            PrintUtils.sectionHeader("1. Pairing code", S.j_2.d(1808129892, new PinEntryLambda(code, codeMessage, 0), $composer), $composer, 54);
            PrintUtils.sectionHeader("2. Staff PIN", S.j_2.d(-1531878437, new PinEntryLambda(this.$stationPin, this.$pinMessage, 1), $composer), $composer, 54);
            $composer.X(-193562144);
            // The Server section, bound to serverInstance through AccountFields kind 3, is emitted
            // only while showAdvanced holds true.
            if (((Boolean) this.$showAdvanced.getValue()).booleanValue()) {
                PrintUtils.sectionHeader("Server", S.j_2.d(1538701567, new AccountFields(this.$serverInstance, 3), $composer), $composer, 54);
            }
            $composer.p(false);
            // Only codeMessage is shown here; pinMessage goes to PinEntryLambda case 1 and to the
            // submit action instead.
            String currentMessage = (String) codeMessage.getValue();
            $composer.X(-193553960);
            if (currentMessage != null) {
                long color = ColorPalette.messageColor;
                G.P1_2.b(currentMessage, androidx.compose.foundation.layout.c_2.i(modifier, 0.0F, 0.0F, 0.0F, 10, 7), color, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 48, 0, 131064);
            }
            $composer.p(false);
            boolean busy = this.$busy;
            boolean enabled = !busy;
            G.p_2 defaultStyle = PrintUtils.defaultTextStyle($composer);
            W.q_2 buttonModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), 56);
            $composer.X(-1224400529);
            // the submit action is remembered and rebuilt when the view model changes
            boolean vmChanged = $composer.i(this.$vm);
            Object remembered = $composer.L();
            K.U_2 empty = K.k_2.a;
            // A new PairingSubmitAction is built on the first pass, when the slot holds the
            // K.k_2.a sentinel, or when i(vm) reports a change. Otherwise the stored instance is
            // reused along with the state holders it captured.
            if (vmChanged || remembered == empty) {
                KioskViewModel vm = this.$vm;
                K.MutableState stationPin = this.$stationPin;
                K.MutableState pinMessage = this.$pinMessage;
                K.MutableState serverInstance = this.$serverInstance;
                remembered = new PairingSubmitAction(vm, code, codeMessage, stationPin, pinMessage, serverInstance);
                $composer.h0(remembered);
            }
            T1.Function0 submit = (T1.Function0) remembered;
            $composer.p(false);
            G.S0_2.b(submit, buttonModifier, enabled, null, defaultStyle, null, null, null,
                    S.j_2.d(1306316091, new ActionButtonContent(4, busy), $composer), $composer, 805306416, 488);
            // Opens a layout block whose measure policy, local map, composite key hash and
            // modifier are applied in this order; it is closed by the p(true) before the version
            // text.
            r.e0_2 measurePolicy = r.d0_2.a(r.i_2.a, W.c_2.m, $composer, 0);
            int compositeKeyHash = $composer.P;
            K.l0_2 localMap = $composer.m();
            W.q_2 materializedModifier = W.a_2.c($composer, modifier);
            u0.i_2 constructor = u0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.k0();
            }
            K.b_2.v($composer, u0.j_2.f, measurePolicy);
            K.b_2.v($composer, u0.j_2.e, localMap);
            u0.h_2 setCompositeKeyHash = u0.j_2.g;
            // The composite key hash is written only when O is true or the slot value differs from
            // the current hash.
            if ($composer.O || !U1.Intrinsics.a($composer.L(), Integer.valueOf(compositeKeyHash))) {
                B.j_2.s(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            K.b_2.v($composer, u0.j_2.d, materializedModifier);
            // Uses the caller's $submit with pinDelete as content, independent of the cached main
            // action.
            G.S0_2.g(this.$submit, null, false, null, null, null, PinComposables.pinDelete, $composer, 805306368, 510);
            $composer.X(5004770);
            K.MutableState showAdvanced = this.$showAdvanced;
            Object toggle = $composer.L();
            // Created only when the slot holds the sentinel, with no key check, because it
            // captures nothing but showAdvanced.
            if (toggle == empty) {
                toggle = new Credentials(showAdvanced, 23);
                $composer.h0(toggle);
            }
            T1.Function0 onToggle = (T1.Function0) toggle;
            $composer.p(false);
            // The button label comes from DeviceListLambda case 3, which is given showAdvanced.
            G.S0_2.g(onToggle, null, false, null, null, null, S.j_2.d(-733290781, new DeviceListLambda(showAdvanced, 3), $composer), $composer, 805306374, 510);
            $composer.p(true);
            G.P1_2.b("Version 1.1.3", null, ColorPalette.secondaryColor, m0.c_2.G(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
        } else {
            // Reached when the flags say the body can be skipped and B() returned true.
            $composer.R();
        }
        return G1.Unit.a;
    }
}
