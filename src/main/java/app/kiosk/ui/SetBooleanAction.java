/*
 * Each call to a() writes a fixed Boolean into the stored MutableState through setValue, TRUE for mode 0
 * and FALSE for every other mode, and returns Unit.INSTANCE either way.
 */
package app.kiosk.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetBooleanAction implements Function0 {
    public final int mode;
    public final MutableState state;

    public SetBooleanAction(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    Boolean value = Boolean.TRUE;
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean value = Boolean.FALSE;
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
