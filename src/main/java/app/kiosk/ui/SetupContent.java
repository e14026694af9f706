/*
 * Builds the setup screen pieces as three-argument callbacks, each reading the K.Z_2 state given
 * at construction. Case 1 wraps case 0 in a ChartKt.Card. Case 0 lays out the kiosk heading, a
 * description, a spacer and a button row. Case 2 draws the "Use as a kiosk" menu item, and the
 * default draws the advanced toggle label. The buttons get remembered Credentials handlers over
 * the same state.
 */
package app.kiosk.ui;

import G.V1_2;
import G.W1_2;

import app.setup.KioskSetup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SetupContent implements Function3 {
    public final int which;
    public final K.Z_2 state;

    public SetupContent(K.Z_2 mutableState, int i) {
        this.which = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.which) {
            case 0:
                r.v_2 cardScope = (r.v_2) obj;
                K.p_2 composer = (K.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$PvCard");
                // Drawing is skipped only when bit 0 of the flags is clear, bit 4 is set and
                // composer.B() is true. For example, 16 gives 16 & 17 = 16 and may skip through
                // R(), while 17 gives 17 and always draws.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    G.P1_2.b("Use this device as a kiosk", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((V1_2) composer.k(W1_2.a)).h, composer, 6, 0, 65534);
                    G.P1_2.b("Turn this phone or tablet into the kiosk screen next to your printer.", null, ColorPalette.primary, m0.c_2.G(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    ChartKt.horizontalSpacer(10, composer, 6);
                    // X(5004770) and the later p(false) bracket the remembered handler lookup, so
                    // keep them paired when editing.
                    composer.X(5004770);
                    // Reuse the remembered click handler, creating it on first composition
                    Object L = composer.L();
                    if (L == K.k_2.a) {
                        L = new Credentials(this.state, 17);
                        composer.h0(L);
                    }
                    Function0 function0 = (Function0) L;
                    composer.p(false);
                    // The handler is the remembered Credentials with selector 17, so the same
                    // instance is reused on later passes instead of a new one being made each
                    // time.
                    G.S0_2.e(function0, null, false, null, null, null, null, PairingComposables.pairingDeviceRow, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            case 1:
                t.c_2 itemScope = (t.c_2) obj;
                K.p_2 composer2 = (K.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.R();
                } else {
                    // The card content is a fresh SetupContent with which 0 that shares this
                    // state, so the card body is the case 0 layout.
                    ChartKt.Card(null, ColorPalette.card, S.j_2.d(1231711577, new SetupContent(this.state, 0), composer2), composer2, 384, 1);
                }
                return Unit.INSTANCE;
            case 2:
                t.c_2 itemScope2 = (t.c_2) obj;
                K.p_2 composer3 = (K.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.R();
                } else {
                    j0.f_2 icon = KioskSetup.kioskIcon();
                    composer3.X(5004770);
                    // This follows the same remember pattern as case 0. It stores a Credentials
                    // with selector 19 the first time L() returns K.k_2.a.
                    Object L2 = composer3.L();
                    if (L2 == K.k_2.a) {
                        L2 = new Credentials(this.state, 19);
                        composer3.h0(L2);
                    }
                    Function0 function02 = (Function0) L2;
                    composer3.p(false);
                    KioskScreens.MenuItem(25008, 8, composer3, function02, icon, "Use as a kiosk", "Turn this device into the kiosk screen", false);
                }
                return Unit.INSTANCE;
            default:
                r.f0_2 buttonScope = (r.f0_2) obj;
                K.p_2 composer4 = (K.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue4 & 17) == 16 && composer4.B()) {
                    composer4.R();
                } else {
                    // The label reads the state as a Boolean: true shows "Hide advanced" and false
                    // shows "Advanced". A non-Boolean value would fail the cast.
                    G.P1_2.b(((Boolean) this.state.getValue()).booleanValue() ? "Hide advanced" : "Advanced", null, ColorPalette.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131066);
                }
                return Unit.INSTANCE;
        }
    }
}
