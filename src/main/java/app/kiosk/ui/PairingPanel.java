/*
 * Draws the action tiles inside a kiosk card's flow row. The QR code tile always shows, while the
 * Prices tile and the Pair tablet tile appear only when canManage is true. Each tile's click
 * handler is cached through the composer: the Prices and QR handlers are KioskTargetSetter objects
 * binding the kiosk to pricesTarget or qrTarget, and pairing launches the pair-code request (MultiTaskLambda) on the main
 * state. The pairing icon is built from path commands on first use and kept in a static field.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.QrCodeKt;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

import app.screens.event_screenKt;

import app.printer2.AppViewModel;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import app.printer2.MultiTaskLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.api.OwnerKiosk;

public final class PairingPanel implements Function3 {
    /**
     * Gates the Prices and Pair tablet tiles; the QR tile ignores it.
     */
    public final boolean canManage;
    public final OwnerKiosk kiosk;
    public final AppViewModel mainState;
    public final MutableState pricesTarget;
    public final MutableState qrTarget;
    /** The link icon, built on first use. */
    private static ImageVector linkIconCache;

    public PairingPanel(boolean canManage, OwnerKiosk kiosk, AppViewModel mainActivityState, MutableState pricesTarget, MutableState qrTarget) {
        this.canManage = canManage;
        this.kiosk = kiosk;
        this.mainState = mainActivityState;
        this.pricesTarget = pricesTarget;
        this.qrTarget = qrTarget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope flowRow = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
        // The tiles are drawn unless intValue & 17 equals 16 and composer.getSkipping() is true; in that
        // case only composer.skipToGroupEnd() runs.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            // This group wraps only the optional Prices tile. It is closed by composer.endReplaceGroup()
            // whether or not canManage is true, so the calls balance in both cases.
            composer.startReplaceGroup(2102421368);
            Object empty = Composer.Companion.getEmpty();
            boolean canManage = this.canManage;
            OwnerKiosk kiosk = this.kiosk;
            if (canManage) {
                ImageVector pricesIcon = event_screenKt.getPricesIcon();
                composer.startReplaceGroup(-1633490746);
                // Only kiosk is checked, so the cached setter keeps the pricesTarget it first
                // captured for as long as the kiosk is unchanged.
                boolean changed = composer.changed(kiosk);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    MutableState pricesTarget = this.pricesTarget;
                    rememberedValue = (Function0<Unit>) () -> {
                        pricesTarget.setValue(kiosk);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onPricesClick = (Function0) rememberedValue;
                composer.endReplaceGroup();
                PrinterStatusCardKt.TileButton(pricesIcon, "Prices", onPricesClick, composer, 48);
            }
            composer.endReplaceGroup();
            ImageVector qrCodeIcon = QrCodeKt.getQrCode(Icons.Rounded.INSTANCE);
            composer.startReplaceGroup(-1633490746);
            boolean changed2 = composer.changed(kiosk);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // Same caching as the Prices tile, but with qrTarget and tag 1. This tile is built
                // regardless of canManage.
                MutableState qrTarget = this.qrTarget;
                rememberedValue2 = (Function0<Unit>) () -> {
                    qrTarget.setValue(kiosk);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onQrClick = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            PrinterStatusCardKt.TileButton(qrCodeIcon, "QR code", onQrClick, composer, 48);
            if (canManage) {
                // Link icon, built once and cached
                ImageVector linkIcon = linkIconCache;
                if (linkIcon == null) {
                    ImageVector.Builder iconBuilder = ComposeWrappersKt.iconBuilder("Rounded.Link", false);
                    int defaultFillType = VectorKt.getDefaultFillType();
                    long fill = ColorKt.Color(0xFF000000L);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(17.0F, 7.0F);
                    path.horizontalLineToRelative(-3.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.curveToRelative(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                    path.reflectiveCurveToRelative(-1.35F, 3.0F, -3.0F, 3.0F);
                    path.horizontalLineToRelative(-3.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                    // The closing node is appended directly to path.getNodes(). That same list is later
                    // passed with the fill to addPath, so every path command must be issued
                    // before that call.
                    List nodes = path.getNodes();
                    nodes.add(new PathNode.ReflectiveCurveTo(19.76F, 7.0F, 17.0F, 7.0F));
                    path.close();
                    path.moveTo(8.0F, 12.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.horizontalLineToRelative(6.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                    path.horizontalLineTo(9.0F);
                    path.curveTo(8.45F, 11.0F, 8.0F, 11.45F, 8.0F, 12.0F);
                    path.close();
                    path.moveTo(10.0F, 15.0F);
                    path.horizontalLineTo(7.0F);
                    path.curveToRelative(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
                    path.reflectiveCurveToRelative(1.35F, -3.0F, 3.0F, -3.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                    path.horizontalLineTo(7.0F);
                    path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                    path.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.curveTo(11.0F, 15.45F, 10.55F, 15.0F, 10.0F, 15.0F);
                    path.close();
                    ComposeWrappersKt.addPath(iconBuilder, nodes, fill);
                    // The icon is stored only after iconBuilder.build() returns, so an exception while
                    // building leaves the cache null and the next call builds again.
                    linkIcon = iconBuilder.build();
                    linkIconCache = linkIcon;
                }
                // The label reflects whether a tablet is already paired; both labels run the same
                // pair-code request (MultiTaskLambda kind 0, shown by the pair code dialog).
                String str = kiosk.paired ? "Pair new tablet" : "Pair tablet";
                composer.startReplaceGroup(-1633490746);
                AppViewModel mainActivityState = this.mainState;
                // mainState is checked with composer.i and kiosk with composer.g; a change to
                // either rebuilds the click handler.
                boolean changed3 = composer.changedInstance(mainActivityState) | composer.changed(kiosk);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = (Function0<Unit>) () -> {
                        mainActivityState.launchAction(new MultiTaskLambda(mainActivityState, kiosk, null, 0));
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 onPairClick = (Function0) rememberedValue3;
                composer.endReplaceGroup();
                PrinterStatusCardKt.TileButton(linkIcon, str, onPairClick, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
