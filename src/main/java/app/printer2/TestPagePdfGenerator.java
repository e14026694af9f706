/*
 * Builds a printer test page in the app cache directory. With neither $twoSided nor $pageOrder it
 * returns what createTestPage makes from the cache directory, the printer name and the kiosk name.
 * Otherwise it draws 3 pages, or 4 when two-sided, each with an arrow, a number, a caption and
 * instructions. It writes them to testpage-numbered.pdf and returns that File. Any Throwable is
 * rethrown unchanged through sneakyThrow.
 */
package app.printer2;

import kiosk.KioskViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.pdf.PdfDocument;

import java.io.File;
import java.io.FileOutputStream;

import app.api.KioskInfo;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class TestPagePdfGenerator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $twoSided;
    public final boolean $pageOrder;
    public final Application $app;
    public final String $printerName;
    public final KioskViewModel this$0;

    public TestPagePdfGenerator(boolean z, boolean z2, Application application, String str, KioskViewModel kioskViewModel, Continuation continuation) {
        super(2, continuation);
        this.$twoSided = z;
        this.$pageOrder = z2;
        this.$app = application;
        this.$printerName = str;
        this.this$0 = kioskViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TestPagePdfGenerator(this.$twoSided, this.$pageOrder, this.$app, this.$printerName, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TestPagePdfGenerator) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            String str = this.$printerName;
            Context context = this.$app;
            boolean z = this.$twoSided;
            if (!z && !this.$pageOrder) {
                File cacheDir = context.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                KioskInfo kiosk = this.this$0.prefs.getKiosk();
                // With no kiosk saved, an empty name is passed instead of null.
                return TestPageKt.createTestPage(cacheDir, str, kiosk != null ? kiosk.name : "");
            }
            File cacheDir2 = context.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cacheDir2, "getCacheDir(...)");
            // Example: two-sided gives 4 pages, with pages 1 and 3 marked front and pages 2 and 4
            // back. Page order alone gives 3 pages with no side marker.
            int pageCount = z ? 4 : 3;
            Intrinsics.checkNotNullParameter(str, "printerName");
            PdfDocument document = new PdfDocument();
            // Numbered A4 pages with an upward arrow, to check page order and back-side orientation.
            for (int page = 1; page <= pageCount; page++) {
                // Every page is 595 by 842 points, and all x positions below centre on 297.5, half
                // the width.
                PdfDocument.Page pdfPage = document.startPage(new PdfDocument.PageInfo.Builder(595, 842, page).create());
                Canvas canvas = pdfPage.getCanvas();
                // Flag 1 turns on anti-aliasing. A fresh Paint per page keeps the grey and stroke
                // settings from the end of one page out of the next.
                Paint paint = new Paint(1);
                paint.setColor(Color.rgb(35, 62, 46));
                Path path = new Path();
                // The tip is at y 70. The head is 160 wide (217.5 to 377.5) down to y 190, and the
                // shaft is 60 wide (267.5 to 327.5) down to y 300.
                path.moveTo(297.5F, 70.0F);
                path.lineTo(377.5F, 190.0F);
                path.lineTo(327.5F, 190.0F);
                path.lineTo(327.5F, 300.0F);
                path.lineTo(267.5F, 300.0F);
                path.lineTo(267.5F, 190.0F);
                path.lineTo(217.5F, 190.0F);
                path.close();
                canvas.drawPath(path, paint);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTextSize(22.0F);
                canvas.drawText("TOP", 297.5F, 50.0F, paint);
                paint.setTextSize(120.0F);
                paint.setFakeBoldText(true);
                canvas.drawText(String.valueOf(page), 297.5F, 440.0F, paint);
                paint.setTextSize(26.0F);
                // Example: two-sided page 3 reads "Page 3 of 4 · front".
                canvas.drawText("Page " + page + " of " + pageCount
                        + (z ? page % 2 == 1 ? " \u00b7 front" : " \u00b7 back" : ""), 297.5F, 490.0F, paint);
                paint.setFakeBoldText(false);
                paint.setTextSize(15.0F);
                paint.setColor(-12303292);
                int index = 0;
                // Three common lines come first, followed by two arrow lines when two-sided. For 4
                // pages the second line ends "1, 2, 3, 4." and the third names page 4.
                for (Object line : CollectionsKt.plus((java.util.Collection) CollectionsKt.listOf(new String[]{"Papermill " + (z ? "two-sided" : "page order")
                        + " test \u00b7 " + str,
                        "Take the pile out as it lies and read it. It must go 1, 2, 3" + (pageCount > 3 ? ", 4" : "")
                        + ".",
                        "If it starts with page " + pageCount
                        + ", change \u201cPrint the last page first\u201d for this printer."}),
                        z
                        ? CollectionsKt.listOf(new String[]{"Turn each sheet over like a page of a book: every arrow must point up.",
                        "If the arrow on a back points down, switch on \u201cTurn the back side\u201d."}) : CollectionsKt.emptyList())) {
                    int next = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // The lines start at y 550 and step 24, so a fifth line sits at 646.
                    canvas.drawText((String) line, 297.5F, index * 24 + 550.0F, paint);
                    index = next;
                }
                // A black 1-point frame inset 20 on every side: 575 = 595 − 20 and 822 = 842 − 20.
                paint.setColor(-16777216);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1.0F);
                canvas.drawRect(20.0F, 20.0F, 575.0F, 822.0F, paint);
                document.finishPage(pdfPage);
            }
            File file = new File(cacheDir2, "testpage-numbered.pdf");
            try {
                FileOutputStream stream = new FileOutputStream(file);
                // If writeTo throws, closeFinally closes the stream with that error and the
                // error propagates, so the stream close below runs only after a successful write.
                try {
                    document.writeTo(stream);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(stream, e);
                    }
                }
                stream.close();
            } finally {
                document.close();
            }
            return file;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
