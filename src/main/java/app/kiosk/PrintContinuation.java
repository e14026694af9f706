/*
 * Holds the working values of a suspended PrintHelper.printDocument call between suspensions. m
 * records the delivered result and sets the sign bit of state. It then calls printDocument again,
 * with null and false for every parameter and this as the last argument.
 */
package app.kiosk;

import app.codec.IppPrinter;
import app.printer.PrintHelper;
import app.printer2.OwnerBundle;

public final class PrintContinuation extends M1.c_2 {
    public Object pendingSource;
    public IppPrinter pageSource;
    public T1.f_2 pdfPagesFn;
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

    public PrintContinuation(PrintHelper owner, M1.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.printDocument(null, null, null, null, false, null, false, null, this);
    }
}
