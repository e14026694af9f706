package app.kiosk.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.api.OwnerKiosk;

public final class KioskQrContent implements Function2 {
    public final int kind;
    public final OwnerKiosk $k;

    public KioskQrContent(OwnerKiosk ownerKiosk, int kind) {
        this.kind = kind;
        this.$k = ownerKiosk;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When changed & 3 is 2 and B() is true, kind 0 returns after composer.skipToGroupEnd().
                // Otherwise it always shows the name.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposeWrappersKt.text(this.$k.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                return Unit.INSTANCE;
            default:
                Composer qrComposer = (Composer) composerArg;
                // This is the same test inverted: the layout is built unless changed & 3 is 2 and
                // B() is true, in which case control falls through to R().
                if ((((Number) changedArg).intValue() & 3) != 2 || !qrComposer.getSkipping()) {
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    Modifier modifier = Modifier.Companion;
                    Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, qrComposer, 48);
                    int columnHash = qrComposer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = qrComposer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(qrComposer, fullWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    qrComposer.startReusableNode();
                    // qrComposer.getInserting() chooses between l(constructor) and k0, and the box below makes
                    // the same choice.
                    if (qrComposer.getInserting()) {
                        qrComposer.createNode(constructor);
                    } else {
                        qrComposer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeWrappersKt.set(qrComposer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeWrappersKt.set(qrComposer, columnLocals, setLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash setter runs when O is true or when the value from L() differs from
                    // columnHash.
                    if (qrComposer.getInserting() || !Intrinsics.areEqual(qrComposer.rememberedValue(), columnHash)) {
                        qrComposer.updateRememberedValue(columnHash); qrComposer.apply(columnHash, setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeWrappersKt.set(qrComposer, columnModifier, setModifier);
                    // corner is used twice, as the argument of RoundedCornerShapeKt.getCircleShape() and as the last argument of
                    // layout.c_2.f, so changing it changes both.
                    float corner = 16;
                    Modifier background = ComposeWrappersKt.padding(ComposeWrappersKt.background(ClipKt.clip(modifier,
                            ComposeWrappersKt.roundedShape(corner)), ColorPalette.surface, RectangleShapeKt.getRectangleShape()), corner);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxHash = qrComposer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = qrComposer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(qrComposer, background);
                    qrComposer.startReusableNode();
                    if (qrComposer.getInserting()) {
                        qrComposer.createNode(constructor);
                    } else {
                        qrComposer.useNode();
                    }
                    ComposeWrappersKt.set(qrComposer, boxPolicy, setMeasurePolicy);
                    ComposeWrappersKt.set(qrComposer, boxLocals, setLocals);
                    if (qrComposer.getInserting() || !Intrinsics.areEqual(qrComposer.rememberedValue(), boxHash)) {
                        qrComposer.updateRememberedValue(boxHash); qrComposer.apply(boxHash, setHash);
                    }
                    ComposeWrappersKt.set(qrComposer, boxModifier, setModifier);
                    String url = this.$k.url;
                    KioskTheme.qrCode(url, 200f, null, qrComposer, 48);
                    // Pairs with the box's a0. The spacer and two texts that follow come before
                    // the final p(true), which pairs with the column's a0.
                    qrComposer.endNode();
                    ChartKt.horizontalSpacer(10, qrComposer, 6);
                    String shortUrl = StringsKt.removePrefix(url, "https://");
                    FontFamily fontFamily = ColorPalette.fontFamily;
                    long fontSize = TextUnitKt.getSp(12);
                    long subtle = ColorPalette.subtle;
                    ComposeWrappersKt.text(shortUrl, null, subtle, fontSize, null, fontFamily, 0L, ComposeWrappersKt.textAlign(3), 0L, 0, false, 0, 0, null, 130482, qrComposer, 0, 0);
                    ChartKt.horizontalSpacer(6, qrComposer, 6);
                    ComposeWrappersKt.text("Customers scan this to print at this kiosk.", null, subtle, TextUnitKt.getSp(13), null, null, 0L, ComposeWrappersKt.textAlign(3), 0L, 0, false, 0, 0, null, 130546, qrComposer, 0, 0);
                    qrComposer.endNode();
                    return Unit.INSTANCE;
                }
                qrComposer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
