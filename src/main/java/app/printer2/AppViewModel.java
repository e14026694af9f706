/*
 * Keeps the owner screens' OwnerState in the state field and provides the actions that change it.
 * The constructor picks the first screen from SecurePrefs, and when a session is stored it also
 * calls KioskSetup.start. An update either passes a new OwnerState to state.i or loops on state.h,
 * rebuilding a copy of the current value whenever h returns false. Shop actions read shopId from
 * the current state and do nothing while it is null. Network work goes through OwnerApiClient,
 * whose callbacks hold this view model.
 */
package app.printer2;

import android.app.Application;
import android.content.SharedPreferences;

import java.io.IOException;

import org.json.JSONObject;

import app.api.ApiException;
import app.api.ApiService;
import app.api.MeAccount;
import app.api.OwnerApiClient;
import app.api.SecurePrefs;
import app.api.Session;
import app.api.SessionHolder;
import app.setup.KioskSetup;

public final class AppViewModel extends androidx.lifecycle.a_2 implements OwnerActions {
    public final ApiService client;
    public final SessionHolder cache;
    public final f2.J_2 state;
    public final f2.v_2 stateFlow;
    public final SecurePrefs store;
    public final OwnerApiClient repository;

    public AppViewModel(Application application) {
        super(application);
        U1.j_2.e(application, "app");
        this.store = new SecurePrefs(application);
        this.cache = new SessionHolder(0);
        ApiService apiService = new ApiService();
        this.client = apiService;
        // The repository gets the same SessionHolder that is kept in cache, along with two
        // ErrorCallbacks and a TokenCallback that each hold this view model.
        this.repository = new OwnerApiClient(new ErrorCallback(this, 0), new ErrorCallback(this, 1), new TokenCallback(0, this), this.cache);
        StartScreen startScreen;
        // Example: a stored session gives Loading. With no session, a saved mode of any value, or
        // only a saved token, gives SignIn. With none of these the start screen is Welcome.
        if (this.store.getSession() != null) {
            startScreen = StartScreen.Loading;
        } else {
            SharedPreferences sharedPreferences = this.store.prefs;
            String mode = sharedPreferences.getString("mode", null);
            if (mode == null) {
                // A saved token without a saved mode counts as kiosk mode.
                if (sharedPreferences.contains("token")) {
                    mode = "kiosk";
                } else {
                    mode = null;
                }
            }
            startScreen = mode == null ? StartScreen.Welcome : StartScreen.SignIn;
        }
        f2.J_2 mutableStateFlow = f2.z_2.b(new OwnerState(startScreen, null, 131070));
        this.state = mutableStateFlow;
        this.stateFlow = new f2.v_2(mutableStateFlow);
        // state is assigned before KioskSetup.start(this) runs, so that call finds the field
        // already set.
        if (this.store.getSession() != null) {
            KioskSetup.start(this);
        }
    }

    /**
     * An ApiException yields its own message, or a generic line if that message is null. An
     * IOException yields the offline text, and every other exception yields the try-again text.
     */
    public static final String errorMessage(AppViewModel appViewModel, Exception exception) {
        if (exception instanceof ApiException) {
            String message = exception.getMessage();
            return message == null ? "Something went wrong." : message;
        }
        if (exception instanceof IOException) {
            return "No internet connection. Check your network and try again.";
        }
        return "Something went wrong. Try again.";
    }

    /**
     * Only an ApiException with status 401, while no session is stored, resets the state. Other
     * errors, and a 401 while a session still exists, leave the state untouched.
     */
    public static final void handleAuthError(AppViewModel appViewModel, Exception exception) {
        if (exception instanceof ApiException && ((ApiException) exception).status == 401 && appViewModel.store.getSession() == null) {
            // 23 is 16+4+2+1, so bit 8 is clear and the new SignInState carries the error "Please
            // sign in again.".
            OwnerState ownerState = new OwnerState(StartScreen.SignIn, new SignInState(23), 131068);
            appViewModel.state.i(null, ownerState);
        }
    }

    /**
     * Wraps block in an IoTask and passes it, with j2.d_2.f and the caller's continuation, to
     * c2.x_2.v, returning what that call returns.
     */
    public static final Object runOnIo(AppViewModel appViewModel, T1.a_2 block, M1.j_2 continuation) {
        j2.e_2 dispatcher = c2.F_2.a;
        return c2.x_2.v(j2.d_2.f, new IoTask(block, null), continuation);
    }

    /**
     * The profile is fetched once, before the loop, so a retried update reuses it instead of
     * calling the repository again.
     */
    public static final void applyOverviewState(AppViewModel appViewModel) {
        MeAccount fetchOwnerProfile = appViewModel.repository.fetchOwnerProfile();
        f2.J_2 mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = appViewModel.state;
        } while (!mutableStateFlow.h(value = mutableStateFlow.getValue(),
                OwnerState.copy$default((OwnerState) value, null, null, null, fetchOwnerProfile, null, null, 0, null, null, null, null, false, false, false,
                null, null, null, 131063)));
    }

    /**
     * SignInState(31) has bit 8 set, so the Welcome screen gets an empty email, a null error and
     * all flags false.
     */
    public final void goToWelcome() {
        f2.J_2 mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.state;
        } while (!mutableStateFlow.h(value = mutableStateFlow.getValue(),
                OwnerState.copy$default((OwnerState) value, StartScreen.Welcome, new SignInState(31), null, null, null, null, 0, null, null, null, null, false,
                false, false, null, null, null, 131068)));
    }

    public final void clearError() {
        f2.J_2 mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.state;
        } while (!mutableStateFlow.h(value = mutableStateFlow.getValue(),
                OwnerState.copy$default((OwnerState) value, null, null, null, null, null, null, 0, null, null, null, null, false, false, false,
                null, null, null, 114687)));
    }

    public final void launchAction(T1.c_2 function1) {
        c2.x_2.p(androidx.lifecycle.N_2.g(this), null, new RunKioskTask(this, function1, null), 3);
    }

    /**
     * Returns early when no shop is selected or orders are already loading, so a second
     * ApplyOrdersCoroutine never starts while one is marked in flight. The coroutine gets the
     * snapshot and z.
     */
    public final void refreshData(boolean z) {
        OwnerState ownerState = (OwnerState) this.state.getValue();
        String str = ownerState.shopId;
        if (str == null || ownerState.ordersLoading) {
            return;
        }
        c2.x_2.p(androidx.lifecycle.N_2.g(this), null, new ApplyOrdersCoroutine(this, str, ownerState, z, null), 3);
    }

    /**
     * Without a shopId the call is dropped and onResult is never invoked.
     */
    public final void runShopAction(String input, T1.c_2 onResult) {
        String shopId = ((OwnerState) this.state.getValue()).shopId;
        if (shopId == null) {
            return;
        }
        launchAction(new ShopCallTask(this, shopId, input, onResult, null));
    }

    public final void updateShop(JSONObject patch, T1.a_2 onDone) {
        U1.j_2.e(patch, "patch");
        String shopId = ((OwnerState) this.state.getValue()).shopId;
        if (shopId == null) {
            return;
        }
        launchAction(new ShopPatchTask(this, shopId, patch, onDone, null, 1));
    }

    public final void selectTab(MainTab mainTab) {
        f2.J_2 mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.state;
        } while (!mutableStateFlow.h(value = mutableStateFlow.getValue(),
                OwnerState.copy$default((OwnerState) value, null, null, mainTab, null, null, null, 0, null, null, null, null, false, false, false,
                null, null, null, 131067)));
        // The value is read again after the loop, so choosing Orders while the list is empty calls
        // refreshData(true), which still returns early while orders are loading.
        if (mainTab == MainTab.Orders && ((OwnerState) mutableStateFlow.getValue()).orders.isEmpty()) {
            refreshData(true);
        }
    }

    public final void signOut() {
        // The old session is read before it is cleared so that CloseSessionLambda still gets it.
        // The state is reset to SignIn right after the lambda is passed to c2.x_2.p.
        SecurePrefs securePrefs = this.store;
        Session session = securePrefs.getSession();
        securePrefs.setSession(null);
        securePrefs.setShopId(null);
        p1.a_2 scope = androidx.lifecycle.N_2.g(this);
        j2.e_2 dispatcher = c2.F_2.a;
        c2.x_2.p(scope, j2.d_2.f, new CloseSessionLambda(session, this, null), 2);
        OwnerState ownerState = new OwnerState(StartScreen.SignIn, null, 131070);
        this.state.i(null, ownerState);
    }
}
