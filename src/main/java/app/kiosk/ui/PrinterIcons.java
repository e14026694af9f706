/*
 * Builds a fixed set of vector shapes once, in the static initializer: the brand mark's paths on
 * its 64-unit grid, drawn by StrokeIconPainter. Each shape comes from one path string given to a
 * PathParser and turned into a Path by toPath. Three shapes are kept as separate fields, and three line paths are gathered
 * into iconLines.
 */
package app.kiosk.ui;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.vector.PathParser;
import java.util.List;
import kotlin.collections.CollectionsKt;




public abstract class PrinterIcons {
    public static final Path barIcon;
    public static final Path trapezoidIcon;
    public static final Path cornerIcon;
    public static final List iconLines;

    static {
        // Every shape gets its own new builder, so no path string is added to another shape's
        // builder.
        PathParser pathBuilder = new PathParser();
        pathBuilder.parsePathString("M25.97,13.00 L26.78,13.11 L27.51,13.43 L28.10,13.94 L28.52,14.60 L28.73,15.37 L28.72,16.20 L24.28,47.80 L24.05,48.63 L23.63,49.40 L23.02,50.06 L22.29,50.57 L21.47,50.89 L20.63,51.00 L17.53,51.00 L16.72,50.89 L15.99,50.57 L15.40,50.06 L14.98,49.40 L14.77,48.63 L14.78,47.80 L19.22,16.20 L19.45,15.37 L19.87,14.60 L20.48,13.94 L21.21,13.43 L22.03,13.11 L22.87,13.00 Z");
        barIcon = pathBuilder.toPath(AndroidPath_androidKt.Path());
        PathParser pathBuilder2 = new PathParser();
        pathBuilder2.parsePathString("M26.67,13.00 L42.17,13.00 L49.05,21.00 L47.33,33.20 L47.11,34.03 L46.68,34.80 L46.08,35.46 L45.34,35.97 L44.53,36.29 L43.68,36.40 L23.38,36.40 Z");
        trapezoidIcon = pathBuilder2.toPath(AndroidPath_androidKt.Path());
        PathParser pathBuilder3 = new PathParser();
        pathBuilder3.parsePathString("M42.17,13.00 L41.41,18.40 L41.41,19.07 L41.58,19.70 L41.91,20.24 L42.39,20.65 L42.99,20.91 L43.65,21.00 L49.05,21.00 Z");
        cornerIcon = pathBuilder3.toPath(AndroidPath_androidKt.Path());
        PathParser pathBuilder4 = new PathParser();
        pathBuilder4.parsePathString("M30.93,21.80 L37.43,21.80");
        Path line1 = pathBuilder4.toPath(AndroidPath_androidKt.Path());
        PathParser pathBuilder5 = new PathParser();
        pathBuilder5.parsePathString("M30.30,26.30 L43.00,26.30");
        Path line2 = pathBuilder5.toPath(AndroidPath_androidKt.Path());
        PathParser pathBuilder6 = new PathParser();
        pathBuilder6.parsePathString("M29.67,30.80 L39.17,30.80");
        // iconLines keeps the order line1, line2, then the third path. Each of these is one move
        // and one line at a fixed y.
        iconLines = CollectionsKt.listOf(new Path[]{line1, line2, pathBuilder6.toPath(AndroidPath_androidKt.Path())});
    }
}
