/*
 * Checks the pairing code, the PIN and the PIN confirmation in turn. On the first failed check it
 * writes one message into the error state; if all checks pass, it starts a SetServerUrlCoroutine
 * with the server, code and PIN.
 */
package app.kiosk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kiosk.KioskViewModel;
import app.printer2.SetServerUrlCoroutine;

public final class PairingSubmitAction implements Function0 {
    public final KioskViewModel viewModel;
    public final MutableState codeState;
    public final MutableState errorState;
    public final MutableState pinState;
    public final MutableState confirmPinState;
    public final MutableState serverState;

    public PairingSubmitAction(KioskViewModel viewModel, MutableState codeState, MutableState errorState, MutableState pinState, MutableState confirmPinState, MutableState serverState) {
        this.viewModel = viewModel;
        this.codeState = codeState;
        this.errorState = errorState;
        this.pinState = pinState;
        this.confirmPinState = confirmPinState;
        this.serverState = serverState;
    }

    @Override
    public final Object invoke() {
        State codeState = this.codeState;
        // Only the length is checked: exactly six characters. For example, "12345" fails here and
        // sets the pairing-code message.
        int length = ((String) codeState.getValue()).length();
        MutableState errorState = this.errorState;
        // The checks stop at the first failure, so a short code hides any PIN problem until the
        // code is fixed.
        if (length != 6) {
            errorState.setValue("Enter the 6-digit pairing code.");
        } else {
            State pinState = this.pinState;
            // A PIN of "123" fails here. "1234" passes on to the match check.
            if (((String) pinState.getValue()).length() < 4) {
                errorState.setValue("PIN must be at least 4 digits.");
            } else if (!Intrinsics.areEqual((String) pinState.getValue(), (String) this.confirmPinState.getValue())) {
                errorState.setValue("The two PINs don't match.");
            } else {
                String server = (String) this.serverState.getValue();
                String code = (String) codeState.getValue();
                String pin = (String) pinState.getValue();
                // The message callback writes into the same error state and is passed into the
                // coroutine.
                Function1 onSuccess = message -> {
                    errorState.setValue(message);
                    return Unit.INSTANCE;
                };
                KioskViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(server, "server");
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(pin, "pin");
                // The coroutine is built from the values read above, so later edits to the fields
                // do not change this request.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetServerUrlCoroutine(viewModel, server, onSuccess, pin, code));
            }
        }
        return Unit.INSTANCE;
    }
}
