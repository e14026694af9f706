/*
 * Supplies the bodies of several kiosk screens through one three-argument callback, g, with the
 * mode field choosing the body. Mode 0 is a size-dependent wrapper that hands a compact flag to
 * the kiosk panels. Mode 1 is the UPI payment card, showing either its QR code or a paid
 * confirmation. Mode 2 emits one menu item per shop, mode 3 a row of three action buttons, and any
 * other value the start page with two role choices and a terms line. g receives a scope, the
 * composer and an int of change flags, and most branches test those flags before emitting
 * anything. The three captured objects are untyped and each mode casts them to what it needs, so
 * values given at construction must match the mode or g throws ClassCastException.
 */
package app.kiosk.ui;

import androidx.compose.material.icons.rounded.TabletAndroidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import app.api.KeypadActions;
import app.api.Shop;
import app.api.KioskQr;
import app.printer2.AppViewModel;
import app.printer2.UiState;

import java.util.List;

public final class ScreenContent implements Function3 {
    /**
     * Picks the branch of g: 0 to 3 have their own bodies, and every other value, negatives
     * included, falls to the start page.
     */
    public final int mode;
    /**
     * Cast to Function0 in modes 0, 1, 3 and the start page, and to AppViewModel in mode 2.
     */
    public final Object firstCapture;
    /**
     * Cast to UiState in mode 0, KioskQr in mode 1, List<Shop> in mode 2 and Function0 in
     * mode 3 and the start page.
     */
    public final Object secondCapture;
    /**
     * Cast to KeypadActions in mode 0, MutableState in modes 1 and 2, Function0 in mode 3 and UriHandler on the
     * start page.
     */
    public final Object thirdCapture;
    /** The start page's storefront icon, built on first use. */
    private static ImageVector storefrontIcon;

    /**
     * Stores arguments in parameter order; when the first two arguments are statically Function0,
     * Java picks this overload over the Object one.
     */
    public ScreenContent(Function0 firstAction, Function0 secondAction, Object extra, int mode) {
        this.mode = mode;
        firstCapture = firstAction;
        secondCapture = secondAction;
        thirdCapture = extra;
    }

    /**
     * Unlike the typed constructor, the first parameter lands in secondCapture and the second in
     * firstCapture, so a call (x, y, z, m) here gives the reverse of what the typed overload
     * would.
     */
    public ScreenContent(Object second, Object first, Object third, int mode) {
        this.mode = mode;
        secondCapture = second;
        firstCapture = first;
        thirdCapture = third;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object third = thirdCapture;
        Object second = secondCapture;
        Object first = this.firstCapture;
        switch (mode) {
            case 0:
                {
                    boolean fallback = true;
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o1;
                    Composer composer = (Composer) o2;
                    int changed = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                    // When bits 2 and 4 of changed are both clear, composer.changed(scope) decides which
                    // one is added. The masked value must equal 18 (bits 16 and 2 set, bit 1
                    // clear) and composer.getSkipping() be true for composer.skipToGroupEnd() to run instead of the body.
                    // Example: changed 16 with composer.changed false becomes 18 and may take that path;
                    // with composer.changed true it becomes 20, masks to 16, and the body runs.
                    if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Compact unless the screen is large enough for its orientation
                        boolean compact = (Float.compare(ComposeWrappersKt.maxWidth(scope), ComposeWrappersKt.maxHeight(scope)) > 0 ? Float.compare(ComposeWrappersKt.maxHeight(scope), 700) >= 0
                                : Float.compare(ComposeWrappersKt.maxHeight(scope), 1100) >= 0) ? false : fallback;
                        // When the width exceeds the height the threshold on the height is 700,
                        // otherwise 1100; a square takes the 1100 rule. Example: 1280 by 800 is not
                        // compact; 800 by 960 is compact since 960 < 1100. compact is not passed to
                        // the panels themselves, only to compactLayout.provides, whose result wraps
                        // that content in CompositionLocalProvider.
                        ProvidedValue provided = PrinterScreens.compactLayout.provides(compact);
                        // These casts fix what mode 0 needs from its constructor arguments.
                        KeypadActions actions = (KeypadActions) third;
                        UiState state = (UiState) second;
                        Function0 action = (Function0) first;
                        CompositionLocalKt.CompositionLocalProvider(provided, (Function2) ComposableLambdaKt.rememberComposableLambda(1052059375, true, new ShopFormContent(scope, state, action, actions, 0), composer, 54), composer, 56);
                    }
                    return unit;
                }
            case 1:
                {
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o1;
                    Composer composer = (Composer) o2;
                    int changed = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                    if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        float width = ComposeWrappersKt.maxWidth(scope);
                        float widthDp = width;
                        float height = ComposeWrappersKt.maxHeight(scope);
                        float heightDp = height;
                        // When both sides are equal, widthDp's value is taken; this one value
                        // drives both the QR size and the small flag.
                        float shortSide = Float.compare(widthDp, heightDp) > 0 ? heightDp : widthDp;
                        // QR side: 52% of the shorter side, kept within 200..440
                        float qrSize = 0.52F * shortSide;
                        float minQrSize = 200;
                        float maxQrSize = 440;
                        if (Float.compare(minQrSize, maxQrSize) > 0) {
                            String message = "Cannot coerce value to an empty range: maximum " + maxQrSize
                                    + " is less than minimum " + minQrSize + ".";
                            throw new IllegalArgumentException(message);
                        }
                        // Worked values: a short side of 800 gives 416, kept as is; 1000 gives
                        // 520, lowered to 440; 300 gives 156, raised to 200.
                        if (Float.compare(qrSize, minQrSize) < 0) {
                            qrSize = minQrSize;
                        } else if (Float.compare(qrSize, maxQrSize) > 0) {
                            qrSize = maxQrSize;
                        }
                        int small;
                        // small is 1 when the short side is under 600 and selects the tighter
                        // sizes throughout the card: 18 instead of 32 on the card, title 26
                        // instead of 36, 12 instead of 20 before the QR frame, 10 instead of 18
                        // inside it. Example: 1024 by 552 has short side 552, so small is 1.
                        if (Float.compare(shortSide, 600) < 0) {
                            small = 1;
                        } else {
                            small = 0;
                        }
                        // Reused as the card's outer value and, on large screens, as the spacer
                        // after the QR frame and after the countdown.
                        float padding = 16;
                        Modifier cardModifier = ClipKt.clip(ComposeWrappersKt.widthIn(ComposeWrappersKt.padding(modifier,
                                padding), 640), ComposeWrappersKt.roundedShape(28));
                        long cardColor = KioskTheme.colorCard;
                        Shape rectangle = RectangleShapeKt.getRectangleShape();
                        Modifier paddedCard = ComposeWrappersKt.padding(ComposeWrappersKt.background(cardModifier, cardColor,
                                rectangle), small != 0 ? (float) 18 : 32);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                        int hash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedCard);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Same container sequence as every other container here:
                        // composer.createNode(nodeFactory) when composer.getInserting() is true, composer.useNode()
                        // otherwise. Then policy, locals, hash and materialized modifier are
                        // written in that order, the hash only when composer.getInserting() is true or the
                        // stored value differs. This column is paired with composer.endNode() at the
                        // end of the branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeWrappersKt.set(composer, columnPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeWrappersKt.set(composer, locals, setLocals);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                            composer.updateRememberedValue(hash); composer.apply(hash, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeWrappersKt.set(composer, materialized, setModifier);
                        // Both X calls are paired with p(false) in each branch. The paid branch
                        // closes both at its end; the unpaid branch closes -1612658051 at once and
                        // 1547250320 after the button. New branches or early exits must keep that
                        // pairing.
                        composer.startReplaceGroup(1547250320);
                        composer.startReplaceGroup(-1612658051);
                        KioskQr qr = (KioskQr) second;
                        boolean paid = qr.paid;
                        Alignment center = Alignment.Companion.getCenter();
                        int amount = qr.amountPaise;
                        // In the paid state the card shows only the 80-sized circle with a check
                        // mark, the amount and a hint; qrPayload, the countdown and firstCapture's
                        // button are not used.
                        if (paid) {
                            Modifier circle = ComposeWrappersKt.background(ClipKt.clip(ComposeWrappersKt.size(modifier,
                                    80), RoundedCornerShapeKt.getCircleShape()), KioskTheme.colorSecondary, rectangle);
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                            int boxHash = composer.getCompoundKeyHash();
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, circle);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeWrappersKt.set(composer, boxPolicy, setPolicy);
                            ComposeWrappersKt.set(composer, boxLocals, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                                composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash);
                            }
                            ComposeWrappersKt.set(composer, boxModifier, setModifier);
                            long checkSize = TextUnitKt.getSp(44);
                            ComposeWrappersKt.text("\u2713", null, ColorKt.Color(0xFFFFFFFFL), checkSize, FontWeight.Companion.getExtraBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 131026, composer, 0, 0);
                            composer.endNode();
                            SpacerKt.Spacer(ComposeWrappersKt.height(modifier, 18), composer, 0);
                            String paidText = String.valueOf("Paid ") + KioskTheme.formatPrice(amount);
                            long paidSize = TextUnitKt.getSp(34);
                            ComposeWrappersKt.text(paidText, null, KioskTheme.colorPrimary, paidSize, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 131026, composer, 0, 0);
                            SpacerKt.Spacer(ComposeWrappersKt.height(modifier, 6), composer, 0);
                            long hintSize = TextUnitKt.getSp(20);
                            ComposeWrappersKt.text("Starting your print\u2026", null, KioskTheme.colorSecondaryText, hintSize, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, 131058, composer, 0, 0);
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        } else {
                            composer.endReplaceGroup();
                            String title = String.valueOf("Scan to pay ") + KioskTheme.formatPrice(amount);
                            long titleSize = small != 0 ? TextUnitKt.getSp(26) : TextUnitKt.getSp(36);
                            long textColor = KioskTheme.colorPrimary;
                            ComposeWrappersKt.text(title, null, textColor, titleSize, FontWeight.Companion.getBold(), null, 0L, ComposeWrappersKt.textAlign(3), 0L, 0, false, 0, 0, null, 130514, composer, 0, 0);
                            float gap = 4;
                            SpacerKt.Spacer(ComposeWrappersKt.height(modifier, gap), composer, 0);
                            long appsSize = small != 0 ? TextUnitKt.getSp(14) : TextUnitKt.getSp(18);
                            long mutedColor = KioskTheme.colorSecondaryText;
                            ComposeWrappersKt.text("GPay \u00b7 PhonePe \u00b7 Paytm \u00b7 any UPI app", null, mutedColor, appsSize, null, null,
                                    0L, ComposeWrappersKt.textAlign(3), 0L, 0, false, 0, 0, null, 130546, composer, 0, 0);
                            float qrGap;
                            if (small != 0) {
                                qrGap = 12;
                            } else {
                                qrGap = 20;
                            }
                            SpacerKt.Spacer(ComposeWrappersKt.height(modifier, qrGap), composer, 0);
                            Modifier qrFrame = ComposeWrappersKt.padding(ComposeWrappersKt.background(ClipKt.clip(ComposeWrappersKt.padding(ComposeWrappersKt.background(ClipKt.clip(modifier,
                                    ComposeWrappersKt.roundedShape(20)), KioskTheme.colorAccent, rectangle), 6), ComposeWrappersKt.roundedShape(15)), ColorKt.Color(0xFFFFFFFFL), rectangle), small != 0 ? 10 : 18);
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                            int boxHash = composer.getCompoundKeyHash();
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, qrFrame);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeWrappersKt.set(composer, boxPolicy, setPolicy);
                            ComposeWrappersKt.set(composer, boxLocals, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                                composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash);
                            }
                            ComposeWrappersKt.set(composer, boxModifier, setModifier);
                            composer.startReplaceGroup(-774889206);
                            String payload = qr.upi;
                            // A null upi leaves the bordered box empty but keeps its group
                            // and surrounding layout; otherwise the clamped qrSize value, 200 to
                            // 440, is passed as the second argument.
                            if (payload != null) {
                                KioskTheme.qrCode(payload, qrSize, null, composer, 0);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                            SpacerKt.Spacer(ComposeWrappersKt.height(modifier, small != 0 ? 10 : padding), composer, 0);
                            ComposeWrappersKt.text(new StringBuilder("Order ").append(qr.orderId).append(" \u00b7 your print starts as soon as you pay").toString(), null, textColor,
                                    small != 0 ? TextUnitKt.getSp(14) : TextUnitKt.getSp(17), null, null, 0L, ComposeWrappersKt.textAlign(3), 0L, 0, false,
                                    0, 0, null, 130546, composer, 0, 0);
                            SpacerKt.Spacer(ComposeWrappersKt.height(modifier, gap), composer, 0);
                            // Mode 1 needs a MutableState here. Its value is split with integer
                            // arithmetic: 125 gives 125 / 60 = 2 before the colon, and 125 % 60 =
                            // 5, padded to two digits after it.
                            State secondsLeft = (MutableState) third;
                            ComposeWrappersKt.text("Closes in " + ((Number) secondsLeft.getValue()).intValue() / 60 + ":"
                                    + StringsKt.padStart(String.valueOf(((Number) secondsLeft.getValue()).intValue() % 60), 2, '0'), null, mutedColor,
                                    TextUnitKt.getSp(14), null, KioskTheme.monoFont, 0L, null, 0L, 0, false, 0, 0, null, 130994, composer, 0, 0);
                            SpacerKt.Spacer(ComposeWrappersKt.height(modifier, small != 0 ? 10 : padding), composer, 0);
                            ComposableLambda buttonContent = PinComposables.pinBanner;
                            // Runs firstCapture as a Function0, so mode 1 needs an action there even
                            // though the paid branch never reaches this button.
                            ButtonKt.TextButton((Function0) first, null, false, null, null, null, null, null, null,  (Function3) buttonContent, composer, 805306368, 510);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    }
                    return unit;
                }
            case 2:
                {
                    ColumnScope scope = (ColumnScope) o1;
                    Composer composer = (Composer) o2;
                    int changed = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
                    // Only bits 1 and 16 are tested: changed & 0x11 equal to 16 with composer.getSkipping()
                    // true leads to composer.skipToGroupEnd(). For example, 17 masks to 17 and the items are
                    // emitted.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Items follow list order; an empty list emits none, and a null list
                        // throws NullPointerException when the loop starts.
                        for (Shop shopInfo : (List<Shop>) second) {
                            ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(633088206, true, new ComposableSlot(1, shopInfo), composer, 54);
                            composer.startReplaceGroup(-1746271574);
                            AppViewModel viewModel = (AppViewModel) first;
                            // | rather than || makes both composer.changedInstance(viewModel) and
                            // composer.changed(shopInfo) run on every pass, even when the first is
                            // already true.
                            boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(shopInfo);
                            Object remembered = composer.rememberedValue();
                            // The select action is rebuilt only when a check reports a change
                            // or the stored value is Composer.Companion.getEmpty(), and is then stored with composer.h0.
                            // Otherwise the stored one is reused, with the viewModel, shopInfo and
                            // third it was built with.
                            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                                MutableState expanded = (MutableState) third;
                                remembered = (Function0) () -> {
                                    // Picking a shop stores it and loads its summaries, then closes the menu.
                                    viewModel.store.setShopId(shopInfo.id);
                                    viewModel.load();
                                    expanded.setValue(false);
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 action = (Function0) remembered;
                            composer.endReplaceGroup();
                            AndroidMenu_androidKt.DropdownMenuItem((Function2) label, action, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    FlowRowScope flowRow = (FlowRowScope) o1;
                    Composer composer = (Composer) o2;
                    int changed = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Three buttons in fixed order, each taking the capture of the same
                        // position as a Function0. With the typed constructor they follow argument
                        // order; with the Object one the first two buttons take the first two
                        // arguments reversed.
                        ComposableLambda firstLabel = PinComposables.pinError;
                        ButtonKt.OutlinedButton((Function0) first, null, false, null, null, null, null, null, null,  (Function3) firstLabel, composer, 805306368, 510);
                        ComposableLambda secondLabel = PinComposables.pinHint;
                        ButtonKt.OutlinedButton((Function0) second, null, false, null, null, null, null, null, null,  (Function3) secondLabel, composer, 805306368, 510);
                        ComposableLambda thirdLabel = PinComposables.pinPaste;
                        ButtonKt.OutlinedButton((Function0) third, null, false, null, null, null, null, null, null,  (Function3) thirdLabel, composer, 805306368, 510);
                    }
                    return unit;
                }
            default:
                {
                    ColumnScope scope = (ColumnScope) o1;
                    Composer composer = (Composer) o2;
                    int changed = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$FormPage");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The header row holding logo, brand text and badge is opened with the
                        // same container sequence as mode 1 and closed by composer.endNode() right
                        // after the badge.
                        ChartKt.verticalSpacer(24, composer, 6);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int hash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeWrappersKt.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeWrappersKt.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                            composer.updateRememberedValue(hash); composer.apply(hash, setHash);
                        }
                        ComposeWrappersKt.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                        BrandMarkKt.BrandMark(40, null, false, composer, 6, 6);
                        ChartKt.horizontalSpacer(10, composer, 6);
                        ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                        ComposeWrappersKt.text("papernest", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ComposeWrappersKt.textStyleCopy(((Typography) composer.consume(localTypography)).getHeadlineSmall(), FontWeight.Companion.getBold(), TextUnitKt.getSp(-0.5)), 65534, composer, 0, 0);
                        ChartKt.horizontalSpacer(6, composer, 6);
                        ChartKt.LabelText("Partner", 0L, 0L, composer, 6, 6);
                        composer.endNode();
                        ChartKt.verticalSpacer(36, composer, 6);
                        TextStyle headlineStyle = ((Typography) composer.consume(localTypography)).getHeadlineLarge();
                        ComposeWrappersKt.text("Self-service printing for your shop", null, 0L, 0L, null, null, 0L, null,
                                TextUnitKt.getSp(38), 0, false, 0, 0, headlineStyle, 64510, composer, 0, 0);
                        ChartKt.verticalSpacer(10, composer, 6);
                        long mutedColor = KioskTheme.colorSecondaryText;
                        ComposeWrappersKt.text("Customers scan, upload and pay by UPI. Your printer prints. You see every rupee here.",
                                null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(localTypography)).getBodyLarge(), 65530, composer, 0, 0);
                        ChartKt.verticalSpacer(32, composer, 6);
                        // The icon is built only while the static storefrontIcon is null and is then
                        // stored there, so later calls from any instance reuse that object instead
                        // of replaying the path.
                        ImageVector storefront = ScreenContent.storefrontIcon;
                        if (storefront == null) {
                            ImageVector.Builder iconBuilder = ComposeWrappersKt.iconBuilder("Rounded.Storefront", false);
                            int defaultFillType = VectorKt.getDefaultFillType();
                            long black = ColorKt.Color(0xFF000000L);
                            long fill = black;
                            PathBuilder path = new PathBuilder();
                            path.moveTo(21.9F, 7.89F);
                            path.lineToRelative(-1.05F, -3.37F);
                            path.curveToRelative(-0.22F, -0.9F, -1.0F, -1.52F, -1.91F, -1.52F);
                            path.horizontalLineTo(5.05F);
                            path.curveToRelative(-0.9F, 0.0F, -1.69F, 0.63F, -1.9F, 1.52F);
                            path.lineTo(2.1F, 7.89F);
                            path.curveTo(1.64F, 9.86F, 2.95F, 11.0F, 3.0F, 11.06F);
                            path.verticalLineTo(19.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineToRelative(-7.94F);
                            path.curveTo(22.12F, 9.94F, 22.09F, 8.65F, 21.9F, 7.89F);
                            path.close();
                            path.moveTo(13.0F, 5.0F);
                            path.horizontalLineToRelative(1.96F);
                            path.lineToRelative(0.54F, 3.52F);
                            path.curveTo(15.59F, 9.23F, 15.11F, 10.0F, 14.22F, 10.0F);
                            path.curveTo(13.55F, 10.0F, 13.0F, 9.41F, 13.0F, 8.69F);
                            path.verticalLineTo(5.0F);
                            path.close();
                            path.moveTo(6.44F, 8.86F);
                            path.curveTo(6.36F, 9.51F, 5.84F, 10.0F, 5.23F, 10.0F);
                            path.curveTo(4.3F, 10.0F, 3.88F, 9.03F, 4.04F, 8.36F);
                            path.lineTo(5.05F, 5.0F);
                            path.horizontalLineToRelative(1.97F);
                            path.lineTo(6.44F, 8.86F);
                            path.close();
                            path.moveTo(11.0F, 8.69F);
                            path.curveTo(11.0F, 9.41F, 10.45F, 10.0F, 9.71F, 10.0F);
                            path.curveToRelative(-0.75F, 0.0F, -1.3F, -0.7F, -1.22F, -1.48F);
                            path.lineTo(9.04F, 5.0F);
                            path.horizontalLineTo(11.0F);
                            path.verticalLineTo(8.69F);
                            path.close();
                            path.moveTo(18.77F, 10.0F);
                            path.curveToRelative(-0.61F, 0.0F, -1.14F, -0.49F, -1.21F, -1.14F);
                            path.lineTo(16.98F, 5.0F);
                            path.lineToRelative(1.93F, -0.01F);
                            path.lineToRelative(1.05F, 3.37F);
                            path.curveTo(20.12F, 9.03F, 19.71F, 10.0F, 18.77F, 10.0F);
                            path.close();
                            ComposeWrappersKt.addPath(iconBuilder, path.getNodes(), fill);
                            storefront = iconBuilder.build();
                            ScreenContent.storefrontIcon = storefront;
                        }
                        // First role row runs firstCapture with the storefront icon; the second
                        // runs secondCapture with the tablet icon, and only the first passes
                        // true as its last argument.
                        SetupPartsKt.roleRow((Function0) first, storefront, "I own a print shop",
                                "Sales, kiosks, prices and daily reports", true, composer, 0, 0);
                        ChartKt.verticalSpacer(12, composer, 6);
                        ImageVector kioskIcon = TabletAndroidKt.getTabletAndroid(Icons.Rounded.INSTANCE);
                        SetupPartsKt.roleRow((Function0) second, kioskIcon, "Set up a kiosk", "Use this tablet next to the printer",
                                false, composer, 0, 16);
                        ChartKt.verticalSpacer(28, composer, 6);
                        AnnotatedString.Builder builder = new AnnotatedString.Builder();
                        builder.append("By continuing you agree to the ");
                        FontWeight linkWeight = FontWeight.Companion.getSemiBold();
                        // The int from builder.pushStyle goes back to builder.pop in a finally block, so
                        // that call is made even if appending "Terms" throws. The same pairing
                        // wraps "Privacy Policy"; only those two spans carry linkWeight.
                        int termsStyle = builder.pushStyle(ComposeWrappersKt.spanStyle(0L, linkWeight));
                        try {
                            builder.append("Terms");
                        } finally {
                            builder.pop(termsStyle);
                        }
                        builder.append(" and ");
                        int privacyStyle = builder.pushStyle(ComposeWrappersKt.spanStyle(0L, linkWeight));
                        try {
                            builder.append("Privacy Policy");
                        } finally {
                            builder.pop(privacyStyle);
                        }
                        builder.append(".");
                        AnnotatedString annotatedString = builder.toAnnotatedString();
                        long fontSize = TextUnitKt.getSp(12);
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        composer.startReplaceGroup(5004770);
                        // Here third must be a UriHandler. The LinkOpenAction built from it is stored with
                        // composer.h0 and rebuilt only when composer.changedInstance(handler) is true or the
                        // stored value is Composer.Companion.getEmpty(); startReplaceGroup(5004770) pairs with the endReplaceGroup() below.
                        UriHandler handler = (UriHandler) third;
                        boolean handlerChanged = composer.changedInstance(handler);
                        Object remembered = composer.rememberedValue();
                        if (handlerChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new LinkOpenAction(handler, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // Only one action, onClick, goes with the text, so both styled spans share
                        // it; nothing in the string tells a press on Terms from one on Privacy
                        // Policy.
                        ComposeWrappersKt.text(annotatedString, ComposeWrappersKt.clickable(fullWidth, true, onClick), mutedColor, fontSize, 0L,
                                ComposeWrappersKt.textAlign(3), 0L, 0, false, 0, 0, null, null, null, 261616, composer, 0, 0);
                    }
                    return unit;
                }
        }
    }
}
