/*
 * Sends the current string in a message state holder to a callback when run, and kind picks how
 * the string is prepared first.
 */
package app.kiosk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;

import androidx.compose.runtime.State;

import java.util.List;

public final class PairingMessageAction implements Function0 {
    /**
     * Only 0 is handled differently. Every other value behaves like 1.
     */
    public final int kind;
    public final Function1 pageBuilder;
    public final MutableState messageState;

    public PairingMessageAction(Function1 pageBuilder, MutableState messageState, int kind) {
        this.kind = kind;
        this.pageBuilder = pageBuilder;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 pageBuilder = this.pageBuilder;
        State messageState = this.messageState;
        // Each branch reads the state when invoke runs, not when the action is built, so later
        // edits to the message are seen.
        switch (this.kind) {
            case 0:
                // Reads KioskScreens.navItems; the value itself is not used.
                List navItems = KioskScreens.navItems;
                // The value is cast to String, passed through a2.i_2.O0, and the result's
                // toString() is handed on.
                pageBuilder.invoke(StringsKt.trim((String) messageState.getValue()).toString());
                return unit;
            case 1:
                pageBuilder.invoke((String) messageState.getValue());
                return unit;
            // Same as case 1: the raw string is passed with no change.
            default:
                pageBuilder.invoke((String) messageState.getValue());
                return unit;
        }
    }
}
