/*
 * A zero-argument action that runs one view-model operation for a slot index, with the operation
 * chosen by kind. Kinds 0 to 6 cast owner to KioskViewModel. They test a TCP printer, save a
 * printer URL, refresh status with different third arguments, or scan for USB printers. The
 * default kind casts owner to AppViewModel, stores index into OwnerState with a compare-and-set
 * loop, and then launches a resolve job. Kinds 0 and 6 launch their jobs in the view model's
 * scope.
 */
package app.kiosk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.kiosk.Diagnosis;
import app.kiosk.PrinterRole;
import app.printer2.AppViewModel;
import kiosk.KioskViewModel;
import app.printer2.OwnerState;
import app.printer2.ResolveJobLambda;
import app.printer2.ScanUsbPrintersJob;
import app.printer2.TcpPrinterTestJob;
import app.printer2.UiState;

public final class ActionRunner implements Function0 {
    public final int kind;
    /**
     * Its runtime type must match kind: AppViewModel for the default branch and KioskViewModel for
     * every other branch.
     */
    public final AndroidViewModel owner;
    /**
     * For kind 0, index 0 selects diag1 and role1, and any other value, such as 1 or 5, selects
     * diag2 and role2.
     */
    public final int index;

    public ActionRunner(AndroidViewModel callback, int index, int kind) {
        this.kind = kind;
        this.owner = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                KioskViewModel viewModel = (KioskViewModel) this.owner;
                MutableStateFlow stateFlow = viewModel.uiState;
                int index = this.index;
                UiState current = (UiState) stateFlow.getValue();
                Diagnosis diagnosis = index == 0 ? current.diag1 : current.diag2;
                // Without a diagnosis for the chosen slot, nothing is launched.
                if (diagnosis != null) {
                    // The state is read a second time for the role, so the role can come from a
                    // newer UiState than the diagnosis.
                    UiState latest = (UiState) stateFlow.getValue();
                    PrinterRole role = index == 0 ? latest.role1 : latest.role2;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TcpPrinterTestJob(viewModel, diagnosis, role, index));
                }
                break;
            }
            case 1:
                ((KioskViewModel) this.owner).confirmFallback(this.index, true);
                break;
            case 2:
                ((KioskViewModel) this.owner).confirmFallback(this.index, false);
                break;
            case 3:
                // Kinds 3, 4 and 5 print the plain, the two-sided and the second test page.
                ((KioskViewModel) this.owner).printTestPage(this.index, false, false);
                break;
            case 4:
                ((KioskViewModel) this.owner).printTestPage(this.index, false, true);
                break;
            case 5:
                ((KioskViewModel) this.owner).printTestPage(this.index, true, false);
                break;
            case 6: {
                KioskViewModel viewModel = (KioskViewModel) this.owner;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanUsbPrintersJob(viewModel, this.index));
                break;
            }
            default: {
                AppViewModel viewModel = (AppViewModel) this.owner;
                MutableStateFlow stateFlow = viewModel.state;
                String shopId = ((OwnerState) stateFlow.getValue()).shopId;
                // Nothing is stored or launched when no shopId is present.
                if (shopId != null) {
                    Object currentValue;
                    int local0;
                    // retry until the selected index is stored without a concurrent change in between
                    do {
                        currentValue = stateFlow.getValue();
                        local0 = this.index;
                    } while (!stateFlow.compareAndSet(currentValue,
                            OwnerState.copy$default((OwnerState) currentValue, null, null, null, null, null, null, local0, null, null, null, null, false,
                            false, false, null, null, null, 131007)));
                    // Launched only after the store succeeds, using the shopId read before the
                    // loop and the index that was written.
                    viewModel.launchAction(new ResolveJobLambda(viewModel, shopId, local0, null));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
