/*
 * Routes one single-argument call to one of several actions on a bound receiver, chosen by opId.
 * The actions are: append a digit to the kiosk code and verify it once it is complete, store or
 * submit sign-in input, persist the dry-run and raster switches. Every state update reads the current MutableStateFlow value, builds a copy and
 * retries compareAndSet until it succeeds, so concurrent writers never overwrite each other's
 * changes.
 */
package app.kiosk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.printer2.AppViewModel;
import app.printer2.EmailSignIn;
import kiosk.KioskViewModel;
import app.printer2.OwnerState;
import app.printer2.ReportFailure;
import app.printer2.SignInState;

public final class ActionLambda extends FunctionReferenceImpl implements Function1 {
    /**
     * Set once in the constructor and never changed. Values 0 to 4 select a case.
     */
    public final int opId;

    /**
     * Everything except i3 goes to the superclass, which exposes the bound object as
     * this.receiver. i3 becomes opId, so the receiver type must match the case opId selects, or
     * the cast inside invoke throws ClassCastException.
     */
    public ActionLambda(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.opId = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.opId) {
            case 0:
                // The digit, its six-digit limit, the refresh timer and the verification are the
                // view model's digit().
                ((KioskViewModel) this.receiver).digit(((Character) obj).charValue());
                return Unit.INSTANCE;
            case 1:
                String p0 = (String) obj;
                // A null argument throws here, before any state is touched.
                Intrinsics.checkNotNullParameter(p0, "p0");
                AppViewModel appViewModel = (AppViewModel) this.receiver;
                appViewModel.getClass();
                MutableStateFlow flow3 = appViewModel.state;
                Object value3 = flow3.getValue();
                // Only the nested SignInState is rebuilt, with p0 as its new value. It goes
                // through the same read, copy and compareAndSet retry as the kiosk code.
                OwnerState newOwnerState = OwnerState.copy$default((OwnerState) value3, null, SignInState.copy$default(((OwnerState) value3).signIn, p0, false, false, null, false, 22), null, null, null, null, 0, null, null, null, null, false, false, false, null, null, null, 131069);
                while (!flow3.compareAndSet(value3, newOwnerState)) {
                    value3 = flow3.getValue();
                    newOwnerState = OwnerState.copy$default((OwnerState) value3, null, SignInState.copy$default(((OwnerState) value3).signIn, p0, false, false, null, false, 22), null, null, null, null, 0, null, null, null, null, false, false, false, null, null, null, 131069);
                }
                return Unit.INSTANCE;
            case 2:
                String p02 = (String) obj;
                Intrinsics.checkNotNullParameter(p02, "p0");
                AppViewModel appViewModel2 = (AppViewModel) this.receiver;
                appViewModel2.getClass();
                // The email is read from the state at call time and passed with p02 into
                // EmailSignIn. That coroutine runs wrapped in ReportFailure inside the view
                // model's scope.
                String email = ((OwnerState) appViewModel2.state.getValue()).signIn.email;
                BuildersKt.launch(ViewModelKt.getViewModelScope(appViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportFailure(appViewModel2, new EmailSignIn(appViewModel2, email, p02)));
                return Unit.INSTANCE;
            case 3:
                // Turning dry run on needs testModeAllowed; the view model's setDryRun keeps that gate.
                ((KioskViewModel) this.receiver).setDryRun(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 4:
                ((KioskViewModel) this.receiver).setPreferRaster(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                // Cases 5 to 8 and the key-input branch were Compose's own code merged here by R8
                // (clickable node, the Android compose view's focus and callbacks, text field keys);
                // they reach the library's private internals and no app code builds them.
                throw new IllegalStateException("ActionLambda: no case " + this.opId);
        }
    }
}
