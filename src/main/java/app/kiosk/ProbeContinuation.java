/*
 * Keeps the resumable state of RawSocketPrinter.run: the fields hold the state label, the last
 * resumed value and the locals that must survive a suspension, and invokeSuspend stores the new
 * value, sets bit 31 of state and calls run again with this object.
 */
package app.kiosk;

import java.net.Socket;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

/**
 * Suspended state of {@link RawSocketPrinter#run}. Locals that live across
 * suspension points are kept in the fields below.
 */
public final class ProbeContinuation extends ContinuationImpl {
    public final RawSocketPrinter machine;
    public int state;
    public Object result;
    public Object r;
    public Long savedLong;
    public Ref.ObjectRef s;
    public Socket sock;

    public ProbeContinuation(RawSocketPrinter machine, ContinuationImpl completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 1 << 31;
        return machine.run(null, null, null, this);
    }
}
