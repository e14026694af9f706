/*
 * Shows one kiosk either as a printer status card or as a printer list item, chosen by mode,
 * passing the same kiosk and click action to either.
 */
package app.kiosk.ui;

import app.api.OwnerKiosk;

public final class SectionBodyContent implements T1.e_2 {
    public final OwnerKiosk title;
    public final T1.a_2 onClick;
    public final int mode;

    /**
     * The OwnerKiosk is stored as title and the action as onClick; the third int is not kept.
     */
    public SectionBodyContent(OwnerKiosk ownerKiosk, T1.a_2 onDismiss, int i, int mode) {
        this.mode = mode;
        this.title = ownerKiosk;
        this.onClick = onDismiss;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int currentMode = this.mode;
        K.p_2 composer = (K.p_2) obj;
        ((Integer) obj2).getClass();

        // Mode 0 uses flags from K.b_2.y(49) for the status card; every other mode uses K.b_2.y(1)
        // for the list item.
        switch (currentMode) {
            case 0: {
                int flags = K.b_2.y(49);
                KioskScreens.PrinterStatusCard(title, onClick, composer, flags);

                return G1.o_2.a;
            }

            default: {
                int flags = K.b_2.y(1);
                KioskScreens.PrinterItem(title, onClick, composer, flags);

                return G1.o_2.a;
            }
        }
    }
}
