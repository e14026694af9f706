/*
 * Draws a brand mark on a 64-unit grid scaled to the canvas: a rounded square, an optional border
 * and several paths, with colours that depend on active. The size read before drawing is passed to
 * B.j_2.u in a finally block, so that call runs even if a draw throws.
 */
package app.kiosk.ui;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StrokeIconPainter implements Function1 {
    public final boolean active;

    public StrokeIconPainter(boolean active) {
        this.active = active;
    }

    @Override
    public final Object invoke(Object receiver) {
        f0.d_2 scope = (f0.d_2) receiver;
        // the mark is laid out on a 64-unit grid and scaled to the canvas width
        float scale = Float.intBitsToFloat((int) (scope.e() >> 32)) / 64.0F;
        B1.f_2 drawContext = scope.T();
        long previousSize = drawContext.k();
        drawContext.h().f();
        try {
            ((A.C_2) drawContext.e).y(scale, scale, 0L);
            long accent = BrandMarkKt.accentColor;
            boolean active = this.active;
            // Each point or size packs two floats into one long, x in the high half and y in the
            // low half. A 62-unit square at (1, 1) leaves one unit free on every side of the
            // 64-unit grid.
            long topLeft = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
            long size = (long) Float.floatToRawIntBits(62.0F) << 32 | Float.floatToRawIntBits(62.0F) & 0xffffffffL;
            long cornerRadius = (long) Float.floatToRawIntBits(15.0F) << 32 | Float.floatToRawIntBits(15.0F) & 0xffffffffL;
            f0.d_2.M(scope, active ? accent : d0.C_2.d(4294572017L), topLeft, size, cornerRadius, null, 240);
            // Only the inactive mark gets a 1.5-unit stroke around the square.
            if (!active) {
                f0.d_2.M(scope, BrandMarkKt.borderColor, topLeft, size, cornerRadius,
                        new f0.h_2(1.5F, 0.0F, 0, 0, 30), 224);
            }
            f0.d_2.n(scope, BrandMarkPaths.outline, BrandMarkKt.inkColor, 0.0F, null, 60);
            f0.d_2.n(scope, BrandMarkPaths.body, active ? BrandMarkKt.highlightColor : accent, 0.0F, null, 60);
            f0.d_2.n(scope, BrandMarkPaths.detail, active ? d0.C_2.d(4292469455L) : d0.C_2.d(4282342217L), 0.0F, null, 60);
            // Every path in lines is stroked 2.2 units wide in the same colour as the square's
            // fill.
            Iterator iterator = BrandMarkPaths.lines.iterator();
            while (iterator.hasNext()) {
                f0.d_2.n(scope, (d0.B_2) iterator.next(), active ? accent : d0.C_2.d(4294572017L), 0.0F,
                        new f0.h_2(2.2F, 0.0F, 1, 0, 26), 52);
            }
        } finally {
            B.j_2.u(drawContext, previousSize);
        }
        return Unit.INSTANCE;
    }
}
