/*
 * Resumes app.printer.Processor.f: m stores the result, sets the sign bit of label, and calls f
 * with null and this instance.
 */
package app.printer2;

public final class ContinuationWrapper extends M1.c_2 {
    public int label;
    public Object result;
    public final app.printer.Processor this$0;

    public ContinuationWrapper(app.printer.Processor processor, K1.c_2 continuation) {
        super(continuation);
        this.this$0 = processor;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.f(null, this);
    }
}
