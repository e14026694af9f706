/*
 * Keeps the suspended state of UsbPrinter.sendFile, holding the document, a page index and the
 * page stream between suspensions.
 */
package app.print.http;

import app.kiosk.PrintRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagesContinuationC extends ContinuationImpl {

    public Object result;
    public int state;
    public PrintRequest document;
    public int index;
    public UsbInputStream pageList;
    public final UsbPrinter owner;

    public PagesContinuationC(UsbPrinter usbPrinter, ContinuationImpl completion) {
        super(completion);
        this.owner = usbPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This is the same resume step as for run: the top bit of state is set, and sendFile
        // is re-entered with null arguments and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.sendFile(null, null, null, this);
    }
}
