/*
 * Holds a view model, its UI state and three T1.a_2 callbacks. Each h call forwards all of them,
 * together with a freshly computed flags value, to PrintUtils.settingsScreen.
 */
package app.kiosk.ui;

import app.printer2.KioskViewModel;
import app.printer2.UiState;
import app.kiosk.PrintUtils;

public final class PrinterSetupContent implements T1.e_2 {
    public final T1.a_2 body;
    public final T1.a_2 footer;
    public final T1.a_2 header;
    public final UiState state;
    public final KioskViewModel vm;

    /**
     * changed is received but not kept. The callbacks reach settingsScreen in the order header,
     * body, footer.
     */
    public PrinterSetupContent(KioskViewModel kioskViewModel, UiState uiState, T1.a_2 header, T1.a_2 body, T1.a_2 footer, int changed) {
        this.vm = kioskViewModel;
        this.state = uiState;
        this.header = header;
        this.body = body;
        this.footer = footer;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = K.b_2.y(1);
        T1.a_2 bodyAction = this.body;
        T1.a_2 footerAction = this.footer;
        PrintUtils.settingsScreen(this.vm, this.state, this.header, bodyAction, footerAction, composer, flags);
        return G1.o_2.a;
    }
}
