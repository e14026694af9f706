/*
 * Renders the daily-report card. Mode 0 draws the card body: an explanatory text, a row of two
 * equally weighted share buttons, and a note about the nightly email. Every other mode wraps a
 * fresh mode 0 instance inside ChartKt.ContentCard as a list item. The button handlers are
 * ReportShareAction instances kept in the composer's remembered slots, so they are rebuilt only
 * when the AppViewModel or Context changes.
 */
package app.kiosk.ui;

import android.content.Context;

import app.api.Shop;
import app.printer2.AppViewModel;
import app.printer2.OwnerState;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class ReportCardLambda implements T1.f_2 {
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
    public final Object g(Object obj, Object obj2, Object obj3) {
        G1.o_2 unit = G1.o_2.a;
        final Context context = this.context;
        final AppViewModel appViewModel = this.config;
        final OwnerState ownerState = this.state;
        switch (this.i) {
            case 0: {
                r.v_2 cardScope = (r.v_2) obj;
                K.p_2 composer = (K.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                U1.j_2.e(cardScope, "$this$PvCard");
                // The mask 17 keeps bits 0 and 4 of the flags. Flags of 16 or 18 give 16, and if
                // composer.B() is also true, only composer.R() runs and nothing is drawn. Flags of
                // 17 or 0 always draw the body.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    long j = ColorPalette.muted;
                    G.P1_2.b("Send a day's summary to WhatsApp — to yourself, a partner or your accountant.", null, j, m0.c_2.G(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    ChartKt.horizontalSpacer(12, composer, 6);
                    // row holding the two action buttons
                    r.M_2 start = r.i_2.a;
                    r.f_2 spacing = new r.f_2(10);
                    W.n_2 modifier = W.n_2.a;
                    r.e0_2 rowPolicy = r.d0_2.a(spacing, W.c_2.m, composer, 6);
                    // The row is configured in a fixed order: rowPolicy, rowLocals, the composite
                    // key, then rowModifier. The key is written only when composer.O is set or the
                    // stored value differs from rowKey.
                    int rowKey = composer.P;
                    K.l0_2 rowLocals = composer.m();
                    W.q_2 rowModifier = W.a_2.c(composer, modifier);
                    u0.k_2.c.getClass();
                    u0.i_2 constructor = u0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    K.b_2.v(composer, u0.j_2.f, rowPolicy);
                    K.b_2.v(composer, u0.j_2.e, rowLocals);
                    u0.h_2 setCompositeKey = u0.j_2.g;
                    if (composer.O || !U1.j_2.a(composer.L(), rowKey)) {
                        B.j_2.s(rowKey, composer, rowKey, setCompositeKey);
                    }
                    K.b_2.v(composer, u0.j_2.d, rowModifier);
                    G.p_2 cardColors = ChartKt.defaultCardColors(composer);
                    if (!(1.0F > 0.0)) {
                        s.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Both buttons get weight 1 with fill, so they split the row width equally
                    // after the 10 spacing.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    composer.X(-1633490746);
                    boolean changed = composer.i(appViewModel) | composer.i(context);
                    Object rememberedValue = composer.L();
                    K.U_2 empty = K.k_2.a;
                    // The handler is rebuilt when composer.i reports appViewModel or context as
                    // changed, or when the slot still holds K.k_2.a. Otherwise the remembered
                    // instance is reused.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ReportShareAction(appViewModel, context, 1);
                        composer.h0(rememberedValue);
                    }
                    T1.a_2 function0 = (T1.a_2) rememberedValue;
                    composer.p(false);
                    G.S0_2.b(function0, weight, false, null, cardColors, null, null, null, PairingComposables.pairingBody, composer, 805306368, 492);
                    composer.X(-1633490746);
                    boolean changed2 = composer.i(appViewModel) | composer.i(context);
                    Object rememberedValue2 = composer.L();
                    if (changed2 || rememberedValue2 == empty) {
                        // Same remember pattern as the first button, but ReportShareAction mode 2
                        // drives the second button.
                        rememberedValue2 = new ReportShareAction(appViewModel, context, 2);
                        composer.h0(rememberedValue2);
                    }
                    T1.a_2 function02 = (T1.a_2) rememberedValue2;
                    composer.p(false);
                    if (!(1.0F > 0.0)) {
                        s.a_2.a("invalid weight; must be greater than zero");
                    }
                    G.S0_2.e(function02, new LayoutWeightElement(1.0F, true), false, null, null, null, null, PairingComposables.pairingBox, composer, 805306368, 508);
                    composer.p(true);
                    ChartKt.horizontalSpacer(8, composer, 6);
                    Shop findShop = ownerState.findShop();
                    // Only a shop with dailyReport set gets the nightly-email sentence. Both a
                    // missing shop and a disabled flag show the Settings hint.
                    G.P1_2.b((findShop != null && findShop.dailyReport) ? "The report is also emailed to you every night at 10 pm." : "Nightly email report is off (Settings).", null, j, m0.c_2.G(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                }
                return unit;
            }
            default: {
                t.c_2 itemScope = (t.c_2) obj;
                K.p_2 composer2 = (K.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                U1.j_2.e(itemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.R();
                } else {
                    // Passes the same state, config and context to a new mode 0 instance, so the
                    // card body always matches this item.
                    ChartKt.ContentCard(null, 0L, S.j_2.d(516679313, new ReportCardLambda(ownerState, appViewModel, context, 0), composer2), composer2, 384, 3);
                }
                return unit;
            }
        }
    }
}
