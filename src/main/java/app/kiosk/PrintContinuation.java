/*
 * Holds the working values of a suspended PrintHelper.print call between suspensions.
 * invokeSuspend records the delivered result and sets the sign bit of state. It then calls print
 * again, with null and false for every parameter and this as the last argument.
 */
package app.kiosk;

import app.codec.IppConnection;
import app.printer.PrintHelper;
import app.printer2.OwnerBundle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function3;

public final class PrintContinuation extends ContinuationImpl {
    public Object pendingSource;
    public IppConnection pageSource;
    public Function3 pdfPagesFn;
    public Object pending;
    public PrintRequest request;
    public String jobId;
    public OwnerBundle pageAttrs;
    public String mimeType;
    public int sheetIndex;
    public int pageIndex;
    public Integer copiesOverride;
    public int count;
    public long deadline;
    public boolean duplexFlag;

    public final PrintHelper owner;
    public int state;
    public Object result;

    public PrintContinuation(PrintHelper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.print(null, null, null, null, false, null, false, null, this);
    }
}
