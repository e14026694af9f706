/*
 * Draws one of two Compose contents, chosen by kind, from four untyped objects handed to the
 * constructor. With kind 0 those objects are read as a scope, a UiState, a tap callback and an
 * ApiClient, and HomeScreen and KioskScreen are placed either next to each other with equal
 * weights or one above the other. Any other kind reads all four as K.Z_2 holders of String and
 * draws four TextInputField rows, each wired to a FieldUpdater kept in the composer. Both paths
 * build their container node in the same sequence and return G1.o_2.a.
 */
package app.kiosk.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.api.ApiClient;
import app.printer2.UiState;
import app.printer3.PrinterHelpersKt;

public final class ShopFormContent implements T1.e_2 {
    /**
     * Picks the branch in h: 0 selects the screen layout and every other value selects the form.
     * The meaning of the four Object fields depends on it, and a mismatch fails at the casts with
     * ClassCastException.
     */
    public final int kind;
    public final Object shopNameState;
    public final Object cityState;
    public final Object addressState;
    public final Object phoneState;

    public ShopFormContent(Object shopNameState, Object cityState,
                           Object addressState, Object phoneState, int kind) {
        this.kind = kind;
        this.shopNameState = shopNameState;
        this.cityState = cityState;
        this.addressState = addressState;
        this.phoneState = phoneState;
    }

    /**
     * Runs each time the composer invokes this content; changed arrives boxed as a Number and only
     * its low two bits are tested.
     */
    @Override
    public final Object h(Object composerObj, Object changed) {
        G1.o_2 unit = G1.o_2.a;
        Object phone = this.phoneState;
        Object address = this.addressState;
        Object city = this.cityState;
        Object shopName = this.shopNameState;
        switch (this.kind) {
            case 0: {
                K.p_2 composer = (K.p_2) composerObj;
                // Only when the low two bits equal 2 and composer.B() is true is R() called and
                // nothing drawn; with bits 0, 1 or 3 the body always runs.
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.B()) {
                        composer.R();
                        return unit;
                    }
                }
                androidx.compose.foundation.layout.b_2 scope = (androidx.compose.foundation.layout.b_2) shopName;
                // Float.compare is positive only when c() is strictly greater than b(), so equal
                // values such as 400 and 400 take the stacked branch.
                boolean wide = Float.compare(scope.c(),
                        scope.b()) > 0;
                // The fields are reused under other types here: phoneState holds the ApiClient,
                // addressState the tap callback and cityState the UiState.
                ApiClient api = (ApiClient) phone;
                T1.a_2 onTap = (T1.a_2) address;
                UiState state = (UiState) city;
                // Side by side when wider than tall, stacked otherwise
                if (wide) {
                    // The two branches pass different constants to X, and each branch closes with
                    // its own p(false).
                    composer.X(1524529145);
                    FillElement fill = androidx.compose.foundation.layout.d_2.c;
                    r.e0_2 measurePolicy = r.d0_2.a(r.i_2.a, W.c_2.m, composer, 0);
                    int compositeKeyHash = composer.P;
                    K.l0_2 localMap = composer.m();
                    W.q_2 modifier = W.a_2.c(composer, fill);
                    u0.k_2.c.getClass();
                    u0.i_2 constructor = u0.j_2.b;
                    composer.a0();
                    // A new node is made through l with the constructor when O is set, otherwise
                    // k0 is called; the v calls below come after this choice because they write
                    // into the node begun here.
                    if (composer.O)
                        composer.l(constructor);
                    else
                        composer.k0();
                    K.b_2.v(composer, u0.j_2.f, measurePolicy);
                    K.b_2.v(composer, u0.j_2.e, localMap);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    // The hash is written only when O is set or the value read back with L()
                    // differs from compositeKeyHash, so an unchanged hash causes no write.
                    if (composer.O || !U1.j_2.a(composer.L(), Integer.valueOf(compositeKeyHash)))
                        B.j_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    K.b_2.v(composer, u0.j_2.d, modifier);
                    if (!(1.0f > 0.0)) {
                        s.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Both screens get LayoutWeightElement(1.0f, true), so they split the free
                    // space evenly: 1000 pixels across gives 500 to each.
                    KioskUi.HomeScreen(state,
                            androidx.compose.foundation.layout.d_2.c(new LayoutWeightElement(1.0f, true), 1.0f),
                            onTap, composer, 0);
                    if (!(1.0f > 0.0)) {
                        s.a_2.a("invalid weight; must be greater than zero");
                    }
                    KioskUi.KioskScreen(api, state,
                            androidx.compose.foundation.layout.d_2.c(new LayoutWeightElement(1.0f, true), 1.0f),
                            composer, 0);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.X(1524783190);
                    FillElement fill = androidx.compose.foundation.layout.d_2.c;
                    r.u_2 measurePolicy = r.t_2.a(r.i_2.c, W.c_2.p, composer, 0);
                    int compositeKeyHash = composer.P;
                    K.l0_2 localMap = composer.m();
                    W.q_2 modifier = W.a_2.c(composer, fill);
                    u0.k_2.c.getClass();
                    u0.i_2 constructor = u0.j_2.b;
                    composer.a0();
                    if (composer.O)
                        composer.l(constructor);
                    else
                        composer.k0();
                    K.b_2.v(composer, u0.j_2.f, measurePolicy);
                    K.b_2.v(composer, u0.j_2.e, localMap);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    if (composer.O || !U1.j_2.a(composer.L(), Integer.valueOf(compositeKeyHash)))
                        B.j_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    K.b_2.v(composer, u0.j_2.d, modifier);
                    // In the stacked branch HomeScreen gets 1.0f and KioskScreen 1.1f through
                    // r.v_2.b, so the two screens are not sized alike.
                    KioskUi.HomeScreen(state,
                            androidx.compose.foundation.layout.d_2.d(r.v_2.b(1.0f), 1.0f), onTap, composer, 0);
                    KioskUi.KioskScreen(api, state,
                            androidx.compose.foundation.layout.d_2.d(r.v_2.b(1.1f), 1.0f), composer, 0);
                    // The closing calls run in reverse order of the openings: p(true) for the node
                    // begun after a0, then p(false) for the group opened by X.
                    composer.p(true);
                    composer.p(false);
                }
                return unit;
            }
            default: {
                K.p_2 composer = (K.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.B()) {
                        composer.R();
                        return unit;
                    }
                }
                r.M_2 arrangement = r.i_2.a;
                // Unlike kind 0, this container uses r.f_2(10) and the plain W.n_2.a modifier
                // instead of the fill element.
                r.f_2 spacing = new r.f_2(10);
                W.n_2 baseModifier = W.n_2.a;
                r.u_2 measurePolicy = r.t_2.a(spacing, W.c_2.p, composer, 6);
                int compositeKeyHash = composer.P;
                K.l0_2 localMap = composer.m();
                W.q_2 modifier = W.a_2.c(composer, baseModifier);
                u0.k_2.c.getClass();
                u0.i_2 constructor = u0.j_2.b;
                composer.a0();
                if (composer.O)
                    composer.l(constructor);
                else
                    composer.k0();
                K.b_2.v(composer, u0.j_2.f, measurePolicy);
                K.b_2.v(composer, u0.j_2.e, localMap);
                u0.h_2 setCompositeKeyHash = u0.j_2.g;
                if (composer.O || !U1.j_2.a(composer.L(), Integer.valueOf(compositeKeyHash)))
                    B.j_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                K.b_2.v(composer, u0.j_2.d, modifier);
                // Each field remembers an updater that writes back into its state
                K.Z_2 shopNameValue = (K.Z_2) shopName;
                String shopNameText = (String) shopNameValue.getValue();
                composer.X(5004770);
                Object shopNameUpdater = composer.L();
                K.U_2 empty = K.k_2.a;
                // K.k_2.a marks a slot not yet filled; only then is a FieldUpdater made and stored
                // with h0, so later passes get the same instance back from L().
                if (shopNameUpdater == empty) {
                    // Each field passes its own tag, 10 to 13, together with the holder it writes
                    // to.
                    shopNameUpdater = new FieldUpdater(shopNameValue, 10);
                    composer.h0(shopNameUpdater);
                }
                T1.c_2 onShopNameChange = (T1.c_2) shopNameUpdater;
                // All four fields open X with the same key 5004770 and read their slots in a fixed
                // order, so moving a field changes which stored updater it gets back.
                composer.p(false);
                PrinterHelpersKt.TextInputField("Shop name", shopNameText,
                        onShopNameChange, null, null, 0, null, false, composer, 0x186, 0xf8);
                K.Z_2 cityValue = (K.Z_2) city;
                String cityText = (String) cityValue.getValue();
                composer.X(5004770);
                Object cityUpdater = composer.L();
                if (cityUpdater == empty) {
                    cityUpdater = new FieldUpdater(cityValue, 11);
                    composer.h0(cityUpdater);
                }
                T1.c_2 onCityChange = (T1.c_2) cityUpdater;
                composer.p(false);
                PrinterHelpersKt.TextInputField("City", cityText,
                        onCityChange, null, null, 0, null, false, composer, 0x186, 0xf8);
                K.Z_2 addressValue = (K.Z_2) address;
                String addressText = (String) addressValue.getValue();
                composer.X(5004770);
                Object addressUpdater = composer.L();
                if (addressUpdater == empty) {
                    addressUpdater = new FieldUpdater(addressValue, 12);
                    composer.h0(addressUpdater);
                }
                T1.c_2 onAddressChange = (T1.c_2) addressUpdater;
                composer.p(false);
                // The address field passes a different pair of trailing int arguments, 0xc00186
                // and 0x78, from the shop name and city fields.
                PrinterHelpersKt.TextInputField("Address (shown on bills)", addressText,
                        onAddressChange, null, null, 0, null, false, composer, 0xc00186, 0x78);
                K.Z_2 phoneValue = (K.Z_2) phone;
                String phoneText = (String) phoneValue.getValue();
                composer.X(5004770);
                Object phoneUpdater = composer.L();
                if (phoneUpdater == empty) {
                    phoneUpdater = new FieldUpdater(phoneValue, 13);
                    composer.h0(phoneUpdater);
                }
                T1.c_2 onPhoneChange = (T1.c_2) phoneUpdater;
                composer.p(false);
                // Phone is the only field passing 4 and the "+91 " string where the others pass 0
                // and null.
                PrinterHelpersKt.TextInputField("Phone", phoneText,
                        onPhoneChange, null, null, 4, "+91 ", false, composer, 0x1b0186, 0x98);
                // p(true) closes the container node begun after a0 before unit is returned.
                composer.p(true);
                return unit;
            }
        }
    }
}
