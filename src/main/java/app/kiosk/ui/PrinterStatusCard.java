/*
 * Fills an owner's kiosk card with its status and controls. A header row pairs the kiosk name and
 * statusText with an Online/Offline badge. A prices row shows the B/W and colour prices, a duplex
 * summary and the print mode. An orders row explains whether orders are being taken, next to a
 * switch whose change handler is a kiosk PATCH of isAccepting through the main state. A flow
 * row of PairingPanel tiles closes the card, built with the same kiosk, canManage, main state and
 * target holders as this card.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;

import app.printer2.AppViewModel;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.printer2.PatchShopJob;
import java.util.Collections;
import kotlin.Unit;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.api.OwnerKiosk;
import app.printer2.OwnerState;

public final class PrinterStatusCard implements Function3 {
    public final OwnerKiosk kiosk;
    public final boolean canManage;
    public final OwnerState ownerState;
    public final AppViewModel mainState;
    public final MutableState pricesTarget;
    public final MutableState qrTarget;

    public PrinterStatusCard(OwnerKiosk kiosk, boolean canManage, OwnerState ownerState, AppViewModel mainActivityState, MutableState pricesTarget, MutableState qrTarget) {
        this.kiosk = kiosk;
        this.canManage = canManage;
        this.ownerState = ownerState;
        this.mainState = mainActivityState;
        this.pricesTarget = pricesTarget;
        this.qrTarget = qrTarget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope pvCard = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(pvCard, "$this$PvCard");
        // The card is drawn unless intValue & 17 equals 16 and composer.getSkipping() is true; in that case
        // only composer.skipToGroupEnd() runs.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier modifier = Modifier.Companion;
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            // Header row: name and status on the left, online badge on the right
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            // Every row or column node follows the same order. Record composer.getCompoundKeyHash() and composer.getCurrentCompositionLocalMap()
            // and build the modifier, then call composer.startReusableNode(). Call composer.createNode(nodeFactory) when
            // composer.getInserting() is true, otherwise composer.useNode(). Then set the measure policy, the
            // locals, the key hash (written only when composer.getInserting() is true or the stored value
            // differs) and the modifier. Each node opened this way is closed later by
            // composer.endNode().
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeWrappersKt.set(composer, headerPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeWrappersKt.set(composer, headerLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                composer.updateRememberedValue(headerKeyHash); composer.apply(headerKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeWrappersKt.set(composer, headerModifier, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The title column gets rowScope.weight(modifier, 1.0F, true) rather than the plain modifier; the badge
            // after it gets none.
            Modifier titleWeight = rowScope.weight(modifier, 1.0F, true);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int titleKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleModifier = ComposedModifierKt.materializeModifier(composer, titleWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeWrappersKt.set(composer, titlePolicy, setMeasurePolicy);
            ComposeWrappersKt.set(composer, titleLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                composer.updateRememberedValue(titleKeyHash); composer.apply(titleKeyHash, setKeyHash);
            }
            ComposeWrappersKt.set(composer, titleModifier, setModifier);
            OwnerKiosk ownerKiosk = this.kiosk;
            ComposeWrappersKt.text(ownerKiosk.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge(), 65534, composer, 0, 0);
            String strStatusText = PrinterStatusCardKt.statusText(ownerKiosk);
            long muted = ColorPalette.muted;
            ComposeWrappersKt.text(strStatusText, null, muted, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
            // This p(true) closes the title column, so the badge is a sibling of it inside the
            // header row. The next p(true) closes the header row.
            composer.endNode();
            boolean online = ownerKiosk.online;
            String str = online ? "Online" : "Offline";
            // Online uses the accent surface with accent text. Offline uses a fixed background
            // from d0.C_2.d with the error colour for text.
            ChartKt.LabelText(str, online ? ColorPalette.accentSurface : ColorKt.Color(4294700524L), online ? ColorPalette.accent : ColorPalette.error, composer, 0, 0);
            composer.endNode();
            ChartKt.Separator(composer, 0);
            // Price and print settings row
            MeasurePolicy pricesPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getTop(), composer, 0);
            int pricesKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap pricesLocals = composer.getCurrentCompositionLocalMap();
            Modifier pricesModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeWrappersKt.set(composer, pricesPolicy, setMeasurePolicy);
            ComposeWrappersKt.set(composer, pricesLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), pricesKeyHash)) {
                composer.updateRememberedValue(pricesKeyHash); composer.apply(pricesKeyHash, setKeyHash);
            }
            ComposeWrappersKt.set(composer, pricesModifier, setModifier);
            // Each of the four values gets its own rowScope.weight(modifier, 1.0F, true), giving them equal
            // treatment across the row.
            ChartKt.LabeledValue("B/W per side", ChartKt.formatRupees(ownerKiosk.bwPaise), rowScope.weight(modifier, 1.0F, true), false, composer, 6, 8);
            String bothSides = "Off";
            boolean colourEnabled = ownerKiosk.colourEnabled;
            // The colour price appears only when colour is enabled; otherwise the value reads Off.
            ChartKt.LabeledValue("Colour per side", colourEnabled ? ChartKt.formatRupees(ownerKiosk.colourPaise) : "Off", rowScope.weight(modifier, 1.0F, true), false, composer, 6, 8);
            // colourDuplex is forced false when colour is disabled. Examples: duplexBw true with
            // colour off gives On. duplexBw and duplexColour both true with colour on gives On.
            // duplexBw true and duplexColour false with colour on gives B/W only. duplexBw false
            // and colourDuplex true gives Colour only. Neither gives Off.
            boolean colourDuplex = colourEnabled && ownerKiosk.duplexColour;
            boolean bwDuplex = ownerKiosk.duplexBw;
            if (bwDuplex && (colourDuplex || !colourEnabled)) {
                bothSides = "On";
            } else if (bwDuplex) {
                bothSides = "B/W only";
            } else if (colourDuplex) {
                bothSides = "Colour only";
            }
            ChartKt.LabeledValue("Both sides", bothSides, rowScope.weight(modifier, 1.0F, true), false, composer, 6, 8);
            ChartKt.LabeledValue("Print", ownerKiosk.economy ? "Economy" : "Normal", rowScope.weight(modifier, 1.0F, true), false, composer, 6, 8);
            composer.endNode();
            ChartKt.Gap(10, composer, 6);
            // "Taking orders" row with its switch
            MeasurePolicy ordersPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int ordersKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap ordersLocals = composer.getCurrentCompositionLocalMap();
            Modifier ordersModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeWrappersKt.set(composer, ordersPolicy, setMeasurePolicy);
            ComposeWrappersKt.set(composer, ordersLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), ordersKeyHash)) {
                composer.updateRememberedValue(ordersKeyHash); composer.apply(ordersKeyHash, setKeyHash);
            }
            ComposeWrappersKt.set(composer, ordersModifier, setModifier);
            Modifier ordersTextWeight = rowScope.weight(modifier, 1.0F, true);
            MeasurePolicy ordersTextPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int ordersTextKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap ordersTextLocals = composer.getCurrentCompositionLocalMap();
            Modifier ordersTextModifier = ComposedModifierKt.materializeModifier(composer, ordersTextWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeWrappersKt.set(composer, ordersTextPolicy, setMeasurePolicy);
            ComposeWrappersKt.set(composer, ordersTextLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), ordersTextKeyHash)) {
                composer.updateRememberedValue(ordersTextKeyHash); composer.apply(ordersTextKeyHash, setKeyHash);
            }
            ComposeWrappersKt.set(composer, ordersTextModifier, setModifier);
            ComposeWrappersKt.text("Taking orders", null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 131038, composer, 0, 0);
            // The subtitle switches between two fixed sentences on takingOrders.
            ComposeWrappersKt.text(ownerKiosk.accepting ? "Customers can pay and print" : "Paused. Customers see \u201ckiosk offline\u201d", null, muted, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
            composer.endNode();
            // The switch can be flipped only when canManage is true and the owner state is not
            // updating. It always shows ownerKiosk.accepting, so it moves only when the kiosk
            // data itself changes.
            boolean switchEnabled = this.canManage && !this.ownerState.busy;
            long accent = ColorPalette.accent;
            SwitchColors switchColors = ComposeWrappersKt.switchColors(ColorPalette.thumbColor, accent, composer, 0);
            composer.startReplaceGroup(-1633490746);
            AppViewModel mainActivityState = this.mainState;
            // Rebuilds the taking-orders handler (a kiosk PATCH of isAccepting) when either the main
            // state or the kiosk changes; otherwise the stored handler is reused.
            boolean changed = composer.changedInstance(mainActivityState) | composer.changed(ownerKiosk);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1<Boolean, Unit>) on -> {
                    mainActivityState.launchAction(new PatchShopJob(0, mainActivityState, ownerKiosk.id,
                            new JSONObject(Collections.singletonMap("isAccepting", on)), () -> Unit.INSTANCE));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onCheckedChange = (Function1) rememberedValue;
            composer.endReplaceGroup();
            SwitchKt.Switch(ownerKiosk.accepting, onCheckedChange, null, null, switchEnabled, switchColors, null, composer, 0, 76);
            // Closes the orders row; its text column was already closed by the p(true) after the
            // two text lines.
            composer.endNode();
            ChartKt.Gap(10, composer, 6);
            // The same 8 spacing is used horizontally and vertically between the tiles.
            float spacing = 8;
            Arrangement.HorizontalOrVertical horizontalSpacing = ComposeWrappersKt.spacedBy(spacing);
            Arrangement.HorizontalOrVertical verticalSpacing = ComposeWrappersKt.spacedBy(spacing);
            MutableState pricesTarget = this.pricesTarget;
            MutableState qrTarget = this.qrTarget;
            boolean canManage = this.canManage;
            OwnerKiosk panelKiosk = this.kiosk;
            AppViewModel panelState = this.mainState;
            // A new PairingPanel is created on each pass and handed to S.j_2.d with a fixed key as
            // the flow row's content.
            FlowLayoutKt.FlowRow(null, horizontalSpacing, verticalSpacing, null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1740827081, true, new PairingPanel(canManage, panelKiosk, panelState, pricesTarget, qrTarget), composer, 54), composer, 1573296, 57);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
