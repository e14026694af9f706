/*
 * Dispatches a single keypad key press: '<' runs the alternate action, 'C' runs the click action,
 * and any other character is passed, boxed as a Character, to the unknown-key callback.
 */
package app.kiosk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyAction implements Function0 {
    public final char key;
    public final Function0 onClick;
    public final Function0 onAlternate;
    public final Function1 onUnknown;

    public KeyAction(char key, Function0 onClick, Function0 onAlternate, Function1 onUnknown) {
        this.key = key;
        this.onClick = onClick;
        this.onAlternate = onAlternate;
        this.onUnknown = onUnknown;
    }

    @Override
    public final Object invoke() {
        char c = this.key;
        // The '<' test comes first, so only other characters reach the 'C' check; for example '7'
        // goes to onUnknown with '7'.
        if (c != '<') {
            Function0 clickAction = this.onClick;
            if (c != 'C') {
                Function1 unknownAction = this.onUnknown;
                Character valueOf = Character.valueOf(c);
                unknownAction.invoke(valueOf);
            } else {
                clickAction.invoke();
            }
        } else {
            this.onAlternate.invoke();
        }
        return Unit.INSTANCE;
    }
}
