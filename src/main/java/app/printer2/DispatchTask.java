/*
 * A no-argument task whose cache field selects one of five actions, casting state and argument to
 * a different type in each case: fetch a summary, request printer access, set a printer address,
 * set a printer role, or start or end a USB printer scan.
 */
package app.printer2;

import app.print.http.PrinterInfo;
import app.kiosk.PrinterRole;

public final class DispatchTask implements T1.a_2 {
    public final int cache;
    public final Object state;
    public final int context;
    public final Object argument;

    /**
     * Takes context before the selector: new DispatchTask(3, 1, vm, info) requests access with
     * context 3 through case 1.
     */
    public DispatchTask(int i, int i2, Object obj, Object obj2) {
        this.cache = i2;
        this.state = obj;
        this.context = i;
        this.argument = obj2;
    }

    /**
     * Always selects case 0, a summary fetch through the store's repository.
     */
    public DispatchTask(KioskStore fetchManager, String str, int i) {
        this.cache = 0;
        this.state = fetchManager;
        this.argument = str;
        this.context = i;
    }

    @Override
    public final Object a() {
        // The selector chooses which action this task performs.
        switch (this.cache) {
            case 0:
                return ((KioskStore) this.state).repository.fetchSummary((String) this.argument, this.context);
            case 1:
                PrinterInfo printerInfo = (PrinterInfo) this.argument;
                ((KioskViewModel) this.state).requestPrinterAccess(this.context, printerInfo);
                return G1.o_2.a;
            case 2:
                K.V0_2 mutableState = (K.Z_2) this.argument;
                // When a2.i_2.A0 returns true for the text, the address is left as it was.
                if (!a2.i_2.A0((String) mutableState.getValue())) {
                    String str = (String) mutableState.getValue();
                    ((KioskViewModel) this.state).setPrinterAddress(str, this.context);
                }
                return G1.o_2.a;
            case 3:
                KioskViewModel dataManager = (KioskViewModel) this.state;
                int i = this.context;
                PrinterRole printerRole = (PrinterRole) this.argument;
                dataManager.setPrinterRole(i, printerRole);
                return G1.o_2.a;
            default:
                // Any selector outside 0 to 3 lands here, with state read as PrinterState and
                // argument as the view model.
                Integer usbFor = ((PrinterState) this.state).usbFor;
                int target = this.context;
                KioskViewModel viewModel = (KioskViewModel) this.argument;
                // With no USB scan marked, or one marked for a different context, a scan job for
                // this context is started on the view model's scope; otherwise the view model's
                // state is replaced by a copy and no scan starts.
                if (usbFor == null || usbFor.intValue() != target) {
                    viewModel.getClass();
                    c2.x_2.p(androidx.lifecycle.N_2.g(viewModel), null, new ScanUsbPrintersJob(viewModel, target, null), 3);
                } else {
                    f2.J_2 mutableStateFlow = viewModel.uiState;
                    Object value;
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.h(value, PrinterState.copy((PrinterState) value, null, null, 0, 0, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, null, null, -1, 1279)));
                }
                return G1.o_2.a;
        }
    }
}
