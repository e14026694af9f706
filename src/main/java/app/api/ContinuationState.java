/*
 * Holds a suspended ApiService call's state, the resumed result and a label, and hands each
 * resumption back to the owner's resume method with itself as argument.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public ApiService next;
    public Object result;
    public int label;
    public final ApiService owner;
    public ContinuationState(ApiService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // top bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        return this.owner.fetchToken(this);
    }
}
