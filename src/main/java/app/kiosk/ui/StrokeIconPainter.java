/*
 * Draws a brand mark on a 64-unit grid scaled to the canvas: a rounded square, an optional border
 * and several paths, with colours that depend on active. The canvas is restored and the size read
 * before drawing is put back in a finally block, so that runs even if a draw throws.
 */
package app.kiosk.ui;

import java.util.Iterator;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StrokeIconPainter implements Function1 {
    public final boolean active;

    public StrokeIconPainter(boolean active) {
        this.active = active;
    }

    @Override
    public final Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        // the mark is laid out on a 64-unit grid and scaled to the canvas width
        float scale = Float.intBitsToFloat((int) (ComposeWrappersKt.drawSize(scope) >> 32)) / 64.0F;
        DrawContext drawContext = scope.getDrawContext();
        long previousSize = ComposeWrappersKt.drawSize(drawContext);
        drawContext.getCanvas().save();
        try {
            ComposeWrappersKt.scale(drawContext.getTransform(), scale, scale, 0L);
            long accent = BrandMarkKt.accentColor;
            boolean active = this.active;
            // Each point or size packs two floats into one long, x in the high half and y in the
            // low half. A 62-unit square at (1, 1) leaves one unit free on every side of the
            // 64-unit grid.
            long topLeft = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
            long size = (long) Float.floatToRawIntBits(62.0F) << 32 | Float.floatToRawIntBits(62.0F) & 0xffffffffL;
            long cornerRadius = (long) Float.floatToRawIntBits(15.0F) << 32 | Float.floatToRawIntBits(15.0F) & 0xffffffffL;
            ComposeWrappersKt.drawRoundRect(scope, active ? accent : ColorKt.Color(4294572017L), topLeft, size, cornerRadius, null);
            // Only the inactive mark gets a 1.5-unit stroke around the square.
            if (!active) {
                ComposeWrappersKt.drawRoundRect(scope, BrandMarkKt.borderColor, topLeft, size, cornerRadius,
                        ComposeWrappersKt.stroke(1.5F, 0, 30));
            }
            ComposeWrappersKt.drawPath(scope, PrinterIcons.barIcon, BrandMarkKt.inkColor, null);
            ComposeWrappersKt.drawPath(scope, PrinterIcons.trapezoidIcon, active ? BrandMarkKt.highlightColor : accent, null);
            ComposeWrappersKt.drawPath(scope, PrinterIcons.cornerIcon, active ? ColorKt.Color(4292469455L) : ColorKt.Color(4282342217L), null);
            // Every path in lines is stroked 2.2 units wide in the same colour as the square's
            // fill.
            Iterator iterator = PrinterIcons.iconLines.iterator();
            while (iterator.hasNext()) {
                ComposeWrappersKt.drawPath(scope, (Path) iterator.next(), active ? accent : ColorKt.Color(4294572017L),
                        ComposeWrappersKt.stroke(2.2F, 1, 26));
            }
        } finally {
            drawContext.getCanvas().restore();
            ComposeWrappersKt.setDrawSize(drawContext, previousSize);
        }
        return Unit.INSTANCE;
    }
}
