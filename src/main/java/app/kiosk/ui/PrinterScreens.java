/*
 * Builds the kiosk screens from a UiState. kioskScreen wraps KioskViewModel methods into a
 * KeypadActions bundle and hands it to keypadScreen, which lays out the ScreenContent mode 0 content under a
 * print-status overlay and a pending-QR overlay. entryPanel picks an update notice, a
 * print-from-phone notice or keypadPanel with its six code boxes and key grid; idlePanel shows the
 * brand header, statusBadge, the kiosk QR and prices. The PIN dialog opens from a remembered
 * showPin flag and takes its lockout from vm.prefs. Each method folds per-argument checks into
 * a dirty mask, runs composer.skipToGroupEnd() instead of its body when the mask shows no change and
 * composer.getSkipping() agrees, and finally leaves its arguments with composer.endRestartGroup()'s scope.
 */
package app.kiosk.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import app.api.DelayOptions;
import app.api.KeypadActions;
import app.api.KioskInfo;
import app.api.KioskQr;
import app.api.PinLocked;
import app.api.SecurePrefs;
import app.printer2.BusyState;
import app.printer2.DoneState;
import app.printer2.FailedState;
import kiosk.KioskViewModel;
import app.printer2.PausedState;
import app.printer2.PrinterHost;
import app.printer2.PrintingState;
import app.printer2.UiState;

public abstract class PrinterScreens {
    /** Whether the compact layout with smaller sizes and spacing is in use. */
    public static final ProvidableCompositionLocal compactLayout;

    static {
        // Every panel reads compactLayout with composer.consume and casts the result to Boolean;
        // outside a provider it is the regular (not compact) layout.
        Function0 defaultValue = () -> Boolean.FALSE;
        compactLayout = CompositionLocalKt.staticCompositionLocalOf(defaultValue);
    }

    /**
     * Stacks the code-entry panel: an optional "Already paid?" line, the prompt, six code boxes, a
     * message line and the keypad. It reads state.code, codeError, canTakeJobs(), statusMessage() and
     * overlay, and forwards the digit, back and clear callbacks from actions to keypad.
     */
    public static final void keypadPanel(KeypadActions actions, UiState state, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(136919494);
        // The test masks with 0x93 and needs 146, that is bits 2, 16 and 128 set and bit 1 clear.
        // Each argument adds 2, 16 or 128 when its check is false and 4, 32 or 256 when true, so
        // any true check leaves its low bit unset and forces the body to run unless changed
        // already carries that bit. Example: changed 0 and all three checks false gives 2|16|128 =
        // 146, and only then does composer.getSkipping() decide.
        if (((changed | (composer.changed(actions) ? 4 : 2) | (composer.changedInstance(state) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean compact = (Boolean) composer.consume(PrinterScreens.compactLayout);
            // Padding figures are 40 and 28 in the regular layout and 16 and 10 in the compact
            // one.
            Modifier padded = ComposeWrappersKt.padding(modifier, compact ? (float) 16 : 40,
                    compact ? (float) 10 : 28);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Same sequence as every other node in this file: composer.createNode(constructor) when
            // composer.getInserting() is set, composer.useNode() otherwise, then measure policy, locals, the hash
            // (written only when composer.getInserting() is set or the stored value differs from hash) and the
            // modifier, in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeWrappersKt.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeWrappersKt.set(composer, locals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeWrappersKt.set(composer, materialized, setModifier);
            composer.startReplaceGroup(-1549691590);
            // The "Already paid?" line is left out in the compact layout; the prompt below is
            // always shown, at 20 compact or 30 regular.
            if (!compact) {
                ComposeWrappersKt.text("Already paid?", null, KioskTheme.colorSecondaryText, TextUnitKt.getSp(18), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, 131058, composer, 0, 0);
            }
            composer.endReplaceGroup();
            long primary = KioskTheme.colorPrimary;
            FontWeight bold = FontWeight.Companion.getBold();
            ComposeWrappersKt.text("Enter your 6-digit code", null, primary, compact ? TextUnitKt.getSp(20) : TextUnitKt.getSp(30), bold, null, 0L,
                    null, 0L, 0, false, 0, 0, null, 131026, composer, 0, 0);
            Modifier base = Modifier.Companion;
            // The gap under the prompt is 10 compact or 20 regular; the digit boxes then share one
            // row with a gap of 6 or 10 between them.
            SpacerKt.Spacer(ComposeWrappersKt.height(base, compact ? (float) 10 : 20), composer, 0);
            float gap = compact ? (float) 6 : 10;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeWrappersKt.spacedBy(gap), Alignment.Companion.getTop(), composer, 0);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeWrappersKt.set(composer, rowPolicy, setMeasurePolicy);
            ComposeWrappersKt.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
            }
            ComposeWrappersKt.set(composer, rowMaterialized, setModifier);
            composer.startReplaceGroup(-1829612945);
            // One box per digit of the six-digit code; the next box to fill is outlined.
            for (int index = 0; index < 6; index++) {
                // state.code is read fresh each pass. Characters past the sixth are never looked
                // at, and a code shorter than six leaves the later boxes with a null character.
                String code = state.code;
                Character character;
                if (index >= 0 && index < code.length()) {
                    character = code.charAt(index);
                } else {
                    character = null;
                }
                Modifier boxSize = ComposeWrappersKt.size(base, compact ? (float) 42 : 54,
                        compact ? 50 : 66);
                float radius = 14;
                Modifier boxModifier = ComposeWrappersKt.border(ComposeWrappersKt.background(ClipKt.clip(boxSize, ComposeWrappersKt.roundedShape(radius)),
                        KioskTheme.colorCard, RectangleShapeKt.getRectangleShape()), 2,
                        index == state.code.length() ? KioskTheme.colorPrimary : KioskTheme.colorBorder,
                        ComposeWrappersKt.roundedShape(radius));
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                ComposeUiNode.Companion.getClass();
                Function0 boxConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                ComposeWrappersKt.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeWrappersKt.set(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 boxSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                    composer.updateRememberedValue(boxHash); composer.apply(boxHash, boxSetHash);
                }
                ComposeWrappersKt.set(composer, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
                String digit;
                // An empty slot shows an empty string in the mono font, so every box keeps the
                // same look whether filled or not.
                if (character == null || (digit = character.toString()) == null) {
                    digit = "";
                }
                // Digit size is 24 compact or 32 regular, semi-bold, in KioskTheme.monoFont.
                long digitSize = compact ? TextUnitKt.getSp(24) : TextUnitKt.getSp(32);
                FontWeight semiBold = FontWeight.Companion.getSemiBold();
                FontFamily mono = KioskTheme.monoFont;
                ComposeWrappersKt.text(digit, null, KioskTheme.colorPrimary, digitSize, semiBold, mono, 0L, null, 0L, 0, false, 0, 0,
                        null, 130962, composer, 0, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            SpacerKt.Spacer(ComposeWrappersKt.height(base, compact ? (float) 4 : 10), composer, 0);
            // Message priority: a codeError always wins; without one, a not-ready state shows
            // statusMessage(); a ready state with no error gets a single space rather than an
            // empty string.
            String message = state.codeError;
            if (message == null) {
                if (!state.canTakeJobs()) {
                    message = state.statusMessage();
                } else {
                    message = " ";
                }
            }
            // Only the quiet case, no error and ready, uses colorSecondaryText; both an error and
            // the not-ready status are shown in colorError.
            long messageColor = state.codeError == null && state.canTakeJobs() ? KioskTheme.colorSecondaryText
                    : KioskTheme.colorError;
            long messageSize = TextUnitKt.getSp(compact ? 13 : 15);
            // The message line gets a fixed height of 36 compact or 44 regular, so the keypad
            // below stays in place whether the line holds a space, one line of text or more.
            ComposeWrappersKt.text(message, ComposeWrappersKt.height(base, compact ? 36 : 44), messageColor,
                    messageSize, null, null, 0L, ComposeWrappersKt.textAlign(3), 0L, 0, false, 0, 0, null, 130544, composer, 0, 0);
            // Keys are enabled only while overlay is null; any print status, finished ones
            // included, disables the whole keypad.
            boolean enabled = state.overlay == null;
            Function0 back = (Function0) actions.back;
            Function0 clear = (Function0) actions.clear;
            // The callbacks are stored untyped in KeypadActions and cast here; a digit that is not
            // a Function1 or a back or clear that is not a Function0 ends in a ClassCastException.
            keypad((Function1) actions.digit, back, clear, enabled, composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments and the incoming changed.
            scope.updateScope((c, i) -> {
                keypadPanel(actions, state, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out a four-row key grid and gives each key a remembered handler built from its
     * character and the onClear, onBack and onDigit callbacks; enabled governs every key at once.
     */
    public static final void keypad(Function1 onDigit, Function0 onBack, Function0 onClear, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(1417419303);
        // Mask 0x493 must equal 1170, which is 2|16|128|1024: all four checks (onDigit, onBack,
        // onClear, enabled) must come back false and bit 1 of changed must be clear. Changed 0
        // with no changes yields exactly 1170, and only then is composer.getSkipping() consulted.
        int dirty = changed | (composer.changedInstance(onDigit) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onClear) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean compact = (Boolean) composer.consume(PrinterScreens.compactLayout);
            // 'C' clears the code, '<' deletes the last digit.
            List rows = CollectionsKt.listOf(new String[]{"123", "456", "789", "C0<"});
            // The same gap, 8 compact or 12 regular, separates rows and the keys within each row.
            float gap = compact ? 8 : 12;
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical spacing = ComposeWrappersKt.spacedBy(gap);
            Modifier base = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 0);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeWrappersKt.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeWrappersKt.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash);
            }
            ComposeWrappersKt.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-2144650688);
            // Rows follow list order, so the grid starts with 1, 2, 3 and ends with Clear, 0 and
            // the backspace key.
            for (String row : (List<String>) rows) {
                Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeWrappersKt.spacedBy(gap), Alignment.Companion.getTop(), composer, 0);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                ComposeUiNode.Companion.getClass();
                Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeWrappersKt.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeWrappersKt.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 rowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    composer.updateRememberedValue(rowHash); composer.apply(rowHash, rowSetHash);
                }
                ComposeWrappersKt.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(15200391);
                int length = row.length();
                for (int position = 0; position < length; position++) {
                    char key = row.charAt(position);
                    String label;
                    // '<' gets the U+232B erase symbol as label and 'C' the word "Clear"; every
                    // other character is its own label.
                    if (key != '<') {
                        if (key != 'C') {
                            label = String.valueOf(key);
                        } else {
                            label = "Clear";
                        }
                    } else {
                        label = "\u232b";
                    }
                    // Key size figures are 84 and 52 compact, 104 and 72 regular, with corner
                    // radius 16.
                    Modifier keySize = ComposeWrappersKt.size(base, compact ? 84 : 104,
                            compact ? 52 : 72);
                    float radius = 16;
                    Modifier keyModifier = ComposeWrappersKt.border(ComposeWrappersKt.background(ClipKt.clip(keySize, ComposeWrappersKt.roundedShape(radius)),
                            Character.isDigit(key) ? KioskTheme.colorCard : KioskTheme.colorKeyFunction, RectangleShapeKt.getRectangleShape()), 1,
                            KioskTheme.colorBorder, ComposeWrappersKt.roundedShape(radius));
                    composer.startReplaceGroup(-1224400529);
                    // The remembered key is compared with the current character; on a mismatch the
                    // new character is stored by composer.changed and keyChanged forces a new key
                    // handler, so a handler is never reused for a different key.
                    int keyChanged = composer.changed(key) ? 1 : 0;
                    // The handler is also rebuilt when the dirty slot of onClear (0x380 == 256),
                    // onBack (0x70 == 32) or onDigit (0xe == 4) shows a changed value. enabled is
                    // left out because the handler is not given it.
                    int invalid = keyChanged | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                            | ((dirty & 0xe) == 4 ? 1 : 0);
                    Object remembered = composer.rememberedValue();
                    // Composer.Companion.getEmpty() is the value this file treats as an empty slot, so the first run
                    // always builds a handler.
                    if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0) () -> {
                            // 'C' clears, '<' deletes the last digit, any other key is a digit.
                            if (key == 'C') {
                                onClear.invoke();
                            } else if (key == '<') {
                                onBack.invoke();
                            } else {
                                onDigit.invoke(key);
                            }
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onKey = (Function0) remembered;
                    composer.endReplaceGroup();
                    // enabled is applied per key here, so while a print is shown, Clear and
                    // backspace are blocked along with the digits.
                    Modifier clickable = ComposeWrappersKt.clickable(keyModifier, enabled, onKey);
                    MeasurePolicy keyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap keyLocals = composer.getCurrentCompositionLocalMap();
                    Modifier keyMaterialized = ComposedModifierKt.materializeModifier(composer, clickable);
                    ComposeUiNode.Companion.getClass();
                    Function0 keyConstructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(keyConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeWrappersKt.set(composer, keyPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeWrappersKt.set(composer, keyLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keySetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, keySetHash);
                    }
                    ComposeWrappersKt.set(composer, keyMaterialized, ComposeUiNode.Companion.getSetModifier());
                    long labelSize;
                    // Digit labels are 24 or 30, function labels 16 or 20, all semi-bold in
                    // colorPrimary.
                    if (Character.isDigit(key)) {
                        labelSize = TextUnitKt.getSp(compact ? 24 : 30);
                    } else {
                        labelSize = compact ? TextUnitKt.getSp(16) : TextUnitKt.getSp(20);
                    }
                    FontWeight semiBold = FontWeight.Companion.getSemiBold();
                    ComposeWrappersKt.text(label, null, KioskTheme.colorPrimary, labelSize, semiBold, null, 0L, null, 0L, 0, false, 0,
                            0, null, 131026, composer, 0, 0);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments and the incoming changed.
            scope.updateScope((c, i) -> {
                keypad(onDigit, onBack, onClear, enabled, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Fills the screen with the main content and stacks the print-status and QR overlays above it;
     * onPinRequest and actions go to the content through ScreenContent mode 0.
     */
    public static final void keypadScreen(UiState state, KeypadActions actions, Function0 onPinRequest, Composer composer, int changed) {
        composer.startRestartGroup(174776843);
        int dirty;
        // Unlike keypadPanel, each argument is checked only when its slot in changed is zero. A
        // caller that fills a slot takes over that argument's bits; kioskScreen fills the
        // onPinRequest slot with 0x180.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(actions) ? 32 : 16;
        }
        // The final mask must again equal 146 under 0x93 before composer.getSkipping() is asked.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onPinRequest) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The whole screen is filled and painted colorBackground before the children are
            // added.
            Modifier background = ComposeWrappersKt.background(fillMaxSize, KioskTheme.colorBackground, RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeWrappersKt.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeWrappersKt.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash);
            }
            ComposeWrappersKt.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // ScreenContent mode 0 gets state, onPinRequest and actions; qrOverlay uses the
            // class with mode 1.
            BoxWithConstraintsKt.BoxWithConstraints(fillMaxSize, null, false,  (Function3) ComposableLambdaKt.rememberComposableLambda(-654683217, true, new ScreenContent((Object) state, onPinRequest, actions, 0), composer, 54),
                    composer, 3078, 6);
            // The print overlay's visibility flag is overlay != null, and the overlay content
            // variant 0 builds what it shows.
            AnimatedVisibilityKt.AnimatedVisibility(state.overlay != null, null, EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F), EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(2011905005, true, new AnimatedSectionContent(state, actions, 0), composer, 54), composer, 200064, 18);
            // The QR overlay needs a qr and no overlay, so any print status hides a
            // pending QR. Both overlays come after the content in the box and so are drawn over
            // it.
            AnimatedVisibilityKt.AnimatedVisibility(state.qr != null && state.overlay == null, null, EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F),
                    EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1639350102, true, new AnimatedSectionContent(state, actions, 1), composer, 54), composer,
                    200064, 18);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments and the incoming changed.
            scope.updateScope((c, i) -> {
                keypadScreen(state, actions, onPinRequest, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Top-level kiosk screen: turns vm's digit, backspace, clear, dismissOverlay and cancelQr
     * methods into remembered function objects, hands them to keypadScreen, and shows the PIN
     * dialog with its lockout message while showPin is true.
     */
    public static final void kioskScreen(KioskViewModel vm, UiState s, Composer composer, int changed) {
        composer.startRestartGroup(-1157546847);
        // Only vm and s are checked; under mask 0x13 the result must be 18 (bits 2 and 16) for the
        // body to be passed over.
        int dirty = (composer.changedInstance(vm) ? 4 : 2) | changed | (composer.changedInstance(s) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            // showPin starts as false and is created only when the slot is empty, so its value
            // lasts across runs; openPin, closePin and PinSubmit all hold this same object.
            Object rememberedShow = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedShow == empty) {
                rememberedShow = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedShow);
            }
            MutableState showPin = (MutableState) rememberedShow;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            // Each vm method reference is rebuilt only when composer.changedInstance(vm) reports true or the
            // slot is empty, so an unchanged vm keeps the same function objects. The last integer,
            // 0 to 3, told the method references apart.
            boolean digitChanged = composer.changedInstance(vm);
            Object rememberedDigit = composer.rememberedValue();
            if (digitChanged || rememberedDigit == empty) {
                Function1 reference = digitKey -> {
                    vm.digit((Character) digitKey);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reference);
                rememberedDigit = reference;
            }
            Object digitFunction = rememberedDigit;
            composer.endReplaceGroup();
            Function1 digit = (Function1) digitFunction;
            composer.startReplaceGroup(5004770);
            boolean backChanged = composer.changedInstance(vm);
            Object rememberedBack = composer.rememberedValue();
            if (backChanged || rememberedBack == empty) {
                Function0 reference = () -> {
                    vm.backspace();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reference);
                rememberedBack = reference;
            }
            Object backFunction = rememberedBack;
            composer.endReplaceGroup();
            Function0 back = (Function0) backFunction;
            composer.startReplaceGroup(5004770);
            boolean clearChanged = composer.changedInstance(vm);
            Object rememberedClear = composer.rememberedValue();
            if (clearChanged || rememberedClear == empty) {
                Function0 reference = () -> {
                    vm.clearCode();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reference);
                rememberedClear = reference;
            }
            Object clearFunction = rememberedClear;
            composer.endReplaceGroup();
            Function0 clear = (Function0) clearFunction;
            composer.startReplaceGroup(5004770);
            boolean dismissChanged = composer.changedInstance(vm);
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == empty) {
                Function0 reference = () -> {
                    vm.dismissOverlay();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reference);
                rememberedDismiss = reference;
            }
            Object dismissFunction = rememberedDismiss;
            composer.endReplaceGroup();
            Function0 dismiss = (Function0) dismissFunction;
            composer.startReplaceGroup(5004770);
            boolean cancelChanged = composer.changedInstance(vm);
            Object rememberedCancel = composer.rememberedValue();
            if (cancelChanged || rememberedCancel == empty) {
                Function0 reference = () -> {
                    vm.cancelQr();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reference);
                rememberedCancel = reference;
            }
            Object cancelFunction = rememberedCancel;
            composer.endReplaceGroup();
            Function0 cancelQr = (Function0) cancelFunction;
            // KeypadActions is a new object on every run, but its fields are the remembered
            // references above.
            KeypadActions keypadActions = new KeypadActions(0);
            keypadActions.digit = digit;
            keypadActions.back = back;
            keypadActions.clear = clear;
            keypadActions.dismiss = dismiss;
            keypadActions.cancelQr = cancelQr;
            composer.startReplaceGroup(5004770);
            // openPin depends only on showPin and is created once.
            Object rememberedOpen = composer.rememberedValue();
            if (rememberedOpen == empty) {
                rememberedOpen = (Function0) () -> {
                    showPin.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedOpen);
            }
            Function0 openPin = (Function0) rememberedOpen;
            composer.endReplaceGroup();
            // Shifting dirty right by 3 moves s's bits 16/32 down to 2/4, keypadScreen's state
            // slot; vm's bits shift out. 0x180 fills the onPinRequest slot so keypadScreen does
            // not check openPin, while the actions slot stays zero and is checked there, which
            // matters because keypadActions is new each time.
            keypadScreen(s, keypadActions, openPin, composer, dirty >> 3 & 0xe | 0x180);
            // The lockout read and the dialog happen only while showPin holds true.
            if ((Boolean) showPin.getValue()) {
                long now = System.currentTimeMillis();
                SecurePrefs pinStore = vm.prefs;
                pinStore.getClass();
                List lockoutSteps = DelayOptions.delaySteps;
                SharedPreferences prefs = pinStore.prefs;
                prefs.getInt("pin_fails", 0);
                // With no lockouts recorded the dialog is never locked, whatever pin_locked_until
                // holds. Otherwise lockedUntil - now is kept between 0 and the current
                // step's length, lockoutMinutes(lockouts) minutes at 60000 ms each.
                int lockouts = prefs.getInt("pin_lockouts", 0);
                long lockedUntil = prefs.getLong("pin_locked_until", 0L);
                long remaining;
                if (lockouts == 0) {
                    remaining = 0L;
                } else {
                    remaining = RangesKt.coerceIn(lockedUntil - now, 0L, DelayOptions.pickDelay(lockouts) * 60000L);
                }
                String lockMessage = null;
                PinLocked pinLocked;
                if (remaining > 0L) {
                    // Remaining lock time, rounded up to whole minutes.
                    int minutes = (int) ((remaining + 59999) / 60000);
                    // For example, 61000 ms left gives (61000 + 59999) / 60000 = 2 minutes, and
                    // exactly 60000 gives 1, so any time left shows as at least one minute.
                    pinLocked = new PinLocked(minutes);
                } else {
                    pinLocked = null;
                }
                // lockMessage stays null when not locked, and pinDialog treats a null lock as
                // unlocked.
                if (pinLocked != null) {
                    lockMessage = pinLocked.message();
                }
                composer.startReplaceGroup(5004770);
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    // closePin wraps the same showPin as openPin but with variant 1.
                    rememberedClose = (Function0) () -> {
                        showPin.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(rememberedClose);
                }
                Function0 closePin = (Function0) rememberedClose;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                // PinSubmit is rebuilt when vm changes, so a submitted PIN goes to the current vm;
                // it also holds showPin.
                boolean submitChanged = composer.changedInstance(vm);
                Object rememberedSubmit = composer.rememberedValue();
                if (submitChanged || rememberedSubmit == empty) {
                    rememberedSubmit = (Function1) pinText -> {
                        // The dialog closes before the PIN is checked, as on the pairing screen.
                        showPin.setValue(Boolean.FALSE);
                        vm.unlock((String) pinText);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(rememberedSubmit);
                }
                Function1 onPin = (Function1) rememberedSubmit;
                composer.endReplaceGroup();
                // changed 6 sets bits 2|4 in the onDismiss slot, the only bits that slot ever
                // gets, because pinDialog never checks onDismiss itself.
                pinDialog(closePin, onPin, lockMessage, composer, 6);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments and the incoming changed.
            scope.updateScope((c, i) -> {
                kioskScreen(vm, s, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Centred column with a title, a body and an optional note in colorError, sized by
     * compactLayout; entryPanel uses it for its two notices.
     */
    public static final void messagePanel(Modifier modifier, String title, String body, String note, Composer composer, int changed) {
        composer.startRestartGroup(1733451570);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // compactPadding 16 and regularTitleSize 32 are used below for the compact padding and the
        // regular title size.
        int compactPadding = 16;
        int regularTitleSize = 32;
        // Title, body and note are each checked only when their slot (0x30, 0x180, 0xc00) in
        // changed is zero; entryPanel fills the slots of its constant strings.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(body) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(note) ? 2048 : 1024;
        }
        // As in keypad, mask 0x493 must equal 1170 for the body to be passed over.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean compact = (Boolean) composer.consume(PrinterScreens.compactLayout);
            // Padding figures are 40 and 28 regular, 16 and 10 compact.
            Modifier padded = ComposeWrappersKt.padding(modifier, !compact ? 40 : compactPadding,
                    compact ? (float) 10 : 28);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeWrappersKt.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeWrappersKt.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash);
            }
            ComposeWrappersKt.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            long primary = KioskTheme.colorPrimary;
            FontWeight bold = FontWeight.Companion.getBold();
            // dirty >> 3 & 0xe moves title's bits 16/32 down to 2/4 for the text call; body and
            // note below shift by 6 and 9 in the same way.
            ComposeWrappersKt.text(title, null, primary, TextUnitKt.getSp(compact ? 22 : regularTitleSize), bold, null, 0L, ComposeWrappersKt.textAlign(3), 0L,
                    0, false, 0, 0, null, 130514, composer, 0, 0);
            Modifier base = Modifier.Companion;
            SpacerKt.Spacer(ComposeWrappersKt.height(base, compact ? (float) 8 : 14), composer, 0);
            // Body text is 15 compact or 19 regular, in colorSecondaryText.
            ComposeWrappersKt.text(body, null, KioskTheme.colorSecondaryText, compact ? TextUnitKt.getSp(15) : TextUnitKt.getSp(19), null, null, 0L,
                    ComposeWrappersKt.textAlign(3), 0L, 0, false, 0, 0, null, 130546, composer, 0, 0);
            composer.startReplaceGroup(-145867709);
            // The note is optional; null leaves out both its spacer and its colorError line.
            if (note != null) {
                SpacerKt.Spacer(ComposeWrappersKt.height(base, compact ? (float) 10 : 18), composer, 0);
                ComposeWrappersKt.text(note, null, KioskTheme.colorError, compact ? TextUnitKt.getSp(13) : TextUnitKt.getSp(15), null, null, 0L,
                        ComposeWrappersKt.textAlign(3), 0L, 0, false, 0, 0, null, 130546, composer, 0, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments and the incoming changed.
            scope.updateScope((c, i) -> {
                messagePanel(modifier, title, body, note, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows one card over a full-screen scrim, and the card's contents depend on which PrinterHost
     * type status is.
     */
    public static final void printStatusOverlay(PrinterHost status, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1436601933);
        // status and onDismiss are always checked; mask 0x13 must come out as 18 to pass over the
        // body.
        int dirty = changed | (composer.changed(status) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long scrim = ColorKt.Color(3861069358L);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // onDismiss is attached to the full-screen scrim, and the card is centred inside it.
            Modifier backdrop = ComposeWrappersKt.clickable(ComposeWrappersKt.background(fillMaxSize, scrim,
                    rectangle), true, onDismiss);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, backdrop);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeWrappersKt.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeWrappersKt.set(composer, locals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeWrappersKt.set(composer, materialized, setModifier);
            Modifier card = ComposeWrappersKt.padding(ComposeWrappersKt.background(ClipKt.clip(SizeKt.fillMaxWidth(ComposeWrappersKt.widthIn(ComposeWrappersKt.padding(base,
                    24), 460), 1.0F), ComposeWrappersKt.roundedShape(28)), KioskTheme.colorCard, rectangle), 36);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int cardHash = composer.getCompoundKeyHash();
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, card);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeWrappersKt.set(composer, columnPolicy, setMeasurePolicy);
            ComposeWrappersKt.set(composer, cardLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardHash)) {
                composer.updateRememberedValue(cardHash); composer.apply(cardHash, setHash);
            }
            ComposeWrappersKt.set(composer, cardMaterialized, setModifier);
            // status is handled by type in order: BusyState, PrintingState, PausedState, the
            // single DoneState.INSTANCE compared by equality, and FailedState.
            if (status instanceof BusyState) {
                composer.startReplaceGroup(-1388492820);
                long primary = KioskTheme.colorPrimary;
                // BusyState and PrintingState both open with the same G.Q0_2.a call in
                // colorPrimary before their text.
                ComposeWrappersKt.circularProgress(null, primary, 0.0F, 0L, 0, 29, composer, 0);
                SpacerKt.Spacer(ComposeWrappersKt.height(base, 20), composer, 0);
                ComposeWrappersKt.text(((BusyState) status).text, null, primary, TextUnitKt.getSp(24), FontWeight.Companion.getExtraBold(), null, 0L, null, 0L, 0,
                        false, 0, 0, null, 131026, composer, 0, 0);
                composer.endReplaceGroup();
            } else if (status instanceof PrintingState) {
                composer.startReplaceGroup(-1388220609);
                long primary = KioskTheme.colorPrimary;
                ComposeWrappersKt.circularProgress(null, primary, 0.0F, 0L, 0, 29, composer, 0);
                SpacerKt.Spacer(ComposeWrappersKt.height(base, 20), composer, 0);
                PrintingState printing = (PrintingState) status;
                // sent switches the headline between "Printing…" and "Preparing your print…".
                ComposeWrappersKt.text(printing.sent ? "Printing\u2026" : "Preparing your print\u2026", null, primary,
                        TextUnitKt.getSp(28), FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 131026, composer, 0, 0);
                SpacerKt.Spacer(ComposeWrappersKt.height(base, 8), composer, 0);
                int pages = printing.pages;
                // Pages 1 and copies 2 give "1 page × 2"; pages 3 give "3 pages × 2"; zero pages
                // also takes the plural.
                String summary = pages + " page" + (pages == 1 ? "" : "s") + " \u00d7 " + printing.copies;
                long summarySize = TextUnitKt.getSp(18);
                long secondaryText = KioskTheme.colorSecondaryText;
                ComposeWrappersKt.text(summary, null, secondaryText, summarySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                SpacerKt.Spacer(ComposeWrappersKt.height(base, 4), composer, 0);
                ComposeWrappersKt.text("Please wait near the printer.", null, secondaryText, TextUnitKt.getSp(18), null, null, 0L, null, 0L,
                        0, false, 0, 0, null, 131058, composer, 0, 0);
                composer.endReplaceGroup();
            } else if (status instanceof PausedState) {
                composer.startReplaceGroup(-1387557922);
                PausedState paused = (PausedState) status;
                composer.startReplaceGroup(5004770);
                // The countdown is seeded once per PausedState as (untilMs - now) / 1000
                // with integer division, floored at 0; 90500 ms ahead gives 90, and a deadline
                // already passed gives 0. A new PausedState reseeds it.
                boolean pausedChanged = composer.changed(paused);
                Object rememberedCountdown = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (pausedChanged || rememberedCountdown == empty) {
                    long secondsLeft = (paused.untilMs - System.currentTimeMillis()) / 1000;
                    rememberedCountdown = SnapshotStateKt.mutableStateOf(secondsLeft < 0L ? 0L : secondsLeft, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedCountdown);
                }
                MutableState countdown = (MutableState) rememberedCountdown;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                // CountdownEffect is rebuilt when the countdown object changes or status's own
                // slot shows change (dirty & 0xe == 4), then handed with status to LaunchedEffect.
                boolean effectChanged = composer.changed(countdown) | (dirty & 0xe) == 4;
                Object rememberedEffect = composer.rememberedValue();
                if (effectChanged || rememberedEffect == empty) {
                    rememberedEffect = KioskEffectsKt.countdownEffect(countdown);
                    composer.updateRememberedValue(rememberedEffect);
                }
                Function2 block = (Function2) rememberedEffect;
                composer.endReplaceGroup();
                EffectsKt.LaunchedEffect(status, block, composer, 0);
                String reason = paused.reason;
                // The reason is matched by hash code first and then confirmed with equals; any
                // other reason, or a hash match whose text differs, falls back to "Printer
                // stopped".
                int hashCode = reason.hashCode();
                String headline;
                if (hashCode != -536125707) {
                    if (hashCode != 298398947) {
                        if (hashCode == 1252672978 && reason.equals("cover_open")) {
                            headline = "Printer cover is open";
                        } else {
                            headline = "Printer stopped";
                        }
                    } else if (reason.equals("paper_jam")) {
                        headline = "Paper is stuck in the printer";
                    } else {
                        headline = "Printer stopped";
                    }
                } else if (reason.equals("out_of_paper")) {
                    headline = "Printer is out of paper";
                } else {
                    headline = "Printer stopped";
                }
                long headlineSize = TextUnitKt.getSp(30);
                long error = KioskTheme.colorError;
                FontWeight bold = FontWeight.Companion.getBold();
                TextAlign centered = ComposeWrappersKt.textAlign(3);
                State secondsState = countdown;
                ComposeWrappersKt.text(headline, null, error, headlineSize, bold, null, 0L, centered, 0L, 0, false, 0, 0, null, 130514, composer, 0, 0);
                SpacerKt.Spacer(ComposeWrappersKt.height(base, 10), composer, 0);
                // Only out_of_paper gets the add-paper hint; every other reason, known or not,
                // gets the general printer hint.
                String hint = paused.reason.equals("out_of_paper") ? "Shop: please add paper. Printing carries on by itself."
                        : "Shop: please fix the printer. Printing carries on by itself.";
                long hintSize = TextUnitKt.getSp(20);
                ComposeWrappersKt.text(hint, null, KioskTheme.colorPrimary, hintSize, null, null, 0L, ComposeWrappersKt.textAlign(3), 0L, 0, false,
                        0, 0, null, 130546, composer, 0, 0);
                composer.startReplaceGroup(1063659344);
                Integer printed = paused.sidesPrinted;
                // The progress line needs printed to be non-null and above zero; total is shown as
                // is, so printed 3 and total 10 give "3 of 10 pages printed so far."
                if (printed != null && printed.intValue() > 0) {
                    SpacerKt.Spacer(ComposeWrappersKt.height(base, 8), composer, 0);
                    String progress = printed + " of " + paused.totalSides + " pages printed so far.";
                    long progressSize = TextUnitKt.getSp(18);
                    ComposeWrappersKt.text(progress, null, KioskTheme.colorSecondaryText, progressSize, null, null, 0L,
                            ComposeWrappersKt.textAlign(3), 0L, 0, false, 0, 0, null, 130546, composer, 0, 0);
                }
                composer.endReplaceGroup();
                SpacerKt.Spacer(ComposeWrappersKt.height(base, 16), composer, 0);
                // seconds / 60 gives the minutes, so 125 seconds gives 2; the remainder, 5, is
                // turned into a string and passed through a2.i_2.C0 before being joined after the
                // colon.
                long seconds = ((Number) secondsState.getValue()).longValue();
                long minute = 60;
                String waiting = "Waiting " + seconds / minute + ":"
                        + StringsKt.padStart(String.valueOf(((Number) secondsState.getValue()).longValue() % minute), 2, '0')
                        + " \u00b7 then unprinted pages are refunded";
                long waitingSize = TextUnitKt.getSp(16);
                ComposeWrappersKt.text(waiting, null, KioskTheme.colorSecondaryText, waitingSize, null, null, 0L, ComposeWrappersKt.textAlign(3), 0L,
                        0, false, 0, 0, null, 130546, composer, 0, 0);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(status, DoneState.INSTANCE)) {
                composer.startReplaceGroup(-1385649190);
                // The done badge is a 72-size circle in colorSecondary holding a 40-size check
                // mark.
                Modifier circle = ComposeWrappersKt.background(ClipKt.clip(ComposeWrappersKt.size(base, 72),
                        RoundedCornerShapeKt.getCircleShape()), KioskTheme.colorSecondary, rectangle);
                MeasurePolicy circlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int circleHash = composer.getCompoundKeyHash();
                CompositionLocalMap circleLocals = composer.getCurrentCompositionLocalMap();
                Modifier circleMaterialized = ComposedModifierKt.materializeModifier(composer, circle);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeWrappersKt.set(composer, circlePolicy, setMeasurePolicy);
                ComposeWrappersKt.set(composer, circleLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), circleHash)) {
                    composer.updateRememberedValue(circleHash); composer.apply(circleHash, setHash);
                }
                ComposeWrappersKt.set(composer, circleMaterialized, setModifier);
                long checkSize = TextUnitKt.getSp(40);
                ComposeWrappersKt.text("\u2713", null, ColorKt.Color(0xFFFFFFFFL), checkSize, FontWeight.Companion.getExtraBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 131026, composer, 0, 0);
                composer.endNode();
                SpacerKt.Spacer(ComposeWrappersKt.height(base, 20), composer, 0);
                long doneSize = TextUnitKt.getSp(32);
                ComposeWrappersKt.text("Done!", null, KioskTheme.colorPrimary, doneSize, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0,
                        null, 131026, composer, 0, 0);
                SpacerKt.Spacer(ComposeWrappersKt.height(base, 6), composer, 0);
                long collectSize = TextUnitKt.getSp(18);
                ComposeWrappersKt.text("Collect your pages from the printer.", null, KioskTheme.colorSecondaryText, collectSize, null,
                        null, 0L, ComposeWrappersKt.textAlign(3), 0L, 0, false, 0, 0, null, 130546, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                // Any other PrinterHost that reaches this point ends with NoWhenBranchMatchedException being thrown
                // after its X and p calls.
                if (!(status instanceof FailedState)) {
                    composer.startReplaceGroup(1063590691);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-1385033127);
                long failedSize = TextUnitKt.getSp(30);
                ComposeWrappersKt.text("Print failed", null, KioskTheme.colorError, failedSize, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0,
                        false, 0, 0, null, 131026, composer, 0, 0);
                SpacerKt.Spacer(ComposeWrappersKt.height(base, 10), composer, 0);
                // FailedState's own message follows the fixed "Print failed" headline in
                // colorPrimary.
                String failure = ((FailedState) status).text;
                long failureSize = TextUnitKt.getSp(18);
                ComposeWrappersKt.text(failure, null, KioskTheme.colorPrimary, failureSize, null, null, 0L, ComposeWrappersKt.textAlign(3), 0L, 0,
                        false, 0, 0, null, 130546, composer, 0, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments and the incoming changed.
            scope.updateScope((c, i) -> {
                printStatusOverlay(status, onDismiss, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the PIN dialog from a remembered PIN text and a remembered lock message, passing
     * onPin and onDismiss to its confirm and dismiss parts.
     */
    public static final void pinDialog(Function0 onDismiss, Function1 onPin, String lockMessage, Composer composer, int changed) {
        composer.startRestartGroup(1498598653);
        // onDismiss has no check of its own, so its slot comes only from changed; onPin adds 16 or
        // 32 and lockMessage 128 or 256, and the 0x93 test needs 146.
        if (((changed | (composer.changedInstance(onPin) ? 32 : 16) | (composer.changed(lockMessage) ? 256 : 128)) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            // The typed PIN starts as an empty string and lasts across runs in its remembered
            // slot.
            Object rememberedPin = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedPin == empty) {
                rememberedPin = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPin);
            }
            MutableState pin = (MutableState) rememberedPin;
            boolean defaultLocked = false;
            // lock is seeded from lockMessage only when its slot is empty, so a different
            // lockMessage passed on a later run does not replace the stored value.
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedLock = composer.rememberedValue();
            if (rememberedLock == empty) {
                rememberedLock = SnapshotStateKt.mutableStateOf(lockMessage, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedLock);
            }
            MutableState lock = (MutableState) rememberedLock;
            composer.endReplaceGroup();
            // locked is true whenever lock holds a non-null message; defaultLocked is the false
            // fallback.
            boolean locked = (String) lock.getValue() != null ? true : defaultLocked;
            // The confirm button gets onPin, pin and lock; the dismiss button gets onDismiss; the
            // body gets locked, pin and lock; "Staff PIN" fills the heading slot.
            ComposeWrappersKt.alertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(1759933365, true, (Function2) (c, i) -> {
                        // Unlock hands the typed PIN to onPin; it is not offered while locked.
                        if (!locked) {
                            ButtonKt.TextButton(() -> {
                                onPin.invoke(pin.getValue());
                                return Unit.INSTANCE;
                            }, null, false, null, null, null, null, null, null, (Function3) (row, c2, i2) -> {
                                ComposeWrappersKt.text("Unlock", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, (Composer) c2, 0, 0);
                                return Unit.INSTANCE;
                            }, (Composer) c, 805306368, 510);
                        }
                        return Unit.INSTANCE;
                    }, composer, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-371417357, true, (Function2) (c, i) -> {
                        ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, (Function3) PinComposables.pinBanner, (Composer) c, 805306368, 510);
                        return Unit.INSTANCE;
                    }, composer, 54), (Function2) ComposableSingletons.lambda4,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1420959792, true, (Function2) (c, i) -> {
                        // Locked: the lock message; otherwise a PIN field of digits only.
                        if (locked) {
                            ComposeWrappersKt.text((String) lock.getValue(), null, KioskTheme.colorError, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, (Composer) c, 0, 0);
                        } else {
                            OutlinedTextFieldKt.OutlinedTextField((String) pin.getValue(), (Function1) value -> {
                                        String digits = (String) value;
                                        if (digits.chars().allMatch(Character::isDigit)) {
                                            pin.setValue(digits);
                                        }
                                        return Unit.INSTANCE;
                                    }, null, false, false, null, (Function2) ComposableSingletons.lambda5, null, null, null, null, null, null,
                                    false, new PasswordVisualTransformation(), ComposeWrappersKt.keyboardOptions(8, 0, 123), null, true, 0, 0, null, null, null,
                                    (Composer) c, 0, 0, 0, 8208316);
                        }
                        return Unit.INSTANCE;
                    }, composer, 54), null, 0L, 0L, 0L, 0L, 0.0F,
                    null, 16276, composer, 0, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments and the incoming changed.
            scope.updateScope((c, i) -> {
                pinDialog(onDismiss, onPin, lockMessage, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** One row of the page-price block: a label, the amount and a smaller "/page". */
    public static final void priceRow(String label, int price, Composer composer, int changed) {
        composer.startRestartGroup(1378617773);
        // Only price is checked, through composer.e; label's slot comes from changed, which
        // idlePanel sets to 6 for its literal labels.
        if (((changed | (composer.changed(price) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical alignment = Alignment.Companion.getBottom();
            Modifier base = Modifier.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeWrappersKt.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeWrappersKt.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash);
            }
            ComposeWrappersKt.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // A trailing space separates the label from the amount, so a row reads "B/W ", then
            // formatPrice(price), then " /page".
            String labelText = label.concat(" ");
            long muted = KioskTheme.colorSecondary;
            ComposeWrappersKt.text(labelText, null, muted, TextUnitKt.getSp(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
            String amount = KioskTheme.formatPrice(price);
            long amountColor = KioskTheme.colorBackground;
            FontWeight amountWeight = FontWeight.Companion.getExtraBold();
            ComposeWrappersKt.text(amount, null, amountColor, TextUnitKt.getSp(24), amountWeight, null, 0L, null, 0L, 0, false, 0, 0, null, 131026, composer, 0, 0);
            ComposeWrappersKt.text(" /page", null, muted, TextUnitKt.getSp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments and the incoming changed.
            scope.updateScope((c, i) -> {
                priceRow(label, price, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows the pending QR over a dimmed full screen with a seconds countdown seeded from
     * qr.secondsLeft; onCancel goes to the content.
     */
    public static final void qrOverlay(KioskQr qr, Function0 onCancel, Composer composer, int changed) {
        composer.startRestartGroup(-691493310);
        // qr and onCancel are checked; mask 0x13 must equal 18 to pass over the body.
        if ((((composer.changed(qr) ? 4 : 2) | changed | (composer.changedInstance(onCancel) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String id = qr.orderId;
            composer.startReplaceGroup(-1633490746);
            boolean idChanged = composer.changed(id);
            // countdown restarts from secondsLeft whenever qr.orderId or secondsLeft changes, so a new
            // QR or a new expiry resets the seconds shown.
            int secondsLeft = qr.secondsLeft;
            boolean invalid = idChanged | composer.changed(secondsLeft);
            Object rememberedCountdown = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || rememberedCountdown == empty) {
                rememberedCountdown = SnapshotStateKt.mutableStateOf(secondsLeft, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedCountdown);
            }
            MutableState countdown = (MutableState) rememberedCountdown;
            composer.endReplaceGroup();
            Integer initialSeconds = secondsLeft;
            composer.startReplaceGroup(5004770);
            // QrCountdown is rebuilt only for a new countdown object.
            boolean countdownChanged = composer.changed(countdown);
            Object rememberedEffect = composer.rememberedValue();
            if (countdownChanged || rememberedEffect == empty) {
                rememberedEffect = KioskEffectsKt.qrCountdown(countdown);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 block = (Function2) rememberedEffect;
            composer.endReplaceGroup();
            // The block goes to LaunchedEffect together with qr.orderId and initialSeconds.
            EffectsKt.LaunchedEffect(qr.orderId, initialSeconds, block, composer, 0);
            // The dimmed full-screen box centres ScreenContent mode 1, which gets qr, onCancel
            // and the live countdown.
            BoxWithConstraintsKt.BoxWithConstraints(ComposeWrappersKt.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorKt.Color(4062395950L),
                    RectangleShapeKt.getRectangleShape()), Alignment.Companion.getCenter(), false,  (Function3) ComposableLambdaKt.rememberComposableLambda(-2099819604, true, new ScreenContent((Object) qr, onCancel, countdown, 1), composer, 54),
                    composer, 3126, 4);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments and the incoming changed.
            scope.updateScope((c, i) -> {
                qrOverlay(qr, onCancel, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Chooses what the entry side of the screen shows: an update notice, a print-from-phone notice
     * or the keypad panel.
     */
    public static final void entryPanel(KeypadActions actions, UiState state, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-871738925);
        int dirty = (composer.changed(actions) ? 4 : 2) | changed | (composer.changedInstance(state) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (state.updateRequired) {
            composer.startReplaceGroup(-222479745);
            messagePanel(modifier, "Update this app",
                    "This kiosk needs the latest Papermint Partner app. Ask the shop owner to update it from the Play Store.",
                    null, composer, dirty >> 6 & 0xe | 0xdb0);
            composer.endReplaceGroup();
        } else if (!Intrinsics.areEqual(state.screenMode, "keypad")) {
            composer.startReplaceGroup(-222470963);
            messagePanel(modifier, "Print from your phone",
                    "Open your paid order in the Papermint app, or on WhatsApp, and start the print there. Your pages come out here.",
                    !state.canTakeJobs() ? state.statusMessage() : null, composer, dirty >> 6 & 0xe | 0x1b0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-222461646);
            // dirty & 0x3fe passes keypadPanel the same three argument slots, dropping bit 1.
            keypadPanel(actions, state, modifier, composer, dirty & 0x3fe);
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments and the incoming changed.
            scope.updateScope((c, i) -> {
                entryPanel(actions, state, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the idle side panel: a header with a tappable logo, the brand title, kiosk subtitle
     * and statusBadge, then "Scan to print", the kiosk QR with its URL, and per-page prices when
     * set.
     */
    public static final void idlePanel(UiState state, Modifier modifier, Function0 onLogoTap, Composer composer, int changed) {
        composer.startRestartGroup(470753005);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)
                | (composer.changedInstance(onLogoTap) ? 256 : 128);
        // state, modifier and onLogoTap supply 2/4, 16/32 and 128/256; mask 0x93 must equal 146 to
        // pass over the body.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean compact = (Boolean) composer.consume(PrinterScreens.compactLayout);
            long panelColor = KioskTheme.colorPrimary;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The panel is painted colorPrimary and padded 16 compact or 32 regular.
            Modifier padded = ComposeWrappersKt.padding(ComposeWrappersKt.background(modifier, panelColor,
                    rectangle), compact ? (float) 16 : 32);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeWrappersKt.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeWrappersKt.set(composer, locals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeWrappersKt.set(composer, materialized, setModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier base = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeWrappersKt.set(composer, headerPolicy, setMeasurePolicy);
            ComposeWrappersKt.set(composer, headerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                composer.updateRememberedValue(headerHash); composer.apply(headerHash, setHash);
            }
            ComposeWrappersKt.set(composer, headerMaterialized, setModifier);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(5004770);
            // The pointer handler is rebuilt only when onLogoTap's slot shows change (0x380 ==
            // 256) or the slot is empty; it is handed to pointerInput with the constant Unit.INSTANCE.
            int tapChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedHandler = composer.rememberedValue();
            if (tapChanged != 0 || rememberedHandler == Composer.Companion.getEmpty()) {
                rememberedHandler = KioskEffectsKt.logoTapHandler(onLogoTap);
                composer.updateRememberedValue(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            composer.endReplaceGroup();
            Modifier tapModifier = SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, unit, handler);
            MeasurePolicy logoPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int logoHash = composer.getCompoundKeyHash();
            CompositionLocalMap logoLocals = composer.getCurrentCompositionLocalMap();
            Modifier logoMaterialized = ComposedModifierKt.materializeModifier(composer, tapModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeWrappersKt.set(composer, logoPolicy, setMeasurePolicy);
            ComposeWrappersKt.set(composer, logoLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), logoHash)) {
                composer.updateRememberedValue(logoHash); composer.apply(logoHash, setHash);
            }
            ComposeWrappersKt.set(composer, logoMaterialized, setModifier);
            // The logo is drawn at size 40 with changed 390.
            BrandMarkKt.BrandMark(40, null, false, composer, 390, 2);
            composer.endNode();
            float spacing = 12;
            SpacerKt.Spacer(ComposeWrappersKt.width(Modifier.Companion, spacing), composer, 0);
            // 1.0F > 0.0 is always true, so the error call never runs and the title column always
            // gets weight 1.0 between the logo and statusBadge.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            int titleHash = composer.getCompoundKeyHash();
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, element);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeWrappersKt.set(composer, titlePolicy, setMeasurePolicy);
            ComposeWrappersKt.set(composer, titleLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleHash)) {
                composer.updateRememberedValue(titleHash); composer.apply(titleHash, setHash);
            }
            ComposeWrappersKt.set(composer, titleMaterialized, setModifier);
            long titleColor = KioskTheme.colorBackground;
            FontFamily brandFont = KioskTheme.brandFont;
            FontWeight bold = FontWeight.Companion.getBold();
            ComposeWrappersKt.text("papermint", null, titleColor, TextUnitKt.getSp(24), bold, brandFont, TextUnitKt.getSp(-0.5), null, 0L, 0, false,
                    0, 0, null, 130834, composer, 0, 0);
            KioskInfo kiosk = state.kiosk;
            String displayName;
            // displayName becomes null when kiosk is null or StringsKt.isBlank reports true for its
            // displayName.
            if (kiosk == null || StringsKt.isBlank(displayName = kiosk.name)) {
                displayName = null;
            }
            KioskInfo kioskInfo = state.kiosk;
            // displayName and the kiosk code go to the join with " · " as separator; either may be null.
            String subtitle = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{displayName, kioskInfo != null ? kioskInfo.code : null}),
                    " \u00b7 ", "", "", -1, "...", null);
            long muted = KioskTheme.colorSecondary;
            ComposeWrappersKt.text(subtitle, null, muted, TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
            composer.endNode();
            // dirty & 0xe passes state's own slot on to statusBadge.
            statusBadge(state, composer, dirty & 0xe);
            composer.endNode();
            // Two spacers from ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true) bracket the QR section, this one above "Scan to
            // print" and one before the prices.
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
            ComposeWrappersKt.text("Scan to print", null, titleColor, compact ? TextUnitKt.getSp(26) : TextUnitKt.getSp(40), bold, null, 0L, null,
                    0L, 0, false, 0, 0, null, 131026, composer, 0, 0);
            float barHeight = 4;
            // barHeight 4 serves as the bar's top inset and its compact height; 6 is the regular
            // height, and 64 or 96 the length.
            Modifier bar = ClipKt.clip(ComposeWrappersKt.size(ComposeWrappersKt.padding(base,
                    0.0F, barHeight, 0.0F, 0.0F), compact ? 64 : 96, compact ? barHeight : 6), RoundedCornerShapeKt.getCircleShape());
            long accent = KioskTheme.colorAccent;
            BoxKt.Box(ComposeWrappersKt.background(bar, accent, rectangle), composer, 0);
            composer.startReplaceGroup(-297567080);
            // The upload-and-pay line appears only in the regular layout.
            if (!compact) {
                SpacerKt.Spacer(ComposeWrappersKt.height(base, 6), composer, 0);
                ComposeWrappersKt.text("Upload from your phone \u00b7 Pay by UPI", null, muted, TextUnitKt.getSp(18), null, null, 0L, null,
                        0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(ComposeWrappersKt.height(base, compact ? (float) 10 : 24), composer, 0);
            String qrUrl;
            if (kioskInfo != null) {
                qrUrl = kioskInfo.url;
            } else {
                qrUrl = null;
            }
            // The QR frame nests ColorKt.Color(0xFFFFFFFFL) inside colorAccent: accent corner 16 or 24, accent
            // padding 4 or 6 (barHeight reused), inner corner 12 or 19 (spacing reused), inner
            // padding 8 or 16.
            Modifier qrFrame = ComposeWrappersKt.padding(ComposeWrappersKt.background(ClipKt.clip(ComposeWrappersKt.padding(ComposeWrappersKt.background(ClipKt.clip(base,
                    ComposeWrappersKt.roundedShape(compact ? (float) 16 : 24)), accent, rectangle), compact ? barHeight : 6),
                    ComposeWrappersKt.roundedShape(!compact ? 19 : spacing)), ColorKt.Color(0xFFFFFFFFL), rectangle), compact ? (float) 8 : 16);
            MeasurePolicy qrPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int qrHash = composer.getCompoundKeyHash();
            CompositionLocalMap qrLocals = composer.getCurrentCompositionLocalMap();
            Modifier qrMaterialized = ComposedModifierKt.materializeModifier(composer, qrFrame);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeWrappersKt.set(composer, qrPolicy, setMeasurePolicy);
            ComposeWrappersKt.set(composer, qrLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), qrHash)) {
                composer.updateRememberedValue(qrHash); composer.apply(qrHash, setHash);
            }
            ComposeWrappersKt.set(composer, qrMaterialized, setModifier);
            // The QR and the empty square share qrSize, 150 compact or 260 regular, so the frame
            // keeps its size before the URL arrives.
            float qrSize = compact ? 150 : 260;
            if (qrUrl != null) {
                composer.startReplaceGroup(138742063);
                KioskTheme.qrCode(qrUrl, qrSize, null, composer, 0);
            } else {
                // No QR address yet: keep an empty square of the same size.
                composer.startReplaceGroup(138742742);
                BoxKt.Box(ComposeWrappersKt.size(base, qrSize), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            SpacerKt.Spacer(ComposeWrappersKt.height(base, compact ? (float) 6 : 14), composer, 0);
            String urlText = qrUrl != null ? StringsKt.removePrefix(qrUrl, "https://") : "";
            FontFamily mono = KioskTheme.monoFont;
            ComposeWrappersKt.text(urlText, null, titleColor, compact ? TextUnitKt.getSp(12) : TextUnitKt.getSp(15), null, mono, 0L, null, 0L, 0,
                    false, 0, 0, null, 130994, composer, 0, 0);
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
            composer.startReplaceGroup(-297537811);
            // The price row appears only when bwPaise is positive; colourPaise is then shown
            // whatever its value, and each priceRow gets changed 6 for its literal label.
            int bwPrice = state.bwPaise;
            if (bwPrice > 0) {
                MeasurePolicy pricePolicy = RowKt.rowMeasurePolicy(ComposeWrappersKt.spacedBy(28), Alignment.Companion.getTop(), composer, 6);
                int priceHash = composer.getCompoundKeyHash();
                CompositionLocalMap priceLocals = composer.getCurrentCompositionLocalMap();
                Modifier priceMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeWrappersKt.set(composer, pricePolicy, setMeasurePolicy);
                ComposeWrappersKt.set(composer, priceLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), priceHash)) {
                    composer.updateRememberedValue(priceHash); composer.apply(priceHash, setHash);
                }
                ComposeWrappersKt.set(composer, priceMaterialized, setModifier);
                priceRow("B/W", bwPrice, composer, 6);
                priceRow("Colour", state.colourPaise, composer, 6);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments and the incoming changed.
            scope.updateScope((c, i) -> {
                idlePanel(state, modifier, onLogoTap, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a pill badge with a dot and a label whose text and colors follow state.canTakeJobs() and
     * state.dryRun.
     */
    public static final void statusBadge(UiState state, Composer composer, int changed) {
        composer.startRestartGroup(-491630912);
        // Mask 3 must equal 2: the state check false and bit 1 of changed clear.
        if (((changed | (composer.changedInstance(state) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Triple badge;
            // Ready and not in test mode gives "Ready" in colorAccent and colorPrimary; ready in
            // test mode gives "Test mode"; not ready gives "Not ready" whether or not dryRun is
            // set.
            if (state.canTakeJobs() && !state.dryRun) {
                long background = KioskTheme.colorAccent;
                Long backgroundColor = background;
                long foreground = KioskTheme.colorPrimary;
                Long foregroundColor = foreground;
                badge = new Triple(backgroundColor, foregroundColor, "Ready");
            } else if (state.canTakeJobs()) {
                long background = ColorKt.Color(4284107294L);
                Long backgroundColor = background;
                long foreground = ColorKt.Color(4294371263L);
                Long foregroundColor = foreground;
                badge = new Triple(backgroundColor, foregroundColor, "Test mode");
            } else {
                long background = ColorKt.Color(4284099110L);
                Long backgroundColor = background;
                long foreground = ColorKt.Color(4294366672L);
                Long foregroundColor = foreground;
                badge = new Triple(backgroundColor, foregroundColor, "Not ready");
            }
            // The triple's first, second and third hold background, foreground and label, in the order they
            // were built above.
            long background = (Long) badge.getFirst();
            long foreground = (Long) badge.getSecond();
            String label = (String) badge.getThird();
            Modifier base = Modifier.Companion;
            RoundedCornerShape pill = RoundedCornerShapeKt.getCircleShape();
            Modifier clipped = ClipKt.clip(base, pill);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier filled = ComposeWrappersKt.background(clipped, background, rectangle);
            float gap = 6;
            // Padding figures are 12 and the shared gap of 6.
            Modifier padded = ComposeWrappersKt.padding(filled, 12, gap);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeWrappersKt.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeWrappersKt.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash);
            }
            ComposeWrappersKt.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // An 8-size dot in the foreground color comes before the label, separated by the same
            // gap of 6.
            Modifier dot = ClipKt.clip(ComposeWrappersKt.size(base, 8), pill);
            long foregroundValue = foreground;
            BoxKt.Box(ComposeWrappersKt.background(dot, foregroundValue, rectangle), composer, 0);
            SpacerKt.Spacer(ComposeWrappersKt.width(Modifier.Companion, gap), composer, 0);
            ComposeWrappersKt.text(label, null, foregroundValue, TextUnitKt.getSp(13), FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 131026, composer, 0, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments and the incoming changed.
            scope.updateScope((c, i) -> {
                statusBadge(state, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
