/*
 * Runs KioskViewModel.openTarget with the stored view model, string and int as the body of a
 * two-argument block.
 */
package app.printer2;

import kiosk.KioskViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LookupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KioskViewModel appId;
    public final String text;
    public final int repository;

    public LookupLambda(KioskViewModel dataManager, String str, int i, Continuation continuation) {
        super(2, continuation);
        this.appId = dataManager;
        this.text = str;
        this.repository = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LookupLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the view model, text and int but drops the scope argument, so every run
        // of it looks up the same key.
        String str = this.text;
        int i = this.repository;
        return new LookupLambda(this.appId, str, i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.text;
        int i = this.repository;
        // openTarget's result is returned unchanged as the block's value.
        return this.appId.openTarget$kiosk(str, i);
    }
}
