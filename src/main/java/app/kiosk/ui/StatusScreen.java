/*
 * Draws the kiosk status block as a two-argument composable. It shows a status line, a customer
 * link when a kiosk is known and a server line, then a block of three buttons. After that it shows
 * either one button or a warning with two buttons, chosen by the shared paired state. h reads the
 * constructor's values on every call and never writes the fields, and the actions handed to
 * buttons are stored through the composer so later calls reuse them.
 */
package app.kiosk.ui;

import app.api.KioskInfo;
import app.printer2.DeferredValue;
import app.printer2.KioskViewModel;
import app.printer2.UiState;

public final class StatusScreen implements T1.e_2 {
    public final UiState uiState;
    public final KioskViewModel viewModel;
    public final T1.a_2 onPrimary;
    public final T1.a_2 onSecondary;
    public final T1.a_2 onRetry;
    public final K.Z_2 paired;

    public StatusScreen(UiState uiState, KioskViewModel kioskViewModel, T1.a_2 function02, T1.a_2 function03, T1.a_2 function04, K.Z_2 mutableState) {
        this.uiState = uiState;
        this.viewModel = kioskViewModel;
        this.onPrimary = function02;
        this.onSecondary = function03;
        this.onRetry = function04;
        this.paired = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        K.p_2 composer = (K.p_2) obj;
        // When the low two bits of the second argument equal 2 and composer.B() is true, only
        // composer.R() runs and nothing is drawn; for example 6 & 3 = 2 may skip, while 7 & 3 = 3
        // always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            UiState uiState = this.uiState;
            G.P1_2.b(B.j_2.j("Status: ", uiState.statusText()), null, ColorPalette.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            // The customer-link line sits between composer.X(1593299027) and composer.p(false), so
            // both calls run whether kioskInfo is null or not.
            composer.X(1593299027);
            KioskInfo kioskInfo = uiState.kiosk;
            if (kioskInfo != null) {
                G.P1_2.b("Customer link: ".concat(kioskInfo.url), null, ColorPalette.secondaryText, m0.c_2.G(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
            composer.p(false);
            KioskViewModel viewModel = this.viewModel;
            G.P1_2.b(B.j_2.k("Server: ", viewModel.prefs.serverHost(), " · App 1.1.3"), null, ColorPalette.secondaryText, m0.c_2.G(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            r.M_2 arrangement = r.i_2.a;
            float spacing = 10;
            // The three callbacks go to ScreenContent with kind 3, which r.b_2.b places with gaps
            // of 10 and 8.
            r.b_2.b(null, new r.f_2(spacing), new r.f_2(8), null, 0, 0, S.j_2.d(-80372091, new ScreenContent(this.onPrimary, this.onSecondary, this.onRetry, 3), composer), composer, 1573296, 57);
            K.Z_2 paired = this.paired;
            boolean booleanValue = (Boolean) paired.getValue();
            K.U_2 empty = K.k_2.a;
            // A false paired value shows one button; a true value shows the warning text and a row
            // of two buttons.
            if (!booleanValue) {
                composer.X(-2146690154);
                composer.X(5004770);
                Object remembered = composer.L();
                // The action is built only when composer.L() returns K.k_2.a and is then stored
                // with composer.h0; paired is not compared, so the first SetBooleanAction is
                // reused on later calls.
                if (remembered == empty) {
                    remembered = new SetBooleanAction(paired, 0);
                    composer.h0(remembered);
                }
                T1.a_2 onUnpair = (T1.a_2) remembered;
                composer.p(false);
                G.S0_2.g(onUnpair, null, false, null, null, null, PinComposables.pinSpacer, composer, 805306374, 510);
                composer.p(false);
            } else {
                composer.X(-2146545167);
                long errorColor = ColorPalette.errorText;
                G.P1_2.b("This tablet will stop taking orders until it is paired again.", null, errorColor, m0.c_2.G(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                r.f_2 rowSpacing = new r.f_2(spacing);
                W.n_2 modifier = W.n_2.a;
                r.e0_2 rowPolicy = r.d0_2.a(rowSpacing, W.c_2.m, composer, 6);
                int compositeKeyHash = composer.P;
                K.l0_2 localMap = composer.m();
                W.q_2 materialized = W.a_2.c(composer, modifier);
                u0.k_2.c.getClass();
                u0.i_2 nodeConstructor = u0.j_2.b;
                // The row node is emitted inline: composer.O picks between creating it with
                // u0.j_2.b and calling composer.k0(), then the policy, local map and modifier are
                // written through K.b_2.v.
                composer.a0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.k0();
                }
                K.b_2.v(composer, u0.j_2.f, rowPolicy);
                K.b_2.v(composer, u0.j_2.e, localMap);
                u0.h_2 setKeyHash = u0.j_2.g;
                // The key hash is written on creation or when the stored value differs from
                // composer.P.
                if (composer.O || !U1.j_2.a(composer.L(), compositeKeyHash)) {
                    B.j_2.s(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                }
                K.b_2.v(composer, u0.j_2.d, materialized);
                composer.X(5004770);
                boolean changed = composer.i(viewModel);
                Object remembered = composer.L();
                // Unlike the paired actions, this one is rebuilt whenever composer.i(viewModel)
                // reports true, so a different view model gets a fresh DeferredValue.
                if (changed || remembered == empty) {
                    remembered = new DeferredValue(viewModel, 2);
                    composer.h0(remembered);
                }
                T1.a_2 onConfirm = (T1.a_2) remembered;
                composer.p(false);
                // The confirm button's colors come from G.q_2.a with errorColor, matching the
                // warning text above it.
                G.S0_2.b(onConfirm, null, false, null, G.q_2.a(errorColor, 0L, composer, 14), null, null, null, PinComposables.pinCounter, composer, 805306368, 494);
                composer.X(5004770);
                Object remembered2 = composer.L();
                if (remembered2 == empty) {
                    remembered2 = new SetBooleanAction(paired, 1);
                    composer.h0(remembered2);
                }
                T1.a_2 onCancel = (T1.a_2) remembered2;
                composer.p(false);
                G.S0_2.g(onCancel, null, false, null, null, null, PinComposables.pinBanner, composer, 805306374, 510);
                // composer.p(true) pairs with the row opened at composer.a0(), and the final
                // composer.p(false) pairs with composer.X(-2146545167).
                composer.p(true);
                composer.p(false);
            }
        }
        return G1.o_2.a;
    }
}
