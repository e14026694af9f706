/*
 * Marks one job as "printing" through the cloud API's job status update and returns G1.o_2.a once
 * the call returns.
 */
package app.printer2;

import app.api.ApiClient;
import app.api.Job;

public final class PrintTestPageAction extends M1.j_2 implements T1.e_2 {
    
    public final Job job;
    public final KioskViewModel owner;

    public PrintTestPageAction(KioskViewModel owner, Job job, K1.c_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.job = job;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        c2.v_2 coroutineScope = (c2.v_2) scope;
        return ((PrintTestPageAction) k((K1.c_2) continuation, coroutineScope)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object value) {
        // The job and owner are carried into every copy, so a block started with a new
        // continuation still updates the same job.
        return new PrintTestPageAction(this.owner, this.job, continuation);
    }

    @Override
    public final Object m(Object result) {
        H1.m_2.Q(result);
        // Only the job id and the status string are supplied here; there is no try block, so any
        // exception from the client propagates out of m.
        ApiClient.updateJobStatus$default(this.owner.cloudClient, this.job.id, "printing", null, null, null, 124);
        return G1.o_2.a;
    }
}
