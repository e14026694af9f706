/*
 * Handles a Boolean answer passed to i for one PrinterDevice and printer index. False writes a
 * message into the KioskViewModel's uiState asking the user to allow the printer. True passes a
 * FindMatchingPageJob for the same index, view model and device to c2.x_2.p, under the scope that
 * androidx.lifecycle.N_2.g returns for the view model.
 */
package app.printer2;

import app.print.http.PrinterDevice;

public final class PrinterPermissionHandler implements T1.c_2 {
    public final KioskViewModel owner;
    public final PrinterDevice permission;
    public final int printerIndex;

    public PrinterPermissionHandler(KioskViewModel kioskViewModel, PrinterDevice printerDevice, int i) {
        this.owner = kioskViewModel;
        this.permission = printerDevice;
        this.printerIndex = i;
    }

    @Override
    public final Object i(Object obj) {
        // A null argument fails here on unboxing, so the caller must always pass a real Boolean.
        final boolean booleanValue = (Boolean) obj;
        final KioskViewModel kioskViewModel = this.owner;
        if (!booleanValue) {
            f2.J_2 uiState = kioskViewModel.uiState;
            Object value;
            // Retry until the compare-and-set of the new state succeeds.
            while (!uiState.h(value = uiState.getValue(),
                    UiState.copy$default((UiState) value, null, null, 0, 0, false, false, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, false, false, false, false, false, null, null, null,
                    "Papermill wasn't allowed to use the printer. Tap it again and choose Allow. If no box appears, tap Unlock tablet below first.",
                    null, null, null, null, false, null, false, null, false, null, null, null, null, null, -268435457,
                    2047))) {
            }
        } else {
            // The job gets the scope obtained from this view model through
            // androidx.lifecycle.N_2.g, the same way AppViewModel obtains its scope.
            p1.a_2 scope = androidx.lifecycle.N_2.g(kioskViewModel);
            c2.x_2.p(scope, null, new FindMatchingPageJob(this.printerIndex, kioskViewModel, this.permission, null), 3);
        }
        return G1.o_2.a;
    }
}
