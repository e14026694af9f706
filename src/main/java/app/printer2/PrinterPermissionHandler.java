/*
 * Handles a Boolean answer passed to invoke for one USB printer and printer index. False writes a
 * message into the KioskViewModel's uiState asking the user to allow the printer. True passes a
 * FindMatchingPageJob for the same index, view model and device to launch, in the view model's
 * scope.
 */
package app.printer2;

import androidx.lifecycle.ViewModelKt;
import app.print.http.PrinterInfo;
import kiosk.KioskViewModel;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;


public final class PrinterPermissionHandler implements Function1<Object, Object> {
    public final KioskViewModel owner;
    public final PrinterInfo permission;
    public final int printerIndex;

    public PrinterPermissionHandler(KioskViewModel kioskViewModel, PrinterInfo printerDevice, int i) {
        this.owner = kioskViewModel;
        this.permission = printerDevice;
        this.printerIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails here on unboxing, so the caller must always pass a real Boolean.
        final boolean booleanValue = (Boolean) obj;
        final KioskViewModel kioskViewModel = this.owner;
        if (!booleanValue) {
            MutableStateFlow uiState = kioskViewModel.uiState;
            Object value;
            // Retry until the compare-and-set of the new state succeeds.
            while (!uiState.compareAndSet(value = uiState.getValue(),
                    UiState.copy((UiState) value, null, null, 0, 0, false, false, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, false, false, false, false, false, null, null, null,
                    "Papermill wasn't allowed to use the printer. Tap it again and choose Allow. If no box appears, tap Unlock tablet below first.",
                    null, null, null, null, false, null, false, null, false, null, null, null, null, null, -268435457,
                    2047))) {
            }
        } else {
            // The job runs in this view model's scope, the same way AppViewModel obtains its scope.
            CoroutineScope scope = ViewModelKt.getViewModelScope(kioskViewModel);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindMatchingPageJob(kioskViewModel, this.permission, this.printerIndex));
        }
        return Unit.INSTANCE;
    }
}
