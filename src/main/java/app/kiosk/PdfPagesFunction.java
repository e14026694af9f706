/*
 * Wraps PrintUtils.openPdfDocument as a three-argument function taking a File, a Boolean flag and
 * a PrintMath. PDF_PAGES is the shared instance, built with arity 3 and the name and descriptor
 * given to U1.h_2.
 */
package app.kiosk;

import java.io.File;

// Function reference to pdfPages: file, sRGB flag and tone to a page source
public final class PdfPagesFunction extends U1.h_2 implements T1.f_2 {
    public static final PdfPagesFunction PDF_PAGES = new PdfPagesFunction(3, PrintUtils.class, "pdfPages", "pdfPages(Ljava/io/File;ZLin/quadarel/kiosk/print/Tone;)Lin/quadarel/kiosk/print/PageSource;", 1);

    public PdfPagesFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object g(Object p0, Object p1, Object p2) {
        File p0_ = (File) p0;
        // Unboxing means a null flag throws NullPointerException; arguments of the wrong type fail
        // at these casts.
        boolean p1_ = (Boolean) p1;
        PrintMath p2_ = (PrintMath) p2;
        U1.j_2.e(p0_, "p0");
        U1.j_2.e(p2_, "p2");
        return PrintUtils.openPdfDocument(p0_, p1_, p2_);
    }

}
