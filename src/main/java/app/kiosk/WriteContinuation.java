/*
 * Keeps the resumable state of RawSocketPrinter.awaitCompletion, whose timestamps, countdown and
 * counters live in these fields between suspensions; invokeSuspend stores the resumed value, sets
 * bit 31 of state and calls awaitCompletion again with this object as its continuation.
 */
package app.kiosk;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link RawSocketPrinter#awaitCompletion}. Locals that live across
 * suspension points are kept in the fields below.
 */
public final class WriteContinuation extends ContinuationImpl {
    public final RawSocketPrinter machine;
    public int state;
    public Object result;
    public long startTime;
    public long endTime;
    public long lastAct;
    public long countdown;
    public int count;
    public int linger;

    public WriteContinuation(RawSocketPrinter machine, ContinuationImpl completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        this.state |= 1 << 31;
        return machine.awaitCompletion(0L, 0, false, this);
    }
}
