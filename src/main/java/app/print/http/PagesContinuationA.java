/*
 * Keeps the suspended state of UsbPrinter.printFile: the fields hold its locals between
 * suspensions, and invokeSuspend resumes the call.
 */
package app.print.http;

import app.kiosk.PrintRequest;
import async.PageStream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class PagesContinuationA extends ContinuationImpl {

    public Object input;
    public int state;
    public Object result;
    public PageStream stream;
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
        // Records the resumed value and sets the top bit of state. It then re-enters printFile
        // with this object as the continuation and null for the other arguments.
        this.state |= Integer.MIN_VALUE;
        return owner.printFile(null, null, null, this);
    }
}
