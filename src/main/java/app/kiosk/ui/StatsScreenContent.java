/*
 * Draws one of five Compose bodies, chosen by caseIndex. All of them read the same OwnerState
 * snapshot and send clicks to the same AppViewModel. The bodies are a header row with a time-based
 * greeting, the printers list and an avatar initial; a wrapping row of order filter chips; a list
 * item that hosts that chip row; the bottom navigation items; and a 7/30/90-day report range
 * selector. Each body first tests the passed flags and may call composer.skipToGroupEnd() instead of emitting
 * anything. Click actions are built only when an input changes and are otherwise read back from
 * the composer slot, so repeated passes reuse the same action object.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.SelectableChipColors;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.api.Account;
import app.printer2.AppViewModel;
import app.printer2.MainTab;
import app.printer2.OwnerState;
import app.printer2.StatusUpdateTask;
import app.printer2.NavigationAction;

import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// The case index selects which composable body this lambda renders.
public final class StatsScreenContent implements Function3 {
    /**
     * Selects the branch of invoke. Values 0 to 3 have their own bodies, and any other value falls
     * to the report-range selector.
     */
    public final int caseIndex;
    /**
     * Snapshot read for the signed-in account, the active orders filter, the tab and the report
     * days. No branch here modifies it.
     */
    public final OwnerState uiState;
    /**
     * Receiver of every click action built below. It is also part of each change check, so handing
     * in a different view model rebuilds the cached actions.
     */
    public final AppViewModel viewModel;

    /**
     * Lets a caller pick the branch explicitly, as case 2 does when it builds the chip row with
     * index 1.
     */
    public StatsScreenContent(OwnerState ownerState, AppViewModel appViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.uiState = ownerState;
        this.viewModel = appViewModel;
    }

    /**
     * Takes its arguments in the reverse order of the three-argument constructor and fixes the
     * case index at 0, which gives the header row.
     */
    public StatsScreenContent(AppViewModel appViewModel, OwnerState ownerState) {
        this.caseIndex = 0;
        this.viewModel = appViewModel;
        this.uiState = ownerState;
    }

    /**
     * Receiver, composer and flags arrive untyped through Function3 and are cast inside each
     * branch. Every branch returns Unit.INSTANCE, whether it drew or skipped.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        // rectangleShape and modifier are shared by all branches: modifier starts each modifier
        // chain and rectangleShape is passed to every background call.
        Shape rectangleShape = RectangleShapeKt.getRectangleShape();
        Modifier modifier = Modifier.Companion;
        // Sentinel compared with the value read by composer.rememberedValue(). It tells a slot that was never
        // filled apart from one that holds a stored action.
        Object empty = Composer.Companion.getEmpty();
        // Bit ORed into the flags by the navigation branch when composer.changed(navigationBar) returns
        // true; 2 is used otherwise.
        int changedFlag = 4;
        Unit unit = Unit.INSTANCE;
        AppViewModel viewModel = this.viewModel;
        OwnerState uiState = this.uiState;
        switch (this.caseIndex) {
            case 0:
                {
                    LazyItemScope item = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) flags).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    // Skips drawing only when the masked flags equal 16 and composer.getSkipping() also
                    // returns true. For example, flags 0x10 pass the first test, while flags 0 or
                    // 0x11 fail it and always draw.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Outer row at width fraction 1.0 with vertical centering. The weighted
                        // column and the avatar box below become its children.
                        Modifier rowModifier = ComposeWrappersKt.padding(SizeKt.fillMaxWidth(modifier,
                                1.0F), 0.0F, 4, 0.0F, 0.0F);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Every node here follows the same order: start, then create or reuse
                        // depending on composer.getInserting(), then set policy, locals, key hash and modifier.
                        // The key hash is rewritten only when creating, or when the stored value
                        // differs from rowKeyHash.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeWrappersKt.set(composer, rowPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeWrappersKt.set(composer, rowLocals, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeWrappersKt.set(composer, rowNodeModifier, setModifier);
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true lets the greeting column take all the width that
                        // the avatar box leaves over.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeWrappersKt.set(composer, columnPolicy, setPolicy);
                        ComposeWrappersKt.set(composer, columnLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
                        }
                        ComposeWrappersKt.set(composer, columnNodeModifier, setModifier);
                        // Greeting follows the hour in India Standard Time.
                        int hour = LocalTime.now(ZoneId.of("Asia/Kolkata")).getHour();
                        // Boundaries: hours 5 to 11 give morning, 12 to 16 give afternoon, and 17
                        // through 4 give evening. So 16:59 reads afternoon and 04:30 reads
                        // evening.
                        String greeting = 5 <= hour && hour < 12 ? "Good morning"
                                : 12 <= hour && hour < 17 ? "Good afternoon" : "Good evening";
                        // Greeting is drawn in ColorPalette.muted with text size value 13.
                        ComposeWrappersKt.text(greeting, null, ColorPalette.muted, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, 131058, composer, 0, 0);
                        // The printers list sits under the greeting inside the same weighted
                        // column, so it shares that column's width.
                        KioskScreens.PrintersList(viewModel, uiState, composer, 0);
                        // Ends the column node begun above, so the avatar box that follows becomes
                        // the row's second child.
                        composer.endNode();
                        Modifier avatarModifier = ComposeWrappersKt.background(ClipKt.clip(ComposeWrappersKt.size(modifier,
                                42), RoundedCornerShapeKt.getCircleShape()), ColorPalette.primary, rectangleShape);
                        // Group key around the change check; the p(false) after the action is read
                        // ends the group.
                        composer.startReplaceGroup(5004770);
                        boolean changed = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        // A new NavigationAction (kind 6: Settings tab) is built only when composer.changedInstance(viewModel) reports a
                        // change or the slot still holds the empty sentinel. Otherwise the stored
                        // instance is reused, and the clickable gets the same Function0 across
                        // passes.
                        if (changed || remembered == empty) {
                            remembered = new NavigationAction(viewModel, 6);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onAvatarClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        Modifier clickableAvatar = ComposeWrappersKt.clickable(avatarModifier, false, onAvatarClick);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(composer, clickableAvatar);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeWrappersKt.set(composer, boxPolicy, setPolicy);
                        ComposeWrappersKt.set(composer, boxLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
                        }
                        ComposeWrappersKt.set(composer, boxNodeModifier, setModifier);
                        // me may be null, in which case "?" is passed instead of the account name.
                        Account me = uiState.me;
                        // Upper-casing with Locale.ROOT gives the same result on every device
                        // locale; for example, "i" becomes "I" even when a Turkish locale is
                        // active.
                        String initial = StringsKt.take(me != null ? me.email : "?", 1).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(initial, "toUpperCase(...)");
                        ComposeWrappersKt.text(initial, null, ColorPalette.onPrimary, 0L, FontWeight.Companion.getExtraBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 131034, composer, 0, 0);
                        // The first close ends the avatar box, and the second ends the outer row
                        // opened at the top of this branch.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    FlowRowScope flowRow = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) flags).intValue();
                    Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                    // Same skip test as the header branch.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws one chip per entry of KioskScreens.filters, each a (filter key,
                        // visible label) pair. A chip is selected when its key equals
                        // uiState.ordersFilter under null-safe equality, so a null filter selects
                        // no chip unless some key is also null.
                        for (Pair filter : (List<Pair>) (List) KioskScreens.filters) {
                            String key = (String) filter.getFirst();
                            String label = (String) filter.getSecond();
                            boolean selected = Intrinsics.areEqual(uiState.ordersFilter, key);
                            composer.startReplaceGroup(-1633490746);
                            // The non-short-circuit | makes both composer.i and composer.g run on
                            // every pass. A change in either the view model or the key rebuilds
                            // the StatusUpdateTask (kind 1 stores the filter and reloads the orders).
                            boolean changed = composer.changedInstance(viewModel) | composer.changed(key);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new StatusUpdateTask(viewModel, key, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.endReplaceGroup();
                            ComposableLambda labelContent = ComposableLambdaKt.rememberComposableLambda(-394916850, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                                ComposeWrappersKt.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, c, 0, 0);
                                return Unit.INSTANCE;
                            }, composer, 54);
                            long selectedContainer = ColorPalette.primary;
                            long selectedLabel = ColorPalette.onPrimary;
                            long container = ColorPalette.chipContainer;
                            // Only the container, selected container and selected label get kiosk
                            // colors; every other slot keeps the FilterChip default. A selected
                            // chip has a transparent border, an unselected one ColorPalette.chipBorder.
                            SelectableChipColors chipColors = ComposeWrappersKt.filterChipColors(container, selectedContainer, selectedLabel, composer, 0);
                            BorderStroke border = ComposeWrappersKt.filterChipBorder(selected, ColorPalette.chipBorder, composer, 0);
                            // Draws the chip with the resolved colors and border. onClick is the
                            // cached StatusUpdateTask that holds this chip's key.
                            ChipKt.FilterChip(selected, onClick, (Function2) labelContent, null, false, null, null, null, chipColors, null,
                                    border, null, composer, 384, 0, 2808);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    LazyItemScope item = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) flags).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Arrangement.Horizontal top = Arrangement.INSTANCE.getStart();
                        // Lays out the filter chips with spacing value 8. Its content is a new
                        // instance with case 1 that shares this state and view model, so chip
                        // selection follows the same snapshot as the rest of the list.
                        FlowLayoutKt.FlowRow(null, ComposeWrappersKt.spacedBy(8), null, null, 0, 0,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-402181816, true, new StatsScreenContent(uiState, viewModel, 1), composer, 54), composer,
                                1572912, 61);
                    }
                    return unit;
                }
            case 3:
                {
                    RowScope navigationBar = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) flags).intValue();
                    Intrinsics.checkNotNullParameter(navigationBar, "$this$NavigationBar");
                    // When the bits under mask 6 are zero, 4 is ORed in if
                    // composer.changed(navigationBar) returns true, and 2 otherwise. Skipping then needs
                    // (flags & 0x13) == 18, so flags 0 become 2 and always draw.
                    if ((intValue & 6) == 0) {
                        intValue |= !composer.changed(navigationBar) ? 2 : changedFlag;
                    }
                    if ((intValue & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws one item per navItems triple of (tab, title, icon). Selection
                        // compares the MainTab constant with uiState.tab by identity.
                        for (Triple navItem : (List<Triple>) (List) KioskScreens.navItems) {
                            MainTab tab = (MainTab) navItem.getFirst();
                            String title = (String) navItem.getSecond();
                            ImageVector icon = (ImageVector) navItem.getThird();
                            boolean selected = uiState.tab == tab;
                            composer.startReplaceGroup(-1633490746);
                            // tab.ordinal() stands in for the tab in the change check, so moving
                            // to a different constant rebuilds the TabAction.
                            boolean changed = composer.changedInstance(viewModel) | composer.changed(tab.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = (Function0<Unit>) () -> {
                                    viewModel.selectTab(tab);
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.endReplaceGroup();
                            ComposableLambda iconContent = ComposableLambdaKt.rememberComposableLambda(1055679667, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                                ComposeWrappersKt.icon(icon, title, null, 0L, 12, c, 0);
                                return Unit.INSTANCE;
                            }, composer, 54);
                            ComposableLambda labelContent = ComposableLambdaKt.rememberComposableLambda(776189136, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                                ComposeWrappersKt.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, c, 0, 0);
                                return Unit.INSTANCE;
                            }, composer, 54);
                            // The selected icon uses onPrimary, the selected text and indicator
                            // use primary, and the unselected icon and text use muted; the disabled
                            // colors keep the NavigationBarItem defaults.
                            NavigationBarItemColors itemColors = ComposeWrappersKt.navigationBarItemColors(ColorPalette.onPrimary, ColorPalette.primary,
                                    ColorPalette.primary, ColorPalette.muted, ColorPalette.muted, composer, 0);
                            // Only the flag bits under mask 0xe are forwarded, ORed with 0x180c00,
                            // so the bit chosen from composer.changed(navigationBar) reaches the item
                            // call.
                            NavigationBarKt.NavigationBarItem(navigationBar, selected, onClick, (Function2) iconContent, null, false, (Function2) labelContent, false,
                                    itemColors, null, composer, intValue & 0xe | 0x180c00, 344);
                        }
                    }
                    return unit;
                }
            default:
                {
                    LazyItemScope item = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) flags).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Surface-colored background using the shape from ComposeWrappersKt.roundedShape(14), padded by
                        // gap. It holds a row whose children are also spaced by gap.
                        Modifier background = ComposeWrappersKt.background(ClipKt.clip(modifier, ComposeWrappersKt.roundedShape(14)), ColorPalette.surface,
                                rectangleShape);
                        float gap = 4;
                        Modifier padded = ComposeWrappersKt.padding(background, gap);
                        Arrangement.Horizontal top = Arrangement.INSTANCE.getStart();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeWrappersKt.spacedBy(gap), Alignment.Companion.getTop(), composer, 6);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeWrappersKt.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeWrappersKt.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
                        }
                        ComposeWrappersKt.set(composer, rowNodeModifier, ComposeUiNode.Companion.getSetModifier());
                        composer.startReplaceGroup(2062799867);
                        // Fixed choices of 7, 30 and 90 days, each a (day count, label) pair.
                        Pair[] options = new Pair[3];
                        options[0] = new Pair(7, "7 days");
                        options[1] = new Pair(30, "30 days");
                        options[2] = new Pair(90, "90 days");
                        for (Pair option : (List<Pair>) CollectionsKt.listOf(options)) {
                            int days = ((Number) option.getFirst()).intValue();
                            String label = (String) option.getSecond();
                            // Exactly one option is highlighted when reportDays is 7, 30 or 90.
                            // For any other value, such as 14, none is.
                            boolean selected = uiState.reportDays == days;
                            if (!(1.0F > 0.0)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // Equal weight 1 on each of the three options splits the row into
                            // equal thirds.
                            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                            float optionSpacing = 10;
                            // A selected option gets a ColorPalette.primary background; the others
                            // get ColorKt.Color(0L).
                            Modifier optionModifier = ComposeWrappersKt.background(ClipKt.clip(weight, ComposeWrappersKt.roundedShape(optionSpacing)),
                                    selected ? ColorPalette.primary : ColorKt.Color(0L), rectangleShape);
                            composer.startReplaceGroup(-1633490746);
                            // The ActionRunner (default kind: store the days, load that report) is rebuilt when either the view model or the day
                            // count changes.
                            boolean changed = composer.changedInstance(viewModel) | composer.changed(days);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new ActionRunner(viewModel, days, 7);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.endReplaceGroup();
                            // Text color is the inverse of the background: onPrimary on a selected
                            // option, primary otherwise. The click modifier wraps the background,
                            // so the whole option area responds to taps.
                            ComposeWrappersKt.text(label,
                                    ComposeWrappersKt.padding(ComposeWrappersKt.clickable(optionModifier,
                                    true, onClick), 0.0F, optionSpacing),
                                    selected ? ColorPalette.onPrimary : ColorPalette.primary, 0L, FontWeight.Companion.getSemiBold(), null,
                                    0L, ComposeWrappersKt.textAlign(3), 0L, 0, false, 0, 0, null, 130520, composer, 0, 0);
                        }
                        // Ends the group opened before the loop; the following p(true) ends the
                        // row node.
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
