/*
 * Deletes the account on the owner API, then clears the stored session and shop id and puts a new
 * Welcome-phase state into the store's UI state.
 */
package app.printer2;

import app.api.OwnerApiClient;
import app.api.SecurePrefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeleteAccountAction extends SuspendLambda implements Function1<Object, Object> {
    public final AppViewModel state;

    public DeleteAccountAction(AppViewModel fetchManager, Continuation continuation) {
        super(1, continuation);
        this.state = fetchManager;
    }

    @Override
    public final Object invoke(Object obj) {
        // Binds a fresh instance to the given continuation and runs its body at once.
        return new DeleteAccountAction(this.state, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        OwnerApiClient ownerApiClient = this.state.repository;
        ownerApiClient.getClass();
        // The delete request runs first and nothing catches it, so if it throws, the session and
        // shop id stay stored and the screen does not change.
        OwnerApiClient.requestDefault(ownerApiClient, "DELETE", "/api/account", null, 12);
        SecurePrefs securePrefs = this.state.store;
        securePrefs.setSession(null);
        securePrefs.setShopId(null);
        // A whole new state is built rather than a copy, so no field of the old state carries
        // over.
        OwnerState kioskUiState = new OwnerState(StartScreen.Welcome, null, 98302);
        MutableStateFlow<OwnerState> mutableStateFlow = this.state.state;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(kioskUiState);
        return Unit.INSTANCE;
    }
}
