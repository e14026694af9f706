/*
 * Resumes PrintHelper.collect: invokeSuspend stores the result, sets the sign bit of label, and
 * calls collect with null and this instance.
 */
package app.printer2;

import app.printer.PrintHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public int label;
    public Object result;
    public final PrintHelper this$0;

    public ContinuationWrapper(PrintHelper processor, Continuation continuation) {
        super(continuation);
        this.this$0 = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
