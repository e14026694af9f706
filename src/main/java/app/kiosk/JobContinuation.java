/*
 * Keeps the working values of a suspended PrintHelper.awaitJob call between suspensions.
 * invokeSuspend stores the delivered result and sets the sign bit of state. It then calls awaitJob
 * again, with zero and null placeholders and this last, letting its exceptions propagate unchanged.
 */
package app.kiosk;

import app.codec.PdfEncoder;
import app.printer.PrintHelper;
import app.printer2.OwnerBundle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class JobContinuation extends ContinuationImpl {
    public PdfEncoder pageSpec;
    public OwnerBundle attrs;
    public Object stream;
    public Ref.ObjectRef destination;
    public String mimeType;
    public String jobName;
    public int copies;
    public boolean colour;
    public long timeout;
    public long startTime;
    public long lastTick;
    public long elapsed;
    public long offset;

    public final PrintHelper owner;
    public int state;
    public Object result;

    public JobContinuation(PrintHelper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.awaitJob(null, 0, false, 0, null, 0L, 0L, this);
    }
}
