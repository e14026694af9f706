/*
 * Restart lambda of four composables: packs the arguments of one into a two-argument lambda and
 * forwards them with the composer when invoked: kind 0 goes to the keypad, 1 to the printer
 * editor, 2 to the contact editor and anything else to the order list. The untyped content and
 * actions fields are cast per kind, so the constructor used must match the kind.
 */
package app.kiosk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.api.OwnerKiosk;
import app.api.Shop;
import java.util.List;

public final class EditorRestart implements Function2 {
    public final int kind;
    public final Object content;
    public final Function0 onAction;
    public final Object actions;
    public final boolean enabled;

    /**
     * Fixes kind at 0, so invoke calls the keypad with these callbacks.
     */
    public EditorRestart(Function1 content, Function0 onAction, Function0 actions, boolean enabled, int changedFlags) {
        this.kind = 0;
        this.content = content;
        this.onAction = onAction;
        this.actions = actions;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) flags).getClass();
                // The keypad always gets flags derived from 1, and the editors and order list
                // always get flags derived from 385, whatever flags come in.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 keypadActions = (Function0) this.actions;
                PrinterScreens.keypad((Function1) this.content, this.onAction, keypadActions, this.enabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) flags).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                OwnerKiosk ownerKiosk = (OwnerKiosk) this.actions;
                Function0 printerAction = this.onAction;
                Function1 printerContent = (Function1) this.content;
                KioskScreens.PrinterEditor(ownerKiosk, this.enabled, printerAction, printerContent, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                ((Integer) flags).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(385);
                Shop shop = (Shop) this.actions;
                Function0 contactAction = this.onAction;
                Function1 contactContent = (Function1) this.content;
                KioskScreens.ContactEditor(shop, this.enabled, contactAction, contactContent, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            // Reached by kind 3 from the list constructor and by any kind outside 0 to 2, which
            // then requires content to be a List and actions a Function2.
            default:
                Composer composer4 = (Composer) composerObject;
                ((Integer) flags).getClass();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(385);
                Object orders = this.content;
                Function0 orderAction = this.onAction;
                Function2 orderActions = (Function2) this.actions;
                KioskScreens.OrderList((List) orders, this.enabled, orderAction, orderActions, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the kind explicitly; 1 and 2 select the printer and contact editors, where actions
     * must be an OwnerKiosk or a Shop respectively.
     */
    public EditorRestart(Object actions, boolean enabled, Function0 onAction, Function1 content, int changedFlags, int kind) {
        this.kind = kind;
        this.actions = actions;
        this.enabled = enabled;
        this.onAction = onAction;
        this.content = content;
    }

    /**
     * Fixes kind at 3, which falls through to the default order-list branch.
     */
    public EditorRestart(List list, boolean enabled, Function0 onAction, Function2 actions, int changedFlags) {
        this.kind = 3;
        this.content = list;
        this.enabled = enabled;
        this.onAction = onAction;
        this.actions = actions;
    }
}
