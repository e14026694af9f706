/*
 * Draws small pieces of owner UI from a three-argument callback, with kind choosing the piece.
 * Kind 0 is a list item: a Reports setting row with the current shop's name. Kind 1 is button text
 * that reads "Saving…" while state.busy is true and "Save" otherwise. Any other kind is
 * text-button content with the signed-in email and a sign-out prompt. Every kind draws unless
 * changed & 17 is 16 and B() is true, in which case R() runs instead.
 */
package app.kiosk.ui;

import app.api.Account;
import app.api.Shop;
import app.printer2.OwnerState;

public final class OwnerStateSlot implements T1.f_2 {
    public final int kind;
    public final OwnerState $state;

    public OwnerStateSlot(OwnerState ownerState, int kind) {
        this.kind = kind;
        this.$state = ownerState;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e((t.c_2) scopeArg, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    Shop findShop = this.$state.findShop();
                    // findShop() may return null, and the row then gets null rather than an empty
                    // string; 6 and 4 are passed as fixed values.
                    KioskScreens.SettingRow("Reports", findShop != null ? findShop.name : null, null, composer, 6, 4);
                    break;
                } else {
                    composer.R();
                    break;
                }
            case 1:
                K.p_2 buttonComposer = (K.p_2) composerArg;
                int buttonChanged = ((Number) changedArg).intValue();
                U1.j_2.e((r.f0_2) scopeArg, "$this$Button");
                if ((buttonChanged & 17) != 16 || !buttonComposer.B()) {
                    G.P1_2.b(this.$state.busy ? "Saving…" : "Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, buttonComposer, 0, 0, 131070);
                    break;
                } else {
                    buttonComposer.R();
                    break;
                }
            default:
                K.p_2 textButtonComposer = (K.p_2) composerArg;
                int textButtonChanged = ((Number) changedArg).intValue();
                U1.j_2.e((r.f0_2) scopeArg, "$this$TextButton");
                if ((textButtonChanged & 17) != 16 || !textButtonComposer.B()) {
                    // A null me passes an empty string in place of the email, so the text still
                    // builds.
                    Account account = this.$state.me;
                    G.P1_2.b(B.j_2.k("Signed in as ", account != null ? account.email : "", " · Sign out"), null, ColorPalette.subtle, m0.c_2.G(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, textButtonComposer, 3456, 0, 131058);
                    break;
                } else {
                    textButtonComposer.R();
                    break;
                }
        }
        return G1.o_2.a;
    }
}
