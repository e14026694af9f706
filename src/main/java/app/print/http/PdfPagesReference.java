/*
 * Wraps PrintUtils.pdfPages as a three-argument function object. Code that expects a Function3 can
 * be given INSTANCE and call invoke with a file, a boolean flag and a Tone.
 */
package app.print.http;

import app.kiosk.PrintUtils;
import app.kiosk.Tone;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PdfPagesReference extends FunctionReferenceImpl implements Function3 {

    public static final PdfPagesReference INSTANCE = new PdfPagesReference(3, PrintUtils.class, "pdfPages", "pdfPages(Ljava/io/File;ZLin/quadarel/kiosk/print/Tone;)Lin/quadarel/kiosk/print/PageSource;", 1);

    public PdfPagesReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        File file = (File) obj;
        boolean z = ((Boolean) obj2).booleanValue();
        Tone tone = (Tone) obj3;
        // Only the file and the Tone are null-checked. A null boolean would already have failed at
        // the unboxing above.
        Intrinsics.checkNotNullParameter(file, "p0");
        Intrinsics.checkNotNullParameter(tone, "p2");
        return PrintUtils.pdfPages(file, z, tone);
    }
}
