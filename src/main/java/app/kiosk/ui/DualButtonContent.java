/*
 * Shows KioskScreens.ToggleDialog with a stored primary flag and two actions, forwarding them
 * unchanged each time it is invoked.
 */
package app.kiosk.ui;

public final class DualButtonContent implements T1.e_2 {
    public final T1.a_2 firstAction;
    public final T1.a_2 secondAction;
    public final boolean primary;

    /**
     * onDismiss becomes firstAction and onConfirm becomes secondAction, and they reach
     * ToggleDialog in that order; the int argument is not kept.
     */
    public DualButtonContent(boolean primary, T1.a_2 onDismiss, T1.a_2 onConfirm, int i) {
        this.primary = primary;
        this.firstAction = onDismiss;
        this.secondAction = onConfirm;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        K.p_2 composer = (K.p_2) obj;
        ((Integer) obj2).getClass();

        int flags = K.b_2.y(49);
        KioskScreens.ToggleDialog(this.primary, this.firstAction, this.secondAction, composer, flags);

        return G1.o_2.a;
    }
}
