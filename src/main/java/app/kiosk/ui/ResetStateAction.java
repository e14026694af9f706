/*
 * Sets the held state to FALSE and then runs the wrapped action. Both modes do the same thing, so
 * the action always runs after the state is already FALSE.
 */
package app.kiosk.ui;

public final class ResetStateAction implements T1.a_2 {
    public final int i;
    public final T1.a_2 action;
    public final K.Z_2 state;

    public ResetStateAction(T1.a_2 function0, K.Z_2 mutableState, int i) {
        this.i = i;
        this.action = function0;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        G1.o_2 unit = G1.o_2.a;
        switch (this.i) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.action.a();
                return unit;
            default:
                this.state.setValue(Boolean.FALSE);
                this.action.a();
                return unit;
        }
    }
}
