/*
 * Wraps PrintUtils.pdfPages as a three-argument function taking a File, a Boolean flag and a
 * Tone. PDF_PAGES is the shared instance, built with arity 3 and the name and descriptor given to
 * FunctionReferenceImpl.
 */
package app.kiosk;

import java.io.File;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to pdfPages: file, sRGB flag and tone to a page source
public final class PdfPagesFunction extends FunctionReferenceImpl implements Function3 {
    public static final PdfPagesFunction PDF_PAGES = new PdfPagesFunction(3, PrintUtils.class, "pdfPages", "pdfPages(Ljava/io/File;ZLin/quadarel/kiosk/print/Tone;)Lin/quadarel/kiosk/print/PageSource;", 1);

    public PdfPagesFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        File p0_ = (File) p0;
        // Unboxing means a null flag throws NullPointerException; arguments of the wrong type fail
        // at these casts.
        boolean p1_ = (Boolean) p1;
        Tone p2_ = (Tone) p2;
        Intrinsics.checkNotNullParameter(p0_, "p0");
        Intrinsics.checkNotNullParameter(p2_, "p2");
        return PrintUtils.pdfPages(p0_, p1_, p2_);
    }

}
