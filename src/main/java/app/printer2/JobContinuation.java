/*
 * Carries the saved locals of KioskViewModel.retryJobReport across suspension points in the L$, I$
 * and label fields. m records the value it is resumed with and calls retryJobReport again, passing
 * this object as its continuation.
 */
package app.printer2;

import app.api.Job;
import org.json.JSONException;

public final class JobContinuation extends M1.c_2 {
    public Job L$0;
    public U1.t_2 L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;

    public final KioskViewModel this$0;
    public JobContinuation(KioskViewModel viewModel, M1.c_2 continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object m(Object result) throws KioskException, JSONException {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retryJobReport(null, this);
    }
}
