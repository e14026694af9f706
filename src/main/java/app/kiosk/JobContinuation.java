/*
 * Keeps the working values of a suspended PrintHelper.submitJob call between suspensions. m stores
 * the delivered result and sets the sign bit of state. It then calls submitJob again, with zero
 * and null placeholders and this last, letting IconKeys and PrintException propagate unchanged.
 */
package app.kiosk;

import app.codec.PdfEncoder;
import app.printer.PrintHelper;
import app.printer2.OwnerBundle;

public final class JobContinuation extends M1.c_2 {
    public PdfEncoder pageSpec;
    public OwnerBundle attrs;
    public U1.s_2 stream;
    public U1.u_2 destination;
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

    public JobContinuation(PrintHelper owner, M1.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) throws IconKeys, PrintException {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.submitJob(null, 0, false, 0, null, 0L, 0L, this);
    }
}
