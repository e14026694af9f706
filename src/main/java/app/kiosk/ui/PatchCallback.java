/*
 * Handles a one-argument result in one of two ways. Case 0 hands a JSONObject to applyPatch with a
 * Credentials callback over the state. The default starts an AddKioskJob for the current shop with
 * the given string.
 */
package app.kiosk.ui;

import androidx.compose.runtime.MutableState;

import org.json.JSONObject;

import app.printer2.AddKioskJob;
import app.printer2.AppViewModel;
import app.printer2.OwnerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PatchCallback implements Function1 {
    public final int which;
    public final AppViewModel viewModel;
    public final MutableState state;

    public PatchCallback(AppViewModel appViewModel, MutableState mutableState, int i) {
        this.which = i;
        this.viewModel = appViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                JSONObject jSONObject = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(jSONObject, "it");
                this.viewModel.updateShop(jSONObject, new StateSetter(this.state, 12));
                return Unit.INSTANCE;
            default:
                String path = (String) obj;
                Intrinsics.checkNotNullParameter(path, "it");
                AppViewModel appViewModel = this.viewModel;
                appViewModel.getClass();
                // The shop id comes from the view model's current OwnerState. When it is null, no
                // job is launched.
                String str = ((OwnerState) appViewModel.state.getValue()).shopId;
                if (str != null) {
                    appViewModel.launchAction(new AddKioskJob(appViewModel, str, path));
                }
                // The state is set to false in both outcomes, whether the job was launched or
                // skipped.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
