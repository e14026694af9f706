/*
 * Marks one job as "printing" through the cloud API's job status update and returns Unit once the
 * call returns.
 */
package app.printer2;

import kiosk.KioskViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

import app.api.Job;

public final class PrintTestPageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final Job job;
    public final KioskViewModel owner;

    public PrintTestPageAction(KioskViewModel owner, Job job, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.job = job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((PrintTestPageAction) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The job and owner are carried into every copy, so a block started with a new
        // continuation still updates the same job.
        return new PrintTestPageAction(this.owner, this.job, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only the job id and the status string are supplied here; there is no try block, so any
        // exception from the client propagates out of m.
        this.owner.client.reportJob(this.job.id, "printing", null, null, null, null, null);
        return Unit.INSTANCE;
    }
}
