/*
 * Each call to a() writes a fixed Boolean into the stored K.Z_2 through setValue, TRUE for mode 0
 * and FALSE for every other mode, and returns G1.o_2.a either way.
 */
package app.kiosk.ui;

public final class SetBooleanAction implements T1.a_2 {
    public final int mode;
    public final K.Z_2 state;

    public SetBooleanAction(K.Z_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                {
                    Boolean value = Boolean.TRUE;
                    state.setValue(value);
                    return G1.o_2.a;
                }
            default:
                {
                    Boolean value = Boolean.FALSE;
                    state.setValue(value);
                    return G1.o_2.a;
                }
        }
    }
}
