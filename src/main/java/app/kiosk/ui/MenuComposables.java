/*
 * Supplies the content blocks for the kiosk's buttons, dialogs and list rows as one Function3,
 * where the variant number picks the branch that invoke runs. Each static field is a shared
 * instance for one variant, so callers can pass these objects wherever a three-argument content
 * lambda is expected instead of building new ones. Every branch follows the same steps: it casts
 * its arguments, checks that the scope is non-null, and then either calls composer.skipToGroupEnd() or emits
 * its content. It always returns Unit. Most branches pass a fixed label to G.P1_2.b; a few
 * delegate to KioskScreens or ChartKt helpers, build a layout node by hand, or build and cache an
 * icon.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.kiosk.PrintUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Composable content lambdas for buttons and list items; the variant picks which one runs. */
public final class MenuComposables implements Function3 {
    /** The Wi-Fi icon, built on first use. */
    private static ImageVector wifiIconCache;

    /**
     * Variant numbers 0 to 27 each match one case in invoke. signOutButton's 28 has no case of its
     * own and runs the default branch, as would any other number passed to the public constructor.
     */
    public static final MenuComposables cancelButton = new MenuComposables(0);
    public static final MenuComposables openSettingsButton = new MenuComposables(1);
    /**
     * dismissButton's branch (variant 2) passes the label "Cancel" in default styling; the label
     * string in each branch, not the field name, decides what is shown.
     */
    public static final MenuComposables dismissButton = new MenuComposables(2);
    /**
     * cancelErrorButton, cancelLinkButton, cancelFilledButton and cancelOutlinedButton (variants
     * 3, 6, 14 and 21) run identical branches, each drawing "Cancel" in ColorPalette.muted, so a
     * change meant for all of them must be made in four places.
     */
    public static final MenuComposables cancelErrorButton = new MenuComposables(3);
    public static final MenuComposables settingsItem = new MenuComposables(4);
    public static final MenuComposables notificationsItem = new MenuComposables(5);
    public static final MenuComposables cancelLinkButton = new MenuComposables(6);
    public static final MenuComposables printPosterButton = new MenuComposables(7);
    public static final MenuComposables addButton = new MenuComposables(8);
    public static final MenuComposables seeAllButton = new MenuComposables(9);
    public static final MenuComposables manageButton = new MenuComposables(10);
    public static final MenuComposables yesterdayButton = new MenuComposables(11);
    public static final MenuComposables byKioskItem = new MenuComposables(12);
    public static final MenuComposables todayButton = new MenuComposables(13);
    public static final MenuComposables cancelFilledButton = new MenuComposables(14);
    public static final MenuComposables accountItem = new MenuComposables(15);
    public static final MenuComposables ordersItem = new MenuComposables(16);
    public static final MenuComposables noOrdersMessage = new MenuComposables(17);
    public static final MenuComposables helpLegalItem = new MenuComposables(18);
    public static final MenuComposables setUpKioskButton = new MenuComposables(19);
    public static final MenuComposables bodyColumn = new MenuComposables(20);
    public static final MenuComposables cancelOutlinedButton = new MenuComposables(21);
    public static final MenuComposables shopItem = new MenuComposables(22);
    public static final MenuComposables loadingItem = new MenuComposables(23);
    public static final MenuComposables shareLinkButton = new MenuComposables(24);
    public static final MenuComposables addIconButton = new MenuComposables(25);
    public static final MenuComposables deleteAccountButton = new MenuComposables(26);
    public static final MenuComposables quadaRelVersionItem = new MenuComposables(27);
    public static final MenuComposables signOutButton = new MenuComposables(28);
    /**
     * Set once at construction and never reassigned, so one instance always produces the same
     * content on every call to invoke.
     */
    public final int variant;

    /**
     * Any int is accepted with no range check; values outside 0 to 27 fall through to the Sign out
     * branch rather than failing.
     */
    public MenuComposables(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Read once before the switch, but only variants 20, 25 and 27 build modifiers from it;
        // unit is the shared return value of every branch.
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws if the scope is null. The string only names the receiver in the error
                // message; the cast type, not this name, decides which scope objects are accepted.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Bits 0 and 4 of changed are tested together: the content is bypassed only when
                // bit 4 is set, bit 0 is clear and composer.getSkipping() returns true. For changed = 16, 16
                // & 0x11 = 16, so the outcome depends on B(). For 17 the mask gives 17 and for 6
                // it gives 0, so both emit the label. Every branch repeats this test.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The only button branch with an explicit size. TextUnitKt.getSp(18) yields a long
                    // that fills the fourth argument of G.P1_2.b, where the other button branches
                    // pass 0L.
                    long fontSize = TextUnitKt.getSp(18);
                    // Across this file the last integer tracks the arguments supplied: 131070 with
                    // only a label, 131066 when a colour is also given, 131058 here with colour
                    // and size, and 130544 in variant 27. The second argument after composer is
                    // 3078 here and 3120 in variant 27, against 6 elsewhere. Check an edited call
                    // against these pairings.
                    ComposeWrappersKt.text("Cancel", null, ColorPalette.accent, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                }
                return unit;
            }
            case 1: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes 0L for both colour and size, unlike the accent-coloured links such as
                    // variants 7, 9 and 10.
                    ComposeWrappersKt.text("Open settings", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                }
                return unit;
            }
            case 2: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeWrappersKt.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                }
                return unit;
            }
            case 3: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeWrappersKt.text("Cancel", null, ColorPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                }
                return unit;
            }
            case 4: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // List-item variants take a LazyItemScope scope instead of RowScope and hand the row to
                    // KioskScreens.SettingRow with only a title here. The two nulls and the
                    // trailing 6, 6 differ from variant 16, which also passes a subtitle.
                    KioskScreens.SettingRow("Settings", null, null, composer, 6, 6);
                }
                return unit;
            }
            case 5: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Variants 5, 12, 15, 18 and 22 differ only in the title passed to
                    // ChartKt.TitledSection; each passes null for the other two object parameters
                    // and 6, 6 after composer.
                    ChartKt.TitledSection("Notifications", null, null, composer, 6, 6);
                }
                return unit;
            }
            case 6: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeWrappersKt.text("Cancel", null, ColorPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                }
                return unit;
            }
            case 7: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeWrappersKt.text("Print poster", null, ColorPalette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                }
                return unit;
            }
            case 8: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeWrappersKt.text("Add", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                }
                return unit;
            }
            case 9: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeWrappersKt.text("See all", null, ColorPalette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                }
                return unit;
            }
            case 10: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeWrappersKt.text("Manage", null, ColorPalette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                }
                return unit;
            }
            case 11: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The check names OutlinedButton, but the cast is to the same RowScope used by the
                // TextButton and Button branches, so the scope type accepted is identical and only
                // the error message differs.
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeWrappersKt.text("Yesterday", null, ColorPalette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                }
                return unit;
            }
            case 12: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChartKt.TitledSection("By kiosk", null, null, composer, 6, 6);
                }
                return unit;
            }
            case 13: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // "Today" uses the default colour while "Yesterday" (variant 11) uses
                    // ColorPalette.accent; neither label nor colour can be changed by a caller,
                    // since both are fixed per variant.
                    ComposeWrappersKt.text("Today", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                }
                return unit;
            }
            case 14: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeWrappersKt.text("Cancel", null, ColorPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                }
                return unit;
            }
            case 15: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChartKt.TitledSection("Account", null, null, composer, 6, 6);
                }
                return unit;
            }
            case 16: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Supplying the subtitle "Paid orders, newest first" comes with trailing
                    // integers 54 and 4 instead of the 6 and 6 used by the title-only call in
                    // variant 4.
                    KioskScreens.SettingRow("Orders", "Paid orders, newest first", null, composer, 54, 4);
                }
                return unit;
            }
            case 17: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Variants 17 and 23 show status text ("No orders here yet." and "Loading…")
                    // through KioskScreens.SectionTitle, which takes just the string, the composer
                    // and 6.
                    KioskScreens.SectionTitle("No orders here yet.", composer, 6);
                }
                return unit;
            }
            case 18: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChartKt.TitledSection("Help & legal", null, null, composer, 6, 6);
                }
                return unit;
            }
            case 19: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeWrappersKt.text("Set up kiosk on this device", null, ColorPalette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                }
                return unit;
            }
            case 20: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Inlined box layout node with a single centered 24-unit child.
                    Modifier paddedModifier = ComposeWrappersKt.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 16);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The key hash and the local map are read from the composer before
                    // composer.startReusableNode() is called, and both are later written into the node through
                    // K.b_2.v and B.j_2.s.
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // composer.getInserting() picks the path: when true, composer.createNode(nodeFactory) runs,
                    // otherwise composer.useNode() runs. The setters after this block run on both
                    // paths.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeWrappersKt.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeWrappersKt.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key-hash setter runs only when composer.getInserting() is true or composer.rememberedValue()
                    // differs from the hash read above, so an unchanged hash skips the call.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setKeyHash);
                    }
                    ComposeWrappersKt.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    long color = ColorPalette.accent;
                    // The single child gets a size of 24 from d_2.j on the base modifier, the
                    // accent colour and the value 2. It is emitted between composer.startReusableNode() and
                    // composer.endNode(), which appear once each in this branch.
                    ComposeWrappersKt.circularProgress(ComposeWrappersKt.size(modifier, 24), color, 2, 0L, 0, 24, composer, 390);
                    composer.endNode();
                }
                return unit;
            }
            case 21: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeWrappersKt.text("Cancel", null, ColorPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                }
                return unit;
            }
            case 22: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChartKt.TitledSection("Shop", null, null, composer, 6, 6);
                }
                return unit;
            }
            case 23: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    KioskScreens.SectionTitle("Loading…", composer, 6);
                }
                return unit;
            }
            case 24: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeWrappersKt.text("Share link", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                }
                return unit;
            }
            case 25: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon is built once and cached.
                    ImageVector icon = wifiIconCache;
                    if (icon == null) {
                        // The builder is named "Rounded.Add". The PathBuilder calls below use fixed
                        // numbers, and path.a is then added to the builder together with a fill
                        // made from ColorKt.Color(0xFF000000L).
                        ImageVector.Builder builder = ComposeWrappersKt.iconBuilder("Rounded.Add", false);
                        int fillType = VectorKt.getDefaultFillType();
                        long fill = ColorKt.Color(0xFF000000L);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(18.0f, 13.0f);
                        path.horizontalLineToRelative(-5.0f);
                        path.verticalLineToRelative(5.0f);
                        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        path.verticalLineToRelative(-5.0f);
                        path.horizontalLineTo(6.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        path.horizontalLineToRelative(5.0f);
                        path.verticalLineTo(6.0f);
                        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        path.verticalLineToRelative(5.0f);
                        path.horizontalLineToRelative(5.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.close();
                        ComposeWrappersKt.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        wifiIconCache = icon;
                    }
                    // The icon (sized 18 through d_2.j), a 4 spacer from ChartKt.verticalSpacer
                    // and the "Add" label are emitted in that order inside the button scope.
                    ComposeWrappersKt.icon(icon, null, ComposeWrappersKt.size(modifier, 18), 0L, 8, composer, 432);
                    ChartKt.verticalSpacer(4, composer, 6);
                    ComposeWrappersKt.text("Add", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                }
                return unit;
            }
            case 26: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The only branch that uses ColorPalette.danger.
                    ComposeWrappersKt.text("Delete account", null, ColorPalette.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                }
                return unit;
            }
            case 27: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long color = ColorPalette.muted;
                    long fontSize = TextUnitKt.getSp(12);
                    // Unlike the other labels, this one passes a modifier (d_2.d with 1.0f, then
                    // c_2.h with 0.0f, 12 and 1), a size of 12 from m0.c_2.G and a Q0.k_2(3)
                    // argument. The version text is a string literal here.
                    ComposeWrappersKt.text("QuadaRel Partner 1.1.3", ComposeWrappersKt.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 12), color, fontSize, null, null, 0L, ComposeWrappersKt.textAlign(3), 0L, 0, false, 0, 0, null, 130544, composer, 0, 0);
                }
                return unit;
            }
            default: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reached by variant 28 (signOutButton) and by any variant number without its
                    // own case.
                    ComposeWrappersKt.text("Sign out", null, ColorPalette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                }
                return unit;
            }
        }
    }
}
