/*
 * Starts three jobs for a KioskViewModel from one scope object. create builds a fresh instance
 * for the same view model and stores the scope it is given. invoke casts its arguments, calls
 * create, then runs invokeSuspend, which launches ReloadAllData, ReloadOnDemand and
 * ReloadCached, each built for the view model, in that scope.
 */
package app.printer2;

import kiosk.KioskViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class StartJobsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final KioskViewModel this$0;

    public StartJobsCoroutine(KioskViewModel kioskViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = kioskViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartJobsCoroutine startJobsCoroutine = new StartJobsCoroutine(this.this$0, continuation);
        startJobsCoroutine.scope = obj;
        return startJobsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartJobsCoroutine startJobsCoroutine = (StartJobsCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startJobsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        KioskViewModel kioskViewModel = this.this$0;
        // All three are launched in the same scope with the default context and start.
        // invokeSuspend returns as soon as the third is launched.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadAllData(kioskViewModel));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadOnDemand(kioskViewModel));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadCached(kioskViewModel));
        return Unit.INSTANCE;
    }
}
