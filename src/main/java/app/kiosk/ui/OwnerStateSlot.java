/*
 * Draws small pieces of owner UI from a three-argument callback, with kind choosing the piece.
 * Kind 0 is a list item: a Reports setting row with the current shop's name. Kind 1 is button text
 * that reads "Saving…" while state.busy is true and "Save" otherwise. Any other kind is
 * text-button content with the signed-in email and a sign-out prompt. Every kind draws unless
 * changed & 17 is 16 and B() is true, in which case R() runs instead.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.api.Account;
import app.api.Shop;
import app.printer2.OwnerState;

public final class OwnerStateSlot implements Function3 {
    public final int kind;
    public final OwnerState $state;

    public OwnerStateSlot(OwnerState ownerState, int kind) {
        this.kind = kind;
        this.$state = ownerState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((LazyItemScope) scopeArg, "$this$item");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Shop findShop = this.$state.currentShop();
                    // findShop() may return null, and the row then gets null rather than an empty
                    // string; 6 and 4 are passed as fixed values.
                    KioskScreens.SettingRow("Reports", findShop != null ? findShop.name : null, null, composer, 6, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer buttonComposer = (Composer) composerArg;
                int buttonChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((RowScope) scopeArg, "$this$Button");
                if ((buttonChanged & 17) != 16 || !buttonComposer.getSkipping()) {
                    ComposeWrappersKt.text(this.$state.busy ? "Saving…" : "Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, buttonComposer, 0, 0);
                    break;
                } else {
                    buttonComposer.skipToGroupEnd();
                    break;
                }
            default:
                Composer textButtonComposer = (Composer) composerArg;
                int textButtonChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((RowScope) scopeArg, "$this$TextButton");
                if ((textButtonChanged & 17) != 16 || !textButtonComposer.getSkipping()) {
                    // A null me passes an empty string in place of the email, so the text still
                    // builds.
                    Account account = this.$state.me;
                    ComposeWrappersKt.text("Signed in as " + (account != null ? account.email : "") + " · Sign out", null, ColorPalette.subtle, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, textButtonComposer, 0, 0);
                    break;
                } else {
                    textButtonComposer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
