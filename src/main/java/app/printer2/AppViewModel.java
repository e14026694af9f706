/*
 * Keeps the owner screens' OwnerState in the state field and provides the actions that change it.
 * The constructor picks the first screen from SecurePrefs, and when a session is stored it also
 * calls load. An update either sets a new OwnerState or loops on state.compareAndSet, rebuilding a
 * copy of the current value whenever compareAndSet returns false. Shop actions read shopId from
 * the current state and do nothing while it is null. Network work goes through OwnerApiClient,
 * whose callbacks hold this view model.
 */
package app.printer2;

import app.kiosk.ui.ActionLambda;
import app.kiosk.ui.ScreenActionRunner;
import android.app.Application;
import android.content.SharedPreferences;

import java.io.IOException;

import org.json.JSONObject;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import app.api.Account;
import app.api.ApiService;
import app.api.JobException;
import app.api.OwnerApiClient;
import app.api.SecurePrefs;
import app.api.Session;
import app.api.SessionHolder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppViewModel extends AndroidViewModel {
    public final ApiService client;
    public final SessionHolder cache;
    public final MutableStateFlow<OwnerState> state;
    public final StateFlow<OwnerState> stateFlow;
    public final SecurePrefs store;
    public final OwnerApiClient repository;

    public AppViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        this.store = new SecurePrefs(application);
        // The sign-in service is at the app's server setting.
        this.cache = new SessionHolder(new NavigationAction(this, 0));
        ApiService apiService = new ApiService();
        this.client = apiService;
        // The repository gets the same SessionHolder that is kept in cache, along with the server
        // URL and stored session suppliers and the session saver, which each hold this view model.
        this.repository = new OwnerApiClient(new NavigationAction(this, 0), new NavigationAction(this, 1), session -> {
            this.store.setSession((Session) session);
            return kotlin.Unit.INSTANCE;
        }, this.cache);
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
        MutableStateFlow<OwnerState> mutableStateFlow = StateFlowKt.MutableStateFlow(new OwnerState(startScreen, null, 131070));
        this.state = mutableStateFlow;
        this.stateFlow = FlowKt.asStateFlow(mutableStateFlow);
        // state is assigned before load() runs, so that call finds the field already set.
        if (this.store.getSession() != null) {
            load();
        }
    }

    /**
     * A JobException yields its own message, or a generic line if that message is null. An
     * IOException yields the offline text, and every other exception yields the try-again text.
     */
    public static final String errorMessage(AppViewModel appViewModel, Exception exception) {
        if (exception instanceof JobException) {
            String message = exception.getMessage();
            return message == null ? "Something went wrong." : message;
        }
        if (exception instanceof IOException) {
            return "No internet connection. Check your network and try again.";
        }
        return "Something went wrong. Try again.";
    }

    /**
     * Only a JobException with status 401, while no session is stored, resets the state. Other
     * errors, and a 401 while a session still exists, leave the state untouched.
     */
    public static final void handleAuthError(AppViewModel appViewModel, Exception exception) {
        if (exception instanceof JobException && ((JobException) exception).code == 401 && appViewModel.store.getSession() == null) {
            // 23 is 16+4+2+1, so bit 8 is clear and the new SignInState carries the error "Please
            // sign in again.".
            OwnerState ownerState = new OwnerState(StartScreen.SignIn, new SignInState(23), 131068);
            appViewModel.state.setValue(ownerState);
        }
    }

    /**
     * Runs block on the IO dispatcher with the caller's continuation, returning what withContext
     * returns.
     */
    public static final Object runOnIo(AppViewModel appViewModel, Function0 block, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> block.invoke(), continuation);
    }

    /**
     * The profile is fetched once, before the loop, so a retried update reuses it instead of
     * calling the repository again.
     */
    public static final void applyOverviewState(AppViewModel appViewModel) {
        Account fetchOwnerProfile = appViewModel.repository.fetchOwnerProfile();
        MutableStateFlow<OwnerState> mutableStateFlow;
        OwnerState value;
        do {
            mutableStateFlow = appViewModel.state;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                OwnerState.copy$default(value, null, null, null, fetchOwnerProfile, null, null, 0, null, null, null, null, false, false, false,
                null, null, null, 131063)));
    }

    /**
     * SignInState(31) has bit 8 set, so the Welcome screen gets an empty email, a null error and
     * all flags false.
     */
    public final void goToWelcome() {
        MutableStateFlow<OwnerState> mutableStateFlow;
        OwnerState value;
        do {
            mutableStateFlow = this.state;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                OwnerState.copy$default(value, StartScreen.Welcome, new SignInState(31), null, null, null, null, 0, null, null, null, null, false,
                false, false, null, null, null, 131068)));
    }

    public final void clearError() {
        MutableStateFlow<OwnerState> mutableStateFlow;
        OwnerState value;
        do {
            mutableStateFlow = this.state;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                OwnerState.copy$default(value, null, null, null, null, null, null, 0, null, null, null, null, false, false, false,
                null, null, null, 114687)));
    }

    public final void launchAction(Function1 function1) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunKioskTask(this, function1));
    }

    /**
     * Loads the account and the selected shop's summaries (ShopRefreshCoroutine without the
     * refreshing flag): at start with a stored session, after sign-in, on retry and after a shop
     * is picked.
     */
    public final void load() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShopRefreshCoroutine(false, this));
    }

    /**
     * Returns early when no shop is selected or orders are already loading, so a second
     * ApplyOrdersCoroutine never starts while one is marked in flight. The coroutine gets the
     * snapshot and z.
     */
    public final void refreshData(boolean z) {
        OwnerState ownerState = this.state.getValue();
        String str = ownerState.shopId;
        if (str == null || ownerState.ordersLoading) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyOrdersCoroutine(this, str, ownerState, z));
    }

    /**
     * Without a shopId the call is dropped and onResult is never invoked.
     */
    public final void runShopAction(String input, Function1 onResult) {
        String shopId = this.state.getValue().shopId;
        if (shopId == null) {
            return;
        }
        launchAction(new SessionActionCoroutine(this, shopId, input, onResult));
    }

    public final void updateShop(JSONObject patch, Function0 onDone) {
        Intrinsics.checkNotNullParameter(patch, "patch");
        String shopId = this.state.getValue().shopId;
        if (shopId == null) {
            return;
        }
        launchAction(new PatchShopJob(1, this, shopId, patch, onDone));
    }

    public final void selectTab(MainTab mainTab) {
        MutableStateFlow<OwnerState> mutableStateFlow;
        OwnerState value;
        do {
            mutableStateFlow = this.state;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                OwnerState.copy$default(value, null, null, mainTab, null, null, null, 0, null, null, null, null, false, false, false,
                null, null, null, 131067)));
        // The value is read again after the loop, so choosing Orders while the list is empty calls
        // refreshData(true), which still returns early while orders are loading.
        if (mainTab == MainTab.Orders && mutableStateFlow.getValue().orders.isEmpty()) {
            refreshData(true);
        }
    }

    /*
     * MainActivity's method references. R8 folded these members' bodies into the reference
     * classes (ScreenActionRunner kinds 4, 7 and 8, ActionLambda cases 1 and 2), so each member
     * runs its body there.
     */
    public final void startOwner() {
        new ScreenActionRunner(0, this, AppViewModel.class, "startOwner", "startOwner()V", 0, 4).invoke();
    }

    public final void setEmail(String email) {
        new ActionLambda(1, this, AppViewModel.class, "setEmail", "setEmail(Ljava/lang/String;)V", 0, 1).invoke(email);
    }

    public final void sendCode() {
        new ScreenActionRunner(0, this, AppViewModel.class, "sendCode", "sendCode()V", 0, 7).invoke();
    }

    public final void verify(String code) {
        new ActionLambda(1, this, AppViewModel.class, "verify", "verify(Ljava/lang/String;)V", 0, 2).invoke(code);
    }

    public final void changeEmail() {
        new ScreenActionRunner(0, this, AppViewModel.class, "changeEmail", "changeEmail()V", 0, 8).invoke();
    }

    public final void signOut() {
        // The old session is read before it is cleared so that CloseSessionLambda still gets it.
        // The state is reset to SignIn right after the lambda is launched.
        SecurePrefs securePrefs = this.store;
        Session session = securePrefs.getSession();
        securePrefs.setSession(null);
        securePrefs.setShopId(null);
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CloseSessionLambda(session, this, null));
        OwnerState ownerState = new OwnerState(StartScreen.SignIn, null, 131070);
        this.state.setValue(ownerState);
    }
}
