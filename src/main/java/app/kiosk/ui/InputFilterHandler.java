/*
 * Handles one input value in one of two ways chosen by kind, and source and digits change type
 * with it. Kind 0 casts source to AppViewModel and launches a PatchShopJob. The job gets the id of
 * the OwnerKiosk in digits and Credentials built over target. Any other kind keeps only the digits
 * of the typed string, stores the result in target and may hand it to the callback in digits.
 */
package app.kiosk.ui;

import app.api.OwnerKiosk;
import app.printer2.AppViewModel;
import app.printer2.PatchShopJob;
import app.printer2.SignInState;
import org.json.JSONObject;

public final class InputFilterHandler implements T1.c_2 {
    public final Object digits;
    public final Object source;
    public final K.Z_2 target;
    public final int kind;

    public InputFilterHandler(Object source, Object digits, K.Z_2 target, int kind) {
        this.kind = kind;
        this.source = source;
        this.digits = digits;
        this.target = target;
    }

    @Override
    public final Object i(Object arg) {
        int kind = this.kind;
        int index = 0;
        K.Z_2 mutableState = this.target;
        Object digits = this.digits;
        Object source = this.source;
        switch (kind) {
            case 0:
                JSONObject patch = (JSONObject) arg;
                U1.j_2.e(patch, "patch");
                String kioskId = ((OwnerKiosk) digits).id;
                // Credentials is given target so it can work with the same state holder; 13 is
                // passed as it stands.
                Credentials credentials = new Credentials(mutableState, 13);
                AppViewModel appViewModel = (AppViewModel) source;
                appViewModel.getClass();
                appViewModel.launchJob(new PatchShopJob(appViewModel, kioskId, patch, credentials, null, 0));
                return G1.o_2.a;
            default:
                String value = (String) arg;
                U1.j_2.e(value, "v");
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
                mutableState.setValue(a2.i_2.N0(sb.toString(), 8));
                // Fires when the stored value is exactly 6 characters long and source, as a
                // SignInState, is not busy. For example, typing "12-34 56" stores "123456", and
                // digits is invoked with it. Every later input that still leaves 6 characters
                // invokes it again.
                if (((String) mutableState.getValue()).length() == 6 && !((SignInState) source).busy) {
                    ((T1.c_2) digits).i((String) mutableState.getValue());
                }
                return G1.o_2.a;
        }
    }
}
