/*
 * Sets the held state to FALSE and then runs the wrapped action. Both modes do the same thing, so
 * the action always runs after the state is already FALSE.
 */
package app.kiosk.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int i;
    public final Function0 action;
    public final MutableState state;

    public ResetStateAction(Function0 function0, MutableState mutableState, int i) {
        this.i = i;
        this.action = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.i) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return unit;
            default:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return unit;
        }
    }
}
