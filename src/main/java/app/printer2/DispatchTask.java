/*
 * A no-argument task whose cache field selects one of five actions, casting state and argument to
 * a different type in each case: fetch a summary, request printer access, set a printer address,
 * set a printer role, or start or end a USB printer scan.
 */
package app.printer2;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import app.print.http.PrinterInfo;
import app.kiosk.PrinterRole;
import kiosk.KioskViewModel;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DispatchTask implements Function0<Object> {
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
    public DispatchTask(AppViewModel fetchManager, String str, int i) {
        this.cache = 0;
        this.state = fetchManager;
        this.argument = str;
        this.context = i;
    }

    @Override
    public final Object invoke() {
        // The selector chooses which action this task performs.
        switch (this.cache) {
            case 0:
                return ((AppViewModel) this.state).repository.fetchSummary((String) this.argument, this.context);
            case 1:
                PrinterInfo printerInfo = (PrinterInfo) this.argument;
                ((KioskViewModel) this.state).selectUsbPrinter(this.context, printerInfo);
                return Unit.INSTANCE;
            case 2:
                MutableState mutableState = (MutableState) this.argument;
                // A blank text leaves the address as it was.
                if (!StringsKt.isBlank((String) mutableState.getValue())) {
                    String str = (String) mutableState.getValue();
                    ((KioskViewModel) this.state).setPrinterUrl(str, this.context);
                }
                return Unit.INSTANCE;
            case 3:
                KioskViewModel dataManager = (KioskViewModel) this.state;
                int i = this.context;
                PrinterRole printerRole = (PrinterRole) this.argument;
                dataManager.setRole(i, printerRole);
                return Unit.INSTANCE;
            default:
                // Any selector outside 0 to 3 lands here, with state read as UiState and
                // argument as the view model.
                Integer usbFor = ((UiState) this.state).usbFor;
                int target = this.context;
                KioskViewModel viewModel = (KioskViewModel) this.argument;
                // With no USB scan marked, or one marked for a different context, a scan job for
                // this context is started on the view model's scope; otherwise the view model's
                // state is replaced by a copy and no scan starts.
                if (usbFor == null || usbFor.intValue() != target) {
                    viewModel.getClass();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanUsbPrintersJob(viewModel, target));
                } else {
                    MutableStateFlow mutableStateFlow = viewModel.uiState;
                    Object value;
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, null, 0, 0, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, null, null, -1, 1279)));
                }
                return Unit.INSTANCE;
        }
    }
}
