/*
 * Renders shop items by mode. Mode 0 draws a card row with the shop's name, locality and phone, an
 * optional address and, when showActions is set, a button. Mode 1 wraps mode 0 in
 * ChartKt.ContentCard. Mode 2 draws a "Kiosks" setting row from an OwnerState. The contact field
 * holds a Shop for modes 0 and 1 and an OwnerState for mode 2, so the mode must match the
 * constructor or the casts below throw.
 */
package app.kiosk.ui;

import app.api.Shop;
import app.kiosk.PrintUtils;
import app.printer2.OwnerState;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContactCardLambda implements T1.f_2 {
    public final int i;
    /**
     * Typed as Object because it holds either a Shop or an OwnerState, depending on the
     * constructor.
     */
    public final Object contact;
    public final boolean showActions;
    /**
     * Handed to the button's Credentials handler in mode 0 and to LoadItemsAction in mode 2.
     */
    public final K.Z_2 onAction;

    public ContactCardLambda(OwnerState ts, boolean z, K.Z_2 mutableState) {
        // This constructor always selects mode 2, the setting-row case.
        this.i = 2;
        this.contact = ts;
        this.showActions = z;
        this.onAction = mutableState;
    }

    public ContactCardLambda(boolean z, Shop shop, K.Z_2 mutableState, int i) {
        this.i = i;
        this.showActions = z;
        this.contact = shop;
        this.onAction = mutableState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        G1.o_2 unit = G1.o_2.a;
        K.Z_2 mutableState = this.onAction;
        boolean z = this.showActions;
        int i = this.i;
        final Object obj4 = this.contact;
        switch (i) {
            case 0: {
                r.v_2 cardScope = (r.v_2) obj;
                K.p_2 composer = (K.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                U1.j_2.e(cardScope, "$this$PvCard");
                // Flags masked with 17 equal to 16, together with composer.B() returning true,
                // mean only composer.R() runs. The early return then skips every group call below.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                    return unit;
                }
                // row: text column on the left, optional action button on the right
                W.h_2 centerVertically = W.c_2.n;
                W.n_2 modifier = W.n_2.a;
                r.e0_2 rowPolicy = r.d0_2.a(r.i_2.a, centerVertically, composer, 48);
                // The row and the column below are each configured in the order policy, locals,
                // composite key, modifier. The key is written only when composer.O is set or the
                // stored key differs.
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
                u0.h_2 setMeasurePolicy = u0.j_2.f;
                K.b_2.v(composer, setMeasurePolicy, rowPolicy);
                u0.h_2 setLocals = u0.j_2.e;
                K.b_2.v(composer, setLocals, rowLocals);
                u0.h_2 setCompositeKey = u0.j_2.g;
                if (composer.O || !U1.j_2.a(composer.L(), rowKey)) {
                    B.j_2.s(rowKey, composer, rowKey, setCompositeKey);
                }
                u0.h_2 setModifier = u0.j_2.d;
                K.b_2.v(composer, setModifier, rowModifier);
                if (!(1.0F > 0.0)) {
                    s.a_2.a("invalid weight; must be greater than zero");
                }
                // The column gets weight 1 with fill, so it takes the width left over after the
                // optional button.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                r.u_2 columnPolicy = r.t_2.a(r.i_2.c, W.c_2.p, composer, 0);
                int columnKey = composer.P;
                K.l0_2 columnLocals = composer.m();
                W.q_2 columnModifier = W.a_2.c(composer, weight);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.k0();
                }
                K.b_2.v(composer, setMeasurePolicy, columnPolicy);
                K.b_2.v(composer, setLocals, columnLocals);
                if (composer.O || !U1.j_2.a(composer.L(), columnKey)) {
                    B.j_2.s(columnKey, composer, columnKey, setCompositeKey);
                }
                K.b_2.v(composer, setModifier, columnModifier);
                Shop shop = (Shop) obj4;
                G.P1_2.b(shop.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((G.V1_2) composer.k(G.W1_2.a)).g, composer, 0, 0, 65534);
                x.d_2 cardShape = ChartKt.cardShape;
                String phone = shop.phone;
                if (phone != null) {
                    // shows "+91XXXXXXXXXX" as "+91 XXXXX XXXXX"
                    Pattern pattern = Pattern.compile("^\\+91(\\d{5})(\\d{5})$");
                    // For example, "+911234567890" becomes "+91 12345 67890". Anything else, such
                    // as a number with spaces or another country code, is kept as it is when no
                    // match comes back.
                    Matcher matcher = pattern.matcher(phone);
                    a2.f_2 match = PrintUtils.findMatch(matcher, 0, phone);
                    if (match != null) {
                        Object firstPart = ((a2.e_2) match.a()).get(1);
                        Object secondPart = ((a2.e_2) match.a()).get(2);
                        phone = "+91 " + firstPart + " " + secondPart;
                    }
                }
                // Locality and the formatted phone go through H1.m_2.I and then to H1.l_2.g0 with
                // " · " as separator, producing the muted details line.
                String details = H1.l_2.g0(H1.m_2.I(new String[]{shop.locality, phone}), " \u00b7 ", null, null, null, 62);
                long muted = ColorPalette.muted;
                G.P1_2.b(details, null, muted, m0.c_2.G(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                composer.X(-750859838);
                String address = shop.address;
                // The address line is drawn only when the shop has one. It sits inside its own
                // composer.X and composer.p(false) pair.
                if (address != null) {
                    G.P1_2.b(address, null, muted, m0.c_2.G(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                }
                composer.p(false);
                composer.p(true);
                composer.X(-1986894163);
                if (z) {
                    composer.X(5004770);
                    Object rememberedValue = composer.L();
                    // The handler is created only while the slot holds K.k_2.a and is not keyed on
                    // mutableState, so the first Credentials instance is kept for later
                    // compositions.
                    if (rememberedValue == K.k_2.a) {
                        rememberedValue = new Credentials(mutableState, 18);
                        composer.h0(rememberedValue);
                    }
                    T1.a_2 onClick = (T1.a_2) rememberedValue;
                    composer.p(false);
                    G.S0_2.g(onClick, null, false, null, null, null, PairingComposables.pairingPageFooter, composer, 805306374, 510);
                }
                composer.p(false);
                composer.p(true);
                return unit;
            }
            case 1: {
                t.c_2 itemScope = (t.c_2) obj;
                K.p_2 composer2 = (K.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                U1.j_2.e(itemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.R();
                    return unit;
                }
                ChartKt.ContentCard(null, 0L, S.j_2.d(-770986569, new ContactCardLambda(z, (Shop) obj4, mutableState, 0), composer2), composer2, 384, 3);
                return unit;
            }
            default: {
                t.c_2 itemScope2 = (t.c_2) obj;
                K.p_2 composer3 = (K.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                U1.j_2.e(itemScope2, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.R();
                    return unit;
                }
                OwnerState ownerState = (OwnerState) obj4;
                List ordersForShop = ownerState.ordersForShop();
                int size = ordersForShop.size();
                Shop findShop = ownerState.findShop();
                // The subtitle combines the order count with the shop name. For example, 3 orders
                // for shop Main give "3 at Main"; with no shop found it reads "3 at ".
                KioskScreens.SettingRow("Kiosks", size + " at " + (findShop != null ? findShop.name : ""), S.j_2.d(1886049285, new LoadItemsAction(z, mutableState), composer3), composer3, 390, 0);
                return unit;
            }
        }
    }
}
