/*
 * Supplies the body of two three-argument composables, selected by kind. Kind 0, set by the
 * view-model constructor, draws a row of three icon buttons labelled Share today, Kiosk QR and
 * Prices. Kind 1, set by the callbacks constructor, draws a setup form with a primary button, a
 * second button, an optional error and a final link button. Both read the shared OwnerState, and
 * each action is stored through the composer so later calls reuse it unless its inputs change.
 */
package app.kiosk.ui;

import app.api.Account;
import app.kiosk.PrintUtils;
import app.printer2.AppViewModel;
import app.printer2.NavigationAction;
import app.printer2.OwnerState;
import app.printer3.PrinterHelpersKt;
import app.screens.event_screenKt;
import android.content.Context;
import G.V1_2;
import G.W1_2;

public final class ShopSetupContent implements T1.f_2 {
    /**
     * Only 0 and 1 are ever set; g sends anything other than 0 to the form branch.
     */
    public final int kind;
    public final OwnerState state;
    /**
     * The meaning of source, holder and action depends on kind: AppViewModel, Context and K.Z_2
     * for kind 0, and three T1.a_2 callbacks for kind 1. g casts them accordingly, so a mismatch
     * throws ClassCastException.
     */
    public final Object source;
    public final Object holder;
    public final Object action;

    public ShopSetupContent(OwnerState ownerState, T1.a_2 function03, T1.a_2 function04, T1.a_2 function05) {
        this.kind = 1;
        this.state = ownerState;
        this.source = function03;
        this.holder = function04;
        this.action = function05;
    }

    public ShopSetupContent(AppViewModel appViewModel, Context context, OwnerState ownerState, K.Z_2 mutableState) {
        this.kind = 0;
        this.source = appViewModel;
        this.holder = context;
        this.state = ownerState;
        this.action = mutableState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        G1.o_2 unit = G1.o_2.a;
        W.n_2 modifier = W.n_2.a;
        OwnerState state = this.state;
        switch (kind) {
            case 0: {
                t.c_2 itemScope = (t.c_2) obj;
                K.p_2 composer = (K.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                U1.j_2.e(itemScope, "$this$item");
                // Drawing is skipped only when (intValue & 17) == 16 and composer.B() is true; 16
                // may skip, while 17 or 0 always draws.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    r.M_2 arrangement = r.i_2.a;
                    // The row, with a gap of 10, is emitted inline in the same order as in
                    // StatusScreen: node creation or composer.k0(), then policy, local map, key
                    // hash and modifier.
                    r.e0_2 rowPolicy = r.d0_2.a(new r.f_2(10), W.c_2.m, composer, 6);
                    int compositeKeyHash = composer.P;
                    K.l0_2 localMap = composer.m();
                    W.q_2 materialized = W.a_2.c(composer, modifier);
                    u0.k_2.c.getClass();
                    u0.i_2 nodeConstructor = u0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.k0();
                    }
                    K.b_2.v(composer, u0.j_2.f, rowPolicy);
                    K.b_2.v(composer, u0.j_2.e, localMap);
                    u0.h_2 setKeyHash = u0.j_2.g;
                    if (composer.O || !U1.j_2.a(composer.L(), compositeKeyHash)) {
                        B.j_2.s(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    K.b_2.v(composer, u0.j_2.d, materialized);
                    r.g0_2 rowScope = r.g0_2.a;
                    // Builds the rounded share icon once and caches it
                    j0.f_2 shareIcon = PrinterHelpersKt.shareIcon;
                    // The icon is built only while the static PrinterHelpersKt.shareIcon is null,
                    // so every later call, from any instance, reuses the stored vector.
                    if (shareIcon == null) {
                        j0.e_2 builder = new j0.e_2("Rounded.Share", false);
                        int fillType = j0.H_2.a;
                        d0.H_2 fill = new d0.H_2(d0.p_2.b);
                        j0.g_2 path = new j0.g_2(0);
                        path.j(18.0F, 16.08F);
                        path.e(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                        path.h(8.91F, 12.7F);
                        path.e(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                        path.k(-0.04F, -0.47F, -0.09F, -0.7F);
                        path.i(7.05F, -4.11F);
                        path.e(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                        path.e(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                        path.k(-1.34F, -3.0F, -3.0F, -3.0F);
                        path.k(-3.0F, 1.34F, -3.0F, 3.0F);
                        path.e(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                        path.h(8.04F, 9.81F);
                        path.d(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                        path.e(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        path.k(1.34F, 3.0F, 3.0F, 3.0F);
                        path.e(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                        path.i(7.12F, 4.16F);
                        path.e(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                        path.e(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                        path.k(2.92F, -1.31F, 2.92F, -2.92F);
                        path.k(-1.31F, -2.92F, -2.92F, -2.92F);
                        path.c();
                        // The single path is added with a fill from d0.p_2.b before builder.b()
                        // produces the vector that is cached.
                        j0.e_2.a(builder, path.a, fill);
                        shareIcon = builder.b();
                        PrinterHelpersKt.shareIcon = shareIcon;
                    }
                    W.q_2 shareModifier = rowScope.a(modifier);
                    composer.X(-1633490746);
                    AppViewModel appViewModel = (AppViewModel) this.source;
                    boolean changedModel = composer.i(appViewModel);
                    Context context = (Context) this.holder;
                    // The non-short-circuit | makes composer.i run for both the view model and the
                    // context on every pass; a change in either, or an empty slot, rebuilds
                    // LoadTodayAction.
                    boolean z4 = changedModel | composer.i(context);
                    Object objL = composer.L();
                    K.U_2 empty = K.k_2.a;
                    if (z4 || objL == empty) {
                        objL = new LoadTodayAction(appViewModel, context, 0);
                        composer.h0(objL);
                    }
                    T1.a_2 onShare = (T1.a_2) objL;
                    composer.p(false);
                    KioskScreens.IconLabel(shareIcon, "Share today", shareModifier, onShare, composer, 48);
                    j0.f_2 qRCodeIcon = PrintUtils.getQRCodeIcon();
                    W.q_2 qrModifier = rowScope.a(modifier);
                    composer.X(-1633490746);
                    boolean zI = composer.i(state);
                    Object objL2 = composer.L();
                    // Only a change in state rebuilds ShopLambda, and this.action is cast to K.Z_2
                    // here, which holds only for kind 0.
                    if (zI || objL2 == empty) {
                        objL2 = new ShopLambda(1, state, (K.Z_2) this.action);
                        composer.h0(objL2);
                    }
                    T1.a_2 onKioskQr = (T1.a_2) objL2;
                    composer.p(false);
                    KioskScreens.IconLabel(qRCodeIcon, "Kiosk QR", qrModifier, onKioskQr, composer, 48);
                    j0.f_2 pricesIcon = event_screenKt.getPricesIcon();
                    W.q_2 pricesModifier = rowScope.a(modifier);
                    composer.X(5004770);
                    boolean zI2 = composer.i(appViewModel);
                    Object objL3 = composer.L();
                    if (zI2 || objL3 == empty) {
                        // NavigationAction is built with the view model and 7, and is rebuilt only
                        // when composer.i(appViewModel) reports true or the slot is empty.
                        objL3 = new NavigationAction(appViewModel, 7);
                        composer.h0(objL3);
                    }
                    T1.a_2 onPrices = (T1.a_2) objL3;
                    composer.p(false);
                    KioskScreens.IconLabel(pricesIcon, "Prices", pricesModifier, onPrices, composer, 48);
                    // composer.p(true) closes the row opened at composer.a0(), after all three
                    // labels.
                    composer.p(true);
                }
                return unit;
            }
            default: {
                r.v_2 columnScope = (r.v_2) obj;
                K.p_2 composer2 = (K.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                U1.j_2.e(columnScope, "$this$FormPage");
                // When bits 6 of intValue2 are clear, 4 or 2 is added first depending on
                // composer2.g(columnScope), and the result is then tested with & 19 == 18. For 16,
                // a true g gives 20 and 20 & 19 = 16, so it draws; a false g gives 18, which may
                // skip.
                if ((((intValue2 & 6) == 0 ? intValue2 | (composer2.g(columnScope) ? 4 : 2) : intValue2) & 19) == 18 && composer2.B()) {
                    composer2.R();
                } else {
                    DispatcherIoDefaultKt.horizontalSpacer(12, composer2, 6);
                    ColorPalette.divideContent(44, null, false, composer2, 6, 6);
                    DispatcherIoDefaultKt.horizontalSpacer(20, composer2, 6);
                    // The heading style is read from ((V1_2) composer2.k(W1_2.a)).e, while the
                    // body text below takes its color from ColorPalette instead.
                    G.P1_2.b("Set up your shop", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((V1_2) composer2.k(W1_2.a)).e, composer2, 6, 0, 65534);
                    DispatcherIoDefaultKt.horizontalSpacer(6, composer2, 6);
                    Account account = state.me;
                    // The email falls back to "this one" when state.me is null, so the sentence
                    // always reads complete.
                    G.P1_2.b(B.j_2.k("Join on our website: your shop's address, link name and a few details. Takes about 3 minutes. Use the same email (", account != null ? account.email : "this one", ")."), null, ColorPalette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 384, 0, 131066);
                    DispatcherIoDefaultKt.horizontalSpacer(24, composer2, 6);
                    // While state.busy is true the button receives null instead of its label;
                    // source is the click callback in every state.
                    PrinterHelpersKt.PrimaryButton(state.busy ? null : "Open app.shop.example/partner", false, (T1.a_2) this.source, composer2, 0, 2);
                    DispatcherIoDefaultKt.horizontalSpacer(12, composer2, 6);
                    W.q_2 buttonModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), 52);
                    S.d_2 buttonContent = ShopSetupComposables.setupButtonContent;
                    // holder is the click callback of the second button, whose modifier is built
                    // from modifier with 1.0F and 52 and whose content is
                    // ShopSetupComposables.setupButtonContent.
                    G.S0_2.e((T1.a_2) this.holder, buttonModifier, false, null, null, null, null, buttonContent, composer2, 805306416, 508);
                    composer2.X(-396171193);
                    String str = state.error;
                    // The error line and its spacer appear only for a non-null state.error; the
                    // surrounding composer.X(-396171193) and composer.p(false) run either way.
                    if (str != null) {
                        DispatcherIoDefaultKt.horizontalSpacer(12, composer2, 6);
                        G.P1_2.b(str, null, ColorPalette.errorText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 384, 0, 131066);
                    }
                    composer2.p(false);
                    DispatcherIoDefaultKt.horizontalSpacer(8, composer2, 6);
                    W.q_2 alignedModifier = columnScope.a(modifier, W.c_2.q);
                    S.d_2 linkContent = S.j_2.d(1679090910, new ReportsActionsContent(state, 2), composer2);
                    // action is the click callback of the last button, whose content comes from
                    // ReportsActionsContent with state and kind 2.
                    G.S0_2.g((T1.a_2) this.action, alignedModifier, false, null, null, null, linkContent, composer2, 805306368, 508);
                }
                return unit;
            }
        }
    }
}
