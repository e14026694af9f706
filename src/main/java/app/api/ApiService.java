/*
 * The captcha (Turnstile) service of the owner sign-in. The captcha page, opened in a WebView by
 * the sign-in footer, hands its token over the TurnstileBridge; fetchToken, which the sign-in
 * requests call, waits a short while for that token and returns null when none comes, so sign-in
 * goes on without a captcha token. A token is used once.
 */
package app.api;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.TimeoutKt;

public final class ApiService {
    // How long a sign-in request waits for the page's token.
    public static final long TOKEN_WAIT_MS = 10000L;
    public CompletableDeferred pending = CompletableDeferredKt.CompletableDeferred((Object) null);

    /** Called by the page's bridge with the solved token. */
    public final void onToken(String token) {
        this.pending.complete(token);
    }

    /**
     * The suspend fetchToken, written in its compiled form: waits up to TOKEN_WAIT_MS for the token, then
     * starts a new wait for the next request. Kotlin sees it as a suspend fun.
     */
    public final Object fetchToken(Continuation completion) {
        ContinuationState state;
        if (completion instanceof ContinuationState && (((ContinuationState) completion).label & Integer.MIN_VALUE) != 0) {
            state = (ContinuationState) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ContinuationState(this, (ContinuationImpl) completion);
        }
        Object result = state.result;
        if (state.label == 0) {
            ResultKt.throwOnFailure(result);
            state.next = this;
            state.label = 1;
            CompletableDeferred deferred = this.pending;
            result = TimeoutKt.withTimeoutOrNull(TOKEN_WAIT_MS, (scope, cont) -> deferred.await((Continuation) cont), state);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (state.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        state.next.pending = CompletableDeferredKt.CompletableDeferred((Object) null);
        return result;
    }
}
