/*
 * Keeps the suspended state of UsbPrinter.run (the send under its mutex): the fields hold its
 * locals between suspensions, and invokeSuspend resumes the call.
 */
package app.print.http;

import app.kiosk.PrintRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;

public final class PagesContinuationA extends ContinuationImpl {

    public Object input;
    public int state;
    public Object result;
    public Mutex stream;
    public PrintRequest pdf;
    public Function2 source;
    public final UsbPrinter owner;

    public PagesContinuationA(UsbPrinter usbPrinter, ContinuationImpl completion) {
        super(completion);
        this.owner = usbPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the resumed value and sets the top bit of state. It then re-enters run
        // with this object as the continuation and null for the other arguments.
        this.state |= Integer.MIN_VALUE;
        return owner.run(null, null, null, this);
    }
}
