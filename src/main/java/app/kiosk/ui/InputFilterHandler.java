/*
 * Handles one input value in one of two ways chosen by kind, and source and digits change type
 * with it. Kind 0 casts source to AppViewModel and launches a PatchShopJob. The job gets the id of
 * the OwnerKiosk in digits and Credentials built over target. Any other kind keeps only the digits
 * of the typed string, stores the result in target and may hand it to the callback in digits.
 */
package app.kiosk.ui;

import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.api.OwnerKiosk;
import app.printer2.AppViewModel;
import app.printer2.PatchShopJob;
import app.printer2.SignInState;
import org.json.JSONObject;

public final class InputFilterHandler implements Function1 {
    public final Object digits;
    public final Object source;
    public final MutableState target;
    public final int kind;

    public InputFilterHandler(Object source, Object digits, MutableState target, int kind) {
        this.kind = kind;
        this.source = source;
        this.digits = digits;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        int index = 0;
        MutableState mutableState = this.target;
        Object digits = this.digits;
        Object source = this.source;
        switch (kind) {
            case 0:
                JSONObject patch = (JSONObject) arg;
                Intrinsics.checkNotNullParameter(patch, "patch");
                String kioskId = ((OwnerKiosk) digits).id;
                // Credentials is given target so it can work with the same state holder; 13 is
                // passed as it stands.
                StateSetter credentials = new StateSetter(mutableState, 13);
                AppViewModel appViewModel = (AppViewModel) source;
                appViewModel.getClass();
                appViewModel.launchAction(new PatchShopJob(0, appViewModel, kioskId, patch, credentials));
                return Unit.INSTANCE;
            default:
                String value = (String) arg;
                Intrinsics.checkNotNullParameter(value, "v");
                // keep only the digits of the input
                StringBuilder sb = new StringBuilder();
                int length = value.length();
                while (index < length) {
                    char charAt = value.charAt(index);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                    index++;
                }
                mutableState.setValue(StringsKt.take(sb.toString(), 8));
                // Fires when the stored value is exactly 6 characters long and source, as a
                // SignInState, is not busy. For example, typing "12-34 56" stores "123456", and
                // digits is invoked with it. Every later input that still leaves 6 characters
                // invokes it again.
                if (((String) mutableState.getValue()).length() == 6 && !((SignInState) source).busy) {
                    ((Function1) digits).invoke((String) mutableState.getValue());
                }
                return Unit.INSTANCE;
        }
    }
}
