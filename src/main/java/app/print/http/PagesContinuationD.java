/*
 * Keeps the suspended state of UsbPrinter.waitUntilIdle, with length, remaining and offset held
 * across suspensions.
 */
package app.print.http;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagesContinuationD extends ContinuationImpl {

    public Object result;
    public int state;
    public long length;
    public long remaining;
    public long offset;
    public final UsbPrinter owner;

    public PagesContinuationD(UsbPrinter usbPrinter, ContinuationImpl completion) {
        super(completion);
        this.owner = usbPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state and re-enters waitUntilIdle with 0 and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.waitUntilIdle(0, this);
    }
}
