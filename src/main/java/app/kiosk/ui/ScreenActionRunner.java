/*
 * Runs one of several small UI actions chosen by the kind number given at construction, with the
 * receiver (the bound receiver of the function reference) cast to whatever type that kind
 * expects: the kiosk view model's keypad, overlay, QR and settings actions, or the owner view
 * model's state updates, each read-copy-compareAndSet until it holds, sign-out and sign-in steps.
 * Every kind returns Unit.
 */
package app.kiosk.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;


import java.util.Locale;
import java.util.regex.Pattern;

import androidx.lifecycle.ViewModelKt;
import app.api.SecurePrefs;
import app.printer2.AppViewModel;
import kiosk.KioskViewModel;
import app.printer2.OwnerState;
import app.printer2.ReportFailure;
import app.printer2.SessionActionCoroutine;
import app.printer2.SignInState;
import app.printer2.StartScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Every instance serves exactly one action. If the receiver in e is not of the type the kind
 * expects, the cast in invoke throws a ClassCastException.
 */
public final class ScreenActionRunner extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    /** kind is final and never changes after construction. */
    public ScreenActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 and 11 expect a KioskViewModel, 4 to 10 an AppViewModel.
        switch (this.kind) {
            // Cases 0 to 3 and 11 are the view model's backspace, clearCode, dismissOverlay,
            // cancelQr and closeSettings.
            case 0:
                ((KioskViewModel) this.receiver).backspace();
                return Unit.INSTANCE;
            case 1:
                ((KioskViewModel) this.receiver).clearCode();
                return Unit.INSTANCE;
            case 2:
                ((KioskViewModel) this.receiver).dismissOverlay();
                return Unit.INSTANCE;
            case 3:
                ((KioskViewModel) this.receiver).cancelQr();
                return Unit.INSTANCE;
            case 4: {
                AppViewModel appViewModel = (AppViewModel) this.receiver;
                SecurePrefs store = appViewModel.store;
                // Only the owner entry is removed; the token stays. Whether a token is present
                // decides the next screen: Loading with a token, SignIn without one.
                store.prefs.edit().remove("owner").apply();
                MutableStateFlow state;
                Object value;
                do {
                    state = appViewModel.state;
                } while (!state.compareAndSet(value = state.getValue(),
                        OwnerState.copy$default((OwnerState) value, store.getToken() != null ? StartScreen.Loading : StartScreen.SignIn,
                        null, null, null, null, null, 0, null, null, null, null, false, false, false, null, null, null,
                        131070)));
                // Owner data is reloaded only when a token exists, which matches the Loading
                // screen just set. With no token the user stays on SignIn.
                if (store.getToken() != null) {
                    appViewModel.load();
                }
                return Unit.INSTANCE;
            }
            case 5:
                ((AppViewModel) this.receiver).signOut();
                return Unit.INSTANCE;
            case 6:
                ((AppViewModel) this.receiver).signOut();
                return Unit.INSTANCE;
            case 7: {
                AppViewModel appViewModel = (AppViewModel) this.receiver;
                MutableStateFlow state = appViewModel.state;
                String email = StringsKt.trim(((OwnerState) state.getValue()).signIn.email).toString().toLowerCase(Locale.ROOT);
                Pattern pattern = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
                // An invalid address only sets the error message on the email input, and no
                // coroutine is started.
                if (!pattern.matcher(email).matches()) {
                    Object current;
                    OwnerState ownerState;
                    do {
                        current = state.getValue();
                        ownerState = (OwnerState) current;
                    } while (!state.compareAndSet(current,
                            OwnerState.copy$default(ownerState, null,
                            SignInState.copy$default(ownerState.signIn, null, false, false, "Enter a valid email address.", false, 23),
                            null, null, null, null, 0, null, null, null, null, false, false, false, null, null, null,
                            131069)));
                } else if (email.equals("review@demo.example")) {
                    // One fixed address is handled without starting a session: the normalised
                    // address is written back into the email input along with flags, and the
                    // action ends there.
                    Object current;
                    OwnerState ownerState;
                    do {
                        current = state.getValue();
                        ownerState = (OwnerState) current;
                    } while (!state.compareAndSet(current,
                            OwnerState.copy$default(ownerState, null, SignInState.copy$default(ownerState.signIn, email, true, false, null, true, 12),
                            null, null, null, null, 0, null, null, null, null, false, false, false, null, null, null,
                            131069)));
                } else {
                    // Any other valid address starts SessionActionCoroutine, wrapped in
                    // ReportFailure, in the AppViewModel scope. The coroutine receives the
                    // normalised address, not the raw input.
                    SessionActionCoroutine sessionActionCoroutine = new SessionActionCoroutine(appViewModel, email);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(appViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportFailure(appViewModel, sessionActionCoroutine));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Only the email input is replaced, by a copy of itself with new flags. The other
                // OwnerState arguments are null or zero placeholders for copy$default.
                MutableStateFlow state = ((AppViewModel) this.receiver).state;
                Object current;
                OwnerState ownerState;
                do {
                    current = state.getValue();
                    ownerState = (OwnerState) current;
                } while (!state.compareAndSet(current,
                        OwnerState.copy$default(ownerState, null, SignInState.copy$default(ownerState.signIn, null, false, false, null, false, 5),
                        null, null, null, null, 0, null, null, null, null, false, false, false, null, null, null,
                        131069)));
                return Unit.INSTANCE;
            }
            case 9:
                ((AppViewModel) this.receiver).goToWelcome();
                return Unit.INSTANCE;
            case 10: {
                // Uses the same retry pattern with an OwnerState copy; nothing outside the state
                // is touched.
                MutableStateFlow state = ((AppViewModel) this.receiver).state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        OwnerState.copy$default((OwnerState) value, null, null, null, null, null, null, 0, null, null, null, null,
                        false, false, false, null, null, null, 65535))) {}
                return Unit.INSTANCE;
            }
            case 11:
                ((KioskViewModel) this.receiver).closeSettings();
                return Unit.INSTANCE;
            default:
                // Cases 12 and up were Compose's own code merged here by R8 (focus owner and
                // transaction internals); they reach private library state and no app code builds them.
                throw new IllegalStateException("ScreenActionRunner: no case " + this.kind);
        }
    }
}
