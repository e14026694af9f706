/*
 * Holds a view model, its UI state and three Function0 callbacks. Each h call forwards all of them,
 * together with a freshly computed flags value, to the setup screen (screens.SetupScreen).
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kiosk.KioskViewModel;
import app.printer2.UiState;
import screens.SetupScreenKt;

public final class PrinterSetupContent implements Function2 {
    public final Function0 body;
    public final Function0 footer;
    public final Function0 header;
    public final UiState state;
    public final KioskViewModel vm;

    /**
     * changed is received but not kept. The callbacks reach SetupScreen in the order header,
     * body, footer.
     */
    public PrinterSetupContent(KioskViewModel kioskViewModel, UiState uiState, Function0 header, Function0 body, Function0 footer, int changed) {
        this.vm = kioskViewModel;
        this.state = uiState;
        this.header = header;
        this.body = body;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 bodyAction = this.body;
        Function0 footerAction = this.footer;
        SetupScreenKt.SetupScreen(this.vm, this.state, this.header, bodyAction, footerAction, composer, flags);
        return Unit.INSTANCE;
    }
}
