/*
 * Supplies nineteen fixed composable label contents from one class, each chosen by a variant
 * index. Each shared static instance draws one constant text. The exceptions are variant 16, which
 * draws a back-arrow icon it builds once and caches in a static field, and the default branch,
 * which draws six mask bullets in a large font. Every branch uses the same skip rule, and invoke
 * always returns Unit, so these instances can be passed around as two-argument composable lambdas.
 */
package app.kiosk.ui;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;


/**
 * Instances hold only their variant, so the static instances below can be shared by every caller.
 */
public final class LabelContent2 implements Function2 {
    /**
     * The field order matches the variant index, from pinLabel at 0 to maskedPasswordLabel at 18.
     */
    public static final LabelContent2 pinLabel = new LabelContent2(0);
    public static final LabelContent2 staffPinLabel = new LabelContent2(1);
    public static final LabelContent2 kioskSettingsLabel = new LabelContent2(2);
    public static final LabelContent2 setUpKioskLabel = new LabelContent2(3);
    public static final LabelContent2 addKioskLabel = new LabelContent2(4);
    public static final LabelContent2 deleteAccountLabel = new LabelContent2(5);
    public static final LabelContent2 signOutLabel = new LabelContent2(6);
    public static final LabelContent2 pairTabletLabel = new LabelContent2(7);
    public static final LabelContent2 shopDetailsLabel = new LabelContent2(8);
    public static final LabelContent2 pinTitleLabel = new LabelContent2(9);
    public static final LabelContent2 repeatPinLabel = new LabelContent2(10);
    public static final LabelContent2 userNameLabel = new LabelContent2(11);
    public static final LabelContent2 printerAddressLabel = new LabelContent2(12);
    public static final LabelContent2 serverAddressLabel = new LabelContent2(13);
    public static final LabelContent2 pairingCodeLabel = new LabelContent2(14);
    public static final LabelContent2 emailLabel = new LabelContent2(15);
    public static final LabelContent2 backIcon = new LabelContent2(16);
    public static final LabelContent2 passwordLabel = new LabelContent2(17);
    public static final LabelContent2 maskedPasswordLabel = new LabelContent2(18);
    /**
     * Selects the switch branch. Variant 17 is the last explicit case, so 18 and any larger value
     * reach the default branch.
     */
    public final int variant;
    /** The back arrow of variant 16, built on first use. */
    private static ImageVector arrowBack;

    public LabelContent2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Variant 0 is held by pinLabel and wrapped by ComposableSingletons.lambda5. It draws
            // the same text as variant 9, but as a separate instance.
            case 0:
                Composer composer = (Composer) obj;
                // The label is skipped only when the low two flag bits equal 2 and the composer is
                // skipping. For example, flags 6 (binary 110) give 2 and skip, while 0, 1 or 3
                // always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeWrappersKt.text("PIN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // Variant 1 is held by staffPinLabel and is the content of
            // ComposableSingletons.lambda4.
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ComposeWrappersKt.text("Staff PIN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer2, 0, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            // Variants 2 to 8 follow the static fields in order, from kioskSettingsLabel to
            // shopDetailsLabel. Each draws its text with every style argument left at its default.
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ComposeWrappersKt.text("Kiosk settings", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer3, 0, 0);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    ComposeWrappersKt.text("Set up kiosk here", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer4, 0, 0);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    ComposeWrappersKt.text("Add a kiosk", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer5, 0, 0);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            // Variants 5 and 6 end in a question mark, so they read as prompts rather than plain
            // field labels.
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    ComposeWrappersKt.text("Delete your account?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer6, 0, 0);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    ComposeWrappersKt.text("Sign out?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer7, 0, 0);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    ComposeWrappersKt.text("Pair a tablet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer8, 0, 0);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    ComposeWrappersKt.text("Shop details", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer9, 0, 0);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            // Variant 9 is held by pinTitleLabel. Its output is identical to variant 0, so either
            // instance draws "PIN".
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    ComposeWrappersKt.text("PIN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer10, 0, 0);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            // Variants 10 to 15 map in order to repeatPinLabel, userNameLabel,
            // printerAddressLabel, serverAddressLabel, pairingCodeLabel and emailLabel.
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    ComposeWrappersKt.text("Repeat PIN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer11, 0, 0);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    ComposeWrappersKt.text("User name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer12, 0, 0);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    ComposeWrappersKt.text("Or printer IP address", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer13, 0, 0);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.getSkipping()) {
                    ComposeWrappersKt.text("Server address", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer14, 0, 0);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.getSkipping()) {
                    ComposeWrappersKt.text("6-digit pairing code", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer15, 0, 0);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.getSkipping()) {
                    ComposeWrappersKt.text("Email", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer16, 0, 0);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            // Variant 16 is held by backIcon. It is the only branch that draws an icon instead of
            // text.
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer17.getSkipping()) {
                    // the arrow icon is built once and cached
                    ImageVector arrowBack = LabelContent2.arrowBack;
                    // The icon is built only while the static field is still null. Every later
                    // call reuses the stored vector and skips path building.
                    if (arrowBack == null) {
                        ImageVector.Builder builder = ComposeWrappersKt.iconBuilder("AutoMirrored.Rounded.ArrowBack", true);
                        int fillType = VectorKt.getDefaultFillType();
                        long fill = ColorKt.Color(0xFF000000L);
                        PathBuilder path = new PathBuilder();
                        // Tracing the path: a shaft runs left from (19,11) to (7.83,11). The upper
                        // arm goes out to a rounded end near (12.71,4.70), then back down to the
                        // tip near (4.71,12). The lower arm reaches (11.30,19.29), and the path
                        // returns along y = 13 to x = 19. The last two curves round the right end
                        // out to x = 20, giving a left-pointing arrow.
                        path.moveTo(19.0f, 11.0f);
                        path.horizontalLineTo(7.83f);
                        path.lineToRelative(4.88f, -4.88f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.lineToRelative(-6.59f, 6.59f);
                        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path.lineToRelative(6.59f, 6.59f);
                        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.lineTo(7.83f, 13.0f);
                        path.horizontalLineTo(19.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.close();
                        // The whole outline is added as a single path filled with solid black.
                        ComposeWrappersKt.addPath(builder, path.getNodes(), fill);
                        arrowBack = builder.build();
                        LabelContent2.arrowBack = arrowBack;
                    }
                    // The icon gets the content description "Back" for accessibility.
                    ComposeWrappersKt.icon(arrowBack, "Back", null, 0L, 12, composer17, 0);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            // Variant 17 is held by passwordLabel.
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer18.getSkipping()) {
                    ComposeWrappersKt.text("Password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer18, 0, 0);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            // Variant 18 is held by maskedPasswordLabel and by any larger index. It always draws
            // exactly six bullets, whatever value they stand for.
            default:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer19.getSkipping()) {
                    // At 28 sp in the pinMask color, the bullets stand out larger than the
                    // default-sized labels above.
                    long fontSize = TextUnitKt.getSp(28);
                    ComposeWrappersKt.text("\u2022\u2022\u2022\u2022\u2022\u2022", null, ColorPalette.pinMask, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer19, 0, 0);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
        }
        // Every branch, skipped or not, ends here and returns Unit.
        return unit;
    }
}
