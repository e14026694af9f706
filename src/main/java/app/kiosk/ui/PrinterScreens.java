/*
 * Builds the kiosk screens from a UiState. kioskScreen wraps KioskViewModel methods into a
 * KeypadActions bundle and hands it to keypadScreen, which lays out ContentLambda content under a
 * print-status overlay and a pending-QR overlay. entryPanel picks an update notice, a
 * print-from-phone notice or keypadPanel with its six code boxes and key grid; idlePanel shows the
 * brand header, statusBadge, the kiosk QR and prices. The PIN dialog opens from a remembered
 * showPin flag and takes its lockout from vm.pinStore. Each method folds per-argument checks into
 * a dirty mask, runs composer.R() instead of its body when the mask shows no change and
 * composer.B() agrees, and finally leaves its arguments with composer.t()'s scope.
 */
package app.kiosk.ui;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;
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
import app.printer2.KioskViewModel;
import app.printer2.PausedState;
import app.printer2.PrinterHost;
import app.printer2.PrintingState;
import app.printer2.UiState;
import app.printer2.WaterfallPricingData;

public abstract class PrinterScreens {
    /** Whether the compact layout with smaller sizes and spacing is in use. */
    public static final K.z_2 compactLayout;

    static {
        // compactLayout is built around WaterfallPricingData(2) as its default, yet every panel
        // reads it with composer.k and casts the result to Boolean, so whatever value is supplied
        // for it must be a Boolean or the cast fails.
        WaterfallPricingData defaultValue = new WaterfallPricingData(2);
        compactLayout = new K.z_2(defaultValue);
    }

    /**
     * Stacks the code-entry panel: an optional "Already paid?" line, the prompt, six code boxes, a
     * message line and the keypad. It reads state.code, codeError, isReady(), statusMessage() and
     * printStatus, and forwards the digit, back and clear callbacks from actions to keypad.
     */
    public static final void keypadPanel(KeypadActions actions, UiState state, W.q_2 modifier, K.p_2 composer, int changed) {
        composer.Y(136919494);
        // The test masks with 0x93 and needs 146, that is bits 2, 16 and 128 set and bit 1 clear.
        // Each argument adds 2, 16 or 128 when its check is false and 4, 32 or 256 when true, so
        // any true check leaves its low bit unset and forces the body to run unless changed
        // already carries that bit. Example: changed 0 and all three checks false gives 2|16|128 =
        // 146, and only then does composer.B() decide.
        if (((changed | (composer.g(actions) ? 4 : 2) | (composer.i(state) ? 32 : 16) | (composer.g(modifier) ? 256 : 128)) & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            boolean compact = (Boolean) composer.k(PrinterScreens.compactLayout);
            // Padding figures are 40 and 28 in the regular layout and 16 and 10 in the compact
            // one.
            W.q_2 padded = androidx.compose.foundation.layout.c_2.g(modifier, compact ? (float) 16 : 40,
                    compact ? (float) 10 : 28);
            W.g_2 centerHorizontally = W.c_2.q;
            r.u_2 columnPolicy = r.t_2.a(r.i_2.d, centerHorizontally, composer, 54);
            int hash = composer.P;
            K.l0_2 locals = composer.m();
            W.q_2 materialized = W.a_2.c(composer, padded);
            u0.k_2.c.getClass();
            u0.i_2 constructor = u0.j_2.b;
            // Same sequence as every other node in this file: composer.l(constructor) when
            // composer.O is set, composer.k0() otherwise, then measure policy, locals, the hash
            // (written only when composer.O is set or the stored value differs from hash) and the
            // modifier, in that order.
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            u0.h_2 setMeasurePolicy = u0.j_2.f;
            K.b_2.v(composer, setMeasurePolicy, columnPolicy);
            u0.h_2 setLocals = u0.j_2.e;
            K.b_2.v(composer, setLocals, locals);
            u0.h_2 setHash = u0.j_2.g;
            if (composer.O || !U1.j_2.a(composer.L(), hash)) {
                B.j_2.s(hash, composer, hash, setHash);
            }
            u0.h_2 setModifier = u0.j_2.d;
            K.b_2.v(composer, setModifier, materialized);
            composer.X(-1549691590);
            // The "Already paid?" line is left out in the compact layout; the prompt below is
            // always shown, at 20 compact or 30 regular.
            if (!compact) {
                G.P1_2.b("Already paid?", null, KioskTheme.colorSecondaryText, m0.c_2.G(18), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3078, 0, 131058);
            }
            composer.p(false);
            long primary = KioskTheme.colorPrimary;
            J0.u_2 bold = J0.u_2.l;
            G.P1_2.b("Enter your 6-digit code", null, primary, compact ? m0.c_2.G(20) : m0.c_2.G(30), bold, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131026);
            W.n_2 base = W.n_2.a;
            // The gap under the prompt is 10 compact or 20 regular; the digit boxes then share one
            // row with a gap of 6 or 10 between them.
            r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(base, compact ? (float) 10 : 20));
            float gap = compact ? (float) 6 : 10;
            r.e0_2 rowPolicy = r.d0_2.a(new r.f_2(gap), W.c_2.m, composer, 0);
            int rowHash = composer.P;
            K.l0_2 rowLocals = composer.m();
            W.q_2 rowMaterialized = W.a_2.c(composer, base);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            K.b_2.v(composer, setMeasurePolicy, rowPolicy);
            K.b_2.v(composer, setLocals, rowLocals);
            if (composer.O || !U1.j_2.a(composer.L(), rowHash)) {
                B.j_2.s(rowHash, composer, rowHash, setHash);
            }
            K.b_2.v(composer, setModifier, rowMaterialized);
            composer.X(-1829612945);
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
                W.q_2 boxSize = androidx.compose.foundation.layout.d_2.k(base, compact ? (float) 42 : 54,
                        compact ? 50 : 66);
                float radius = 14;
                W.q_2 boxModifier = m0.c_2.n(androidx.compose.foundation.a_2.a(a.a_2.q(boxSize, x.e_2.a(radius)),
                        KioskTheme.colorCard, d0.C_2.a_3), 2,
                        index == state.code.length() ? KioskTheme.colorPrimary : KioskTheme.colorBorder,
                        x.e_2.a(radius));
                s0.H_2 boxPolicy = r.n_2.d(W.c_2.h, false);
                int boxHash = composer.P;
                K.l0_2 boxLocals = composer.m();
                W.q_2 boxMaterialized = W.a_2.c(composer, boxModifier);
                u0.k_2.c.getClass();
                u0.i_2 boxConstructor = u0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(boxConstructor);
                } else {
                    composer.k0();
                }
                K.b_2.v(composer, u0.j_2.f, boxPolicy);
                K.b_2.v(composer, u0.j_2.e, boxLocals);
                u0.h_2 boxSetHash = u0.j_2.g;
                if (composer.O || !U1.j_2.a(composer.L(), boxHash)) {
                    B.j_2.s(boxHash, composer, boxHash, boxSetHash);
                }
                K.b_2.v(composer, u0.j_2.d, boxMaterialized);
                String digit;
                // An empty slot shows an empty string in the mono font, so every box keeps the
                // same look whether filled or not.
                if (character == null || (digit = character.toString()) == null) {
                    digit = "";
                }
                // Digit size is 24 compact or 32 regular, semi-bold, in KioskTheme.monoFont.
                long digitSize = compact ? m0.c_2.G(24) : m0.c_2.G(32);
                J0.u_2 semiBold = J0.u_2.j;
                J0.m_2 mono = KioskTheme.monoFont;
                G.P1_2.b(digit, null, KioskTheme.colorPrimary, digitSize, semiBold, mono, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 196608, 0, 130962);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(base, compact ? (float) 4 : 10));
            // Message priority: a codeError always wins; without one, a not-ready state shows
            // statusMessage(); a ready state with no error gets a single space rather than an
            // empty string.
            String message = state.codeError;
            if (message == null) {
                if (!state.isReady()) {
                    message = state.statusMessage();
                } else {
                    message = " ";
                }
            }
            // Only the quiet case, no error and ready, uses colorSecondaryText; both an error and
            // the not-ready status are shown in colorError.
            long messageColor = state.codeError == null && state.isReady() ? KioskTheme.colorSecondaryText
                    : KioskTheme.colorError;
            long messageSize = m0.c_2.G(compact ? 13 : 15);
            // The message line gets a fixed height of 36 compact or 44 regular, so the keypad
            // below stays in place whether the line holds a space, one line of text or more.
            G.P1_2.b(message, androidx.compose.foundation.layout.d_2.f(base, compact ? 36 : 44), messageColor,
                    messageSize, null, null, 0L, new Q0.k_2(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130544);
            // Keys are enabled only while printStatus is null; any print status, finished ones
            // included, disables the whole keypad.
            boolean enabled = state.printStatus == null;
            T1.a_2 back = (T1.a_2) actions.back;
            T1.a_2 clear = (T1.a_2) actions.clear;
            // The callbacks are stored untyped in KeypadActions and cast here; a digit that is not
            // a T1.c_2 or a back or clear that is not a T1.a_2 ends in a ClassCastException.
            keypad((T1.c_2) actions.digit, back, clear, enabled, composer, 0);
            composer.p(true);
        }
        K.r0_2 scope = composer.t();
        if (scope != null) {
            // Variant 0 of PrinterPanelLambda belongs to keypadPanel; entryPanel uses variant 1
            // with the same arguments. The incoming changed, not the computed mask, is what gets
            // stored.
            scope.d = new PrinterPanelLambda(actions, state, modifier, changed, 0);
        }
    }

    /**
     * Lays out a four-row key grid and gives each key a remembered KeyLambda built from its
     * character and the onClear, onBack and onDigit callbacks; enabled governs every key at once.
     */
    public static final void keypad(T1.c_2 onDigit, T1.a_2 onBack, T1.a_2 onClear, boolean enabled, K.p_2 composer, int changed) {
        composer.Y(1417419303);
        // Mask 0x493 must equal 1170, which is 2|16|128|1024: all four checks (onDigit, onBack,
        // onClear, enabled) must come back false and bit 1 of changed must be clear. Changed 0
        // with no changes yields exactly 1170, and only then is composer.B() consulted.
        int dirty = changed | (composer.i(onDigit) ? 4 : 2) | (composer.i(onBack) ? 32 : 16)
                | (composer.i(onClear) ? 256 : 128) | (composer.h(enabled) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.R();
        } else {
            boolean compact = (Boolean) composer.k(PrinterScreens.compactLayout);
            // 'C' clears the code, '<' deletes the last digit.
            List rows = H1.m_2.H(new String[]{"123", "456", "789", "C0<"});
            // The same gap, 8 compact or 12 regular, separates rows and the keys within each row.
            float gap = compact ? 8 : 12;
            r.M_2 start = r.i_2.a;
            r.f_2 spacing = new r.f_2(gap);
            W.n_2 base = W.n_2.a;
            r.u_2 columnPolicy = r.t_2.a(spacing, W.c_2.p, composer, 0);
            int hash = composer.P;
            K.l0_2 locals = composer.m();
            W.q_2 materialized = W.a_2.c(composer, base);
            u0.k_2.c.getClass();
            u0.i_2 constructor = u0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            K.b_2.v(composer, u0.j_2.f, columnPolicy);
            K.b_2.v(composer, u0.j_2.e, locals);
            u0.h_2 setHash = u0.j_2.g;
            if (composer.O || !U1.j_2.a(composer.L(), hash)) {
                B.j_2.s(hash, composer, hash, setHash);
            }
            K.b_2.v(composer, u0.j_2.d, materialized);
            composer.X(-2144650688);
            // Rows follow list order, so the grid starts with 1, 2, 3 and ends with Clear, 0 and
            // the backspace key.
            for (String row : (List<String>) rows) {
                r.M_2 rowStart = r.i_2.a;
                r.e0_2 rowPolicy = r.d0_2.a(new r.f_2(gap), W.c_2.m, composer, 0);
                int rowHash = composer.P;
                K.l0_2 rowLocals = composer.m();
                W.q_2 rowMaterialized = W.a_2.c(composer, base);
                u0.k_2.c.getClass();
                u0.i_2 rowConstructor = u0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(rowConstructor);
                } else {
                    composer.k0();
                }
                K.b_2.v(composer, u0.j_2.f, rowPolicy);
                K.b_2.v(composer, u0.j_2.e, rowLocals);
                u0.h_2 rowSetHash = u0.j_2.g;
                if (composer.O || !U1.j_2.a(composer.L(), rowHash)) {
                    B.j_2.s(rowHash, composer, rowHash, rowSetHash);
                }
                K.b_2.v(composer, u0.j_2.d, rowMaterialized);
                composer.X(15200391);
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
                    W.q_2 keySize = androidx.compose.foundation.layout.d_2.k(base, compact ? 84 : 104,
                            compact ? 52 : 72);
                    float radius = 16;
                    W.q_2 keyModifier = m0.c_2.n(androidx.compose.foundation.a_2.a(a.a_2.q(keySize, x.e_2.a(radius)),
                            Character.isDigit(key) ? KioskTheme.colorCard : KioskTheme.colorKeyFunction, d0.C_2.a_3), 1,
                            KioskTheme.colorBorder, x.e_2.a(radius));
                    composer.X(-1224400529);
                    // The remembered key is compared with the current character; on a mismatch the
                    // new character goes to composer.i0 and keyChanged forces a new KeyLambda, so
                    // a handler is never reused for a different key.
                    Object rememberedKey = composer.D();
                    int keyChanged;
                    if (rememberedKey instanceof Character && key == ((Character) rememberedKey).charValue()) {
                        keyChanged = 0;
                    } else {
                        composer.i0(key);
                        keyChanged = 1;
                    }
                    // The handler is also rebuilt when the dirty slot of onClear (0x380 == 256),
                    // onBack (0x70 == 32) or onDigit (0xe == 4) shows a changed value. enabled is
                    // left out because KeyLambda is not given it.
                    int invalid = keyChanged | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                            | ((dirty & 0xe) == 4 ? 1 : 0);
                    Object remembered = composer.L();
                    // K.k_2.a is the value this file treats as an empty slot, so the first run
                    // always builds a handler.
                    if (invalid != 0 || remembered == K.k_2.a) {
                        remembered = new KeyLambda(key, onClear, onBack, onDigit);
                        composer.h0(remembered);
                    }
                    T1.a_2 onKey = (T1.a_2) remembered;
                    composer.p(false);
                    // enabled is applied per key here, so while a print is shown, Clear and
                    // backspace are blocked along with the digits.
                    W.q_2 clickable = androidx.compose.foundation.a_2.e(keyModifier, enabled, null, onKey, 6);
                    s0.H_2 keyPolicy = r.n_2.d(W.c_2.h, false);
                    int keyHash = composer.P;
                    K.l0_2 keyLocals = composer.m();
                    W.q_2 keyMaterialized = W.a_2.c(composer, clickable);
                    u0.k_2.c.getClass();
                    u0.i_2 keyConstructor = u0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(keyConstructor);
                    } else {
                        composer.k0();
                    }
                    K.b_2.v(composer, u0.j_2.f, keyPolicy);
                    K.b_2.v(composer, u0.j_2.e, keyLocals);
                    u0.h_2 keySetHash = u0.j_2.g;
                    if (composer.O || !U1.j_2.a(composer.L(), keyHash)) {
                        B.j_2.s(keyHash, composer, keyHash, keySetHash);
                    }
                    K.b_2.v(composer, u0.j_2.d, keyMaterialized);
                    long labelSize;
                    // Digit labels are 24 or 30, function labels 16 or 20, all semi-bold in
                    // colorPrimary.
                    if (Character.isDigit(key)) {
                        labelSize = m0.c_2.G(compact ? 24 : 30);
                    } else {
                        labelSize = compact ? m0.c_2.G(16) : m0.c_2.G(20);
                    }
                    J0.u_2 semiBold = J0.u_2.j;
                    G.P1_2.b(label, null, KioskTheme.colorPrimary, labelSize, semiBold, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 196608, 0, 131026);
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        K.r0_2 scope = composer.t();
        if (scope != null) {
            // KeypadRestart keeps the same four arguments and the caller's changed value.
            scope.d = new KeypadRestart(onDigit, onBack, onClear, enabled, changed);
        }
    }

    /**
     * Fills the screen with the main content and stacks the print-status and QR overlays above it;
     * onPinRequest and actions go to the content through ContentLambda.
     */
    public static final void keypadScreen(UiState state, KeypadActions actions, T1.a_2 onPinRequest, K.p_2 composer, int changed) {
        composer.Y(174776843);
        int dirty;
        // Unlike keypadPanel, each argument is checked only when its slot in changed is zero. A
        // caller that fills a slot takes over that argument's bits; kioskScreen fills the
        // onPinRequest slot with 0x180.
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(actions) ? 32 : 16;
        }
        // The final mask must again equal 146 under 0x93 before composer.B() is asked.
        if ((((changed & 0x180) == 0 ? dirty | (composer.i(onPinRequest) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.B()) {
            composer.R();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            // The whole screen is filled and painted colorBackground before the children are
            // added.
            W.q_2 background = androidx.compose.foundation.a_2.a(fillMaxSize, KioskTheme.colorBackground, d0.C_2.a_3);
            s0.H_2 boxPolicy = r.n_2.d(W.c_2.d, false);
            int hash = composer.P;
            K.l0_2 locals = composer.m();
            W.q_2 materialized = W.a_2.c(composer, background);
            u0.k_2.c.getClass();
            u0.i_2 constructor = u0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            K.b_2.v(composer, u0.j_2.f, boxPolicy);
            K.b_2.v(composer, u0.j_2.e, locals);
            u0.h_2 setHash = u0.j_2.g;
            if (composer.O || !U1.j_2.a(composer.L(), hash)) {
                B.j_2.s(hash, composer, hash, setHash);
            }
            K.b_2.v(composer, u0.j_2.d, materialized);
            // ContentLambda variant 0 gets state, onPinRequest and actions; qrOverlay reuses the
            // class with variant 1.
            r.b_2.a(fillMaxSize, null, S.j_2.d(-654683217, new ContentLambda(state, onPinRequest, actions, 0), composer),
                    composer, 3078, 6);
            // The print overlay's visibility flag is printStatus != null, and OverlayContent
            // variant 0 builds what it shows.
            androidx.compose.animation.a_2.b(state.printStatus != null, null, k.q_2.a(), k.q_2.b(), null,
                    S.j_2.d(2011905005, new OverlayContent(state, actions, 0), composer), composer, 200064);
            // The QR overlay needs a pendingQr and no printStatus, so any print status hides a
            // pending QR. Both overlays come after the content in the box and so are drawn over
            // it.
            androidx.compose.animation.a_2.b(state.pendingQr != null && state.printStatus == null, null, k.q_2.a(),
                    k.q_2.b(), null, S.j_2.d(1639350102, new OverlayContent(state, actions, 1), composer), composer,
                    200064);
            composer.p(true);
        }
        K.r0_2 scope = composer.t();
        if (scope != null) {
            // ScreenRestart keeps state, actions and onPinRequest with the incoming changed.
            scope.d = new ScreenRestart(state, actions, onPinRequest, changed, 0);
        }
    }

    /**
     * Top-level kiosk screen: turns vm's digit, backspace, clear, dismissOverlay and cancelQr
     * methods into remembered function objects, hands them to keypadScreen, and shows the PIN
     * dialog with its lockout message while showPin is true.
     */
    public static final void kioskScreen(KioskViewModel vm, UiState s, K.p_2 composer, int changed) {
        composer.Y(-1157546847);
        // Only vm and s are checked; under mask 0x13 the result must be 18 (bits 2 and 16) for the
        // body to be passed over.
        int dirty = (composer.i(vm) ? 4 : 2) | changed | (composer.i(s) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            composer.X(1849434622);
            // showPin starts as false and is created only when the slot is empty, so its value
            // lasts across runs; openPin, closePin and PinSubmit all hold this same object.
            Object rememberedShow = composer.L();
            K.U_2 empty = K.k_2.a;
            if (rememberedShow == empty) {
                rememberedShow = K.b_2.r(Boolean.FALSE);
                composer.h0(rememberedShow);
            }
            K.Z_2 showPin = (K.Z_2) rememberedShow;
            composer.p(false);
            composer.X(5004770);
            // Each vm method reference is rebuilt only when composer.i(vm) reports true or the
            // slot is empty, so an unchanged vm keeps the same function objects. The last integer,
            // 0 to 3, tells the ViewModelFunction0 instances apart.
            boolean digitChanged = composer.i(vm);
            Object rememberedDigit = composer.L();
            if (digitChanged || rememberedDigit == empty) {
                ViewModelFunction1 reference = new ViewModelFunction1(1, vm, KioskViewModel.class, "digit", "digit(C)V", 0, 0);
                composer.h0(reference);
                rememberedDigit = reference;
            }
            U1.h_2 digitFunction = (U1.h_2) rememberedDigit;
            composer.p(false);
            T1.c_2 digit = (T1.c_2) digitFunction;
            composer.X(5004770);
            boolean backChanged = composer.i(vm);
            Object rememberedBack = composer.L();
            if (backChanged || rememberedBack == empty) {
                ViewModelFunction0 reference = new ViewModelFunction0(0, vm, KioskViewModel.class, "backspace", "backspace()V", 0, 0);
                composer.h0(reference);
                rememberedBack = reference;
            }
            U1.h_2 backFunction = (U1.h_2) rememberedBack;
            composer.p(false);
            T1.a_2 back = (T1.a_2) backFunction;
            composer.X(5004770);
            boolean clearChanged = composer.i(vm);
            Object rememberedClear = composer.L();
            if (clearChanged || rememberedClear == empty) {
                ViewModelFunction0 reference = new ViewModelFunction0(0, vm, KioskViewModel.class, "clear", "clear()V", 0, 1);
                composer.h0(reference);
                rememberedClear = reference;
            }
            U1.h_2 clearFunction = (U1.h_2) rememberedClear;
            composer.p(false);
            T1.a_2 clear = (T1.a_2) clearFunction;
            composer.X(5004770);
            boolean dismissChanged = composer.i(vm);
            Object rememberedDismiss = composer.L();
            if (dismissChanged || rememberedDismiss == empty) {
                ViewModelFunction0 reference = new ViewModelFunction0(0, vm, KioskViewModel.class, "dismissOverlay", "dismissOverlay()V", 0, 2);
                composer.h0(reference);
                rememberedDismiss = reference;
            }
            U1.h_2 dismissFunction = (U1.h_2) rememberedDismiss;
            composer.p(false);
            T1.a_2 dismiss = (T1.a_2) dismissFunction;
            composer.X(5004770);
            boolean cancelChanged = composer.i(vm);
            Object rememberedCancel = composer.L();
            if (cancelChanged || rememberedCancel == empty) {
                ViewModelFunction0 reference = new ViewModelFunction0(0, vm, KioskViewModel.class, "cancelQr", "cancelQr()V", 0, 3);
                composer.h0(reference);
                rememberedCancel = reference;
            }
            U1.h_2 cancelFunction = (U1.h_2) rememberedCancel;
            composer.p(false);
            T1.a_2 cancelQr = (T1.a_2) cancelFunction;
            // KeypadActions is a new object on every run, but its fields are the remembered
            // references above.
            KeypadActions keypadActions = new KeypadActions(0);
            keypadActions.digit = digit;
            keypadActions.back = back;
            keypadActions.clear = clear;
            keypadActions.dismiss = dismiss;
            keypadActions.cancelQr = cancelQr;
            composer.X(5004770);
            // openPin depends only on showPin and is created once.
            Object rememberedOpen = composer.L();
            if (rememberedOpen == empty) {
                rememberedOpen = new PinDialogToggle(showPin, 0);
                composer.h0(rememberedOpen);
            }
            T1.a_2 openPin = (T1.a_2) rememberedOpen;
            composer.p(false);
            // Shifting dirty right by 3 moves s's bits 16/32 down to 2/4, keypadScreen's state
            // slot; vm's bits shift out. 0x180 fills the onPinRequest slot so keypadScreen does
            // not check openPin, while the actions slot stays zero and is checked there, which
            // matters because keypadActions is new each time.
            keypadScreen(s, keypadActions, openPin, composer, dirty >> 3 & 0xe | 0x180);
            // The lockout read and the dialog happen only while showPin holds true.
            if ((Boolean) showPin.getValue()) {
                long now = System.currentTimeMillis();
                SecurePrefs pinStore = vm.pinStore;
                pinStore.getClass();
                List lockoutSteps = DelayOptions.steps;
                SharedPreferences prefs = pinStore.prefs;
                prefs.getInt("pin_fails", 0);
                // With no lockouts recorded the dialog is never locked, whatever pin_locked_until
                // holds. Otherwise lockedUntil - now goes to W1.a_2.x with 0 and the current
                // step's length, lockoutMinutes(lockouts) minutes at 60000 ms each.
                int lockouts = prefs.getInt("pin_lockouts", 0);
                long lockedUntil = prefs.getLong("pin_locked_until", 0L);
                long remaining;
                if (lockouts == 0) {
                    remaining = 0L;
                } else {
                    remaining = W1.a_2.x(lockedUntil - now, 0L, DelayOptions.lockoutMinutes(lockouts) * 60000L);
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
                composer.X(5004770);
                Object rememberedClose = composer.L();
                if (rememberedClose == empty) {
                    // closePin wraps the same showPin as openPin but with variant 1.
                    rememberedClose = new PinDialogToggle(showPin, 1);
                    composer.h0(rememberedClose);
                }
                T1.a_2 closePin = (T1.a_2) rememberedClose;
                composer.p(false);
                composer.X(-1633490746);
                // PinSubmit is rebuilt when vm changes, so a submitted PIN goes to the current vm;
                // it also holds showPin.
                boolean submitChanged = composer.i(vm);
                Object rememberedSubmit = composer.L();
                if (submitChanged || rememberedSubmit == empty) {
                    rememberedSubmit = new PinSubmit(0, vm, showPin);
                    composer.h0(rememberedSubmit);
                }
                T1.c_2 onPin = (T1.c_2) rememberedSubmit;
                composer.p(false);
                // changed 6 sets bits 2|4 in the onDismiss slot, the only bits that slot ever
                // gets, because pinDialog never checks onDismiss itself.
                pinDialog(closePin, onPin, lockMessage, composer, 6);
            }
        }
        K.r0_2 scope = composer.t();
        if (scope != null) {
            // PairRestart variant 1 carries vm and s for kioskScreen.
            scope.d = new PairRestart(changed, 1, vm, s);
        }
    }

    /**
     * Centred column with a title, a body and an optional note in colorError, sized by
     * compactLayout; entryPanel uses it for its two notices.
     */
    public static final void messagePanel(W.q_2 modifier, String title, String body, String note, K.p_2 composer, int changed) {
        composer.Y(1733451570);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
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
            dirty |= composer.g(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(body) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(note) ? 2048 : 1024;
        }
        // As in keypad, mask 0x493 must equal 1170 for the body to be passed over.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.R();
        } else {
            boolean compact = (Boolean) composer.k(PrinterScreens.compactLayout);
            // Padding figures are 40 and 28 regular, 16 and 10 compact.
            W.q_2 padded = androidx.compose.foundation.layout.c_2.g(modifier, !compact ? 40 : compactPadding,
                    compact ? (float) 10 : 28);
            W.g_2 centerHorizontally = W.c_2.q;
            r.u_2 columnPolicy = r.t_2.a(r.i_2.d, centerHorizontally, composer, 54);
            int hash = composer.P;
            K.l0_2 locals = composer.m();
            W.q_2 materialized = W.a_2.c(composer, padded);
            u0.k_2.c.getClass();
            u0.i_2 constructor = u0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            K.b_2.v(composer, u0.j_2.f, columnPolicy);
            K.b_2.v(composer, u0.j_2.e, locals);
            u0.h_2 setHash = u0.j_2.g;
            if (composer.O || !U1.j_2.a(composer.L(), hash)) {
                B.j_2.s(hash, composer, hash, setHash);
            }
            K.b_2.v(composer, u0.j_2.d, materialized);
            long primary = KioskTheme.colorPrimary;
            J0.u_2 bold = J0.u_2.l;
            // dirty >> 3 & 0xe moves title's bits 16/32 down to 2/4 for the text call; body and
            // note below shift by 6 and 9 in the same way.
            G.P1_2.b(title, null, primary, m0.c_2.G(compact ? 22 : regularTitleSize), bold, null, 0L, new Q0.k_2(3), 0L,
                    0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x30000, 0, 130514);
            W.n_2 base = W.n_2.a;
            r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(base, compact ? (float) 8 : 14));
            // Body text is 15 compact or 19 regular, in colorSecondaryText.
            G.P1_2.b(body, null, KioskTheme.colorSecondaryText, compact ? m0.c_2.G(15) : m0.c_2.G(19), null, null, 0L,
                    new Q0.k_2(3), 0L, 0, false, 0, 0, null, composer, dirty >> 6 & 0xe, 0, 130546);
            composer.X(-145867709);
            // The note is optional; null leaves out both its spacer and its colorError line.
            if (note != null) {
                r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(base, compact ? (float) 10 : 18));
                G.P1_2.b(note, null, KioskTheme.colorError, compact ? m0.c_2.G(13) : m0.c_2.G(15), null, null, 0L,
                        new Q0.k_2(3), 0L, 0, false, 0, 0, null, composer, dirty >> 9 & 0xe, 0, 130546);
            }
            composer.p(false);
            composer.p(true);
        }
        K.r0_2 scope = composer.t();
        if (scope != null) {
            // MessageRestart keeps all four arguments and the caller's changed.
            scope.d = new MessageRestart(modifier, title, body, note, changed);
        }
    }

    /**
     * Shows one card over a full-screen scrim, and the card's contents depend on which PrinterHost
     * type status is.
     */
    public static final void printStatusOverlay(PrinterHost status, T1.a_2 onDismiss, K.p_2 composer, int changed) {
        composer.Y(-1436601933);
        // status and onDismiss are always checked; mask 0x13 must come out as 18 to pass over the
        // body.
        int dirty = changed | (composer.g(status) ? 4 : 2) | (composer.i(onDismiss) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            W.n_2 base = W.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            long scrim = d0.C_2.d(3861069358L);
            C1.a_2 rectangle = d0.C_2.a_3;
            // onDismiss is attached to the full-screen scrim, and the card is centred inside it.
            W.q_2 backdrop = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.a(fillMaxSize, scrim,
                    rectangle), false, null, onDismiss, 7);
            W.i_2 center = W.c_2.h;
            s0.H_2 boxPolicy = r.n_2.d(center, false);
            int hash = composer.P;
            K.l0_2 locals = composer.m();
            W.q_2 materialized = W.a_2.c(composer, backdrop);
            u0.k_2.c.getClass();
            u0.i_2 constructor = u0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            u0.h_2 setMeasurePolicy = u0.j_2.f;
            K.b_2.v(composer, setMeasurePolicy, boxPolicy);
            u0.h_2 setLocals = u0.j_2.e;
            K.b_2.v(composer, setLocals, locals);
            u0.h_2 setHash = u0.j_2.g;
            if (composer.O || !U1.j_2.a(composer.L(), hash)) {
                B.j_2.s(hash, composer, hash, setHash);
            }
            u0.h_2 setModifier = u0.j_2.d;
            K.b_2.v(composer, setModifier, materialized);
            W.q_2 card = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.a(a.a_2.q(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.c_2.f(base,
                    24), 460), 1.0F), x.e_2.a(28)), KioskTheme.colorCard, rectangle), 36);
            W.g_2 centerHorizontally = W.c_2.q;
            r.u_2 columnPolicy = r.t_2.a(r.i_2.c, centerHorizontally, composer, 48);
            int cardHash = composer.P;
            K.l0_2 cardLocals = composer.m();
            W.q_2 cardMaterialized = W.a_2.c(composer, card);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            K.b_2.v(composer, setMeasurePolicy, columnPolicy);
            K.b_2.v(composer, setLocals, cardLocals);
            if (composer.O || !U1.j_2.a(composer.L(), cardHash)) {
                B.j_2.s(cardHash, composer, cardHash, setHash);
            }
            K.b_2.v(composer, setModifier, cardMaterialized);
            // status is handled by type in order: BusyState, PrintingState, PausedState, the
            // single DoneState.INSTANCE compared by equality, and FailedState.
            if (status instanceof BusyState) {
                composer.X(-1388492820);
                long primary = KioskTheme.colorPrimary;
                // BusyState and PrintingState both open with the same G.Q0_2.a call in
                // colorPrimary before their text.
                G.Q0_2.a(null, primary, 0.0F, 0L, 0, composer, 0, 29);
                r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(base, 20));
                G.P1_2.b(((BusyState) status).message, null, primary, m0.c_2.G(24), J0.u_2.k, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 199680, 0, 131026);
                composer.p(false);
            } else if (status instanceof PrintingState) {
                composer.X(-1388220609);
                long primary = KioskTheme.colorPrimary;
                G.Q0_2.a(null, primary, 0.0F, 0L, 0, composer, 0, 29);
                r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(base, 20));
                PrintingState printing = (PrintingState) status;
                // started switches the headline between "Printing…" and "Preparing your print…".
                G.P1_2.b(printing.started ? "Printing\u2026" : "Preparing your print\u2026", null, primary,
                        m0.c_2.G(28), J0.u_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(base, 8));
                int pages = printing.pages;
                // Pages 1 and copies 2 give "1 page × 2"; pages 3 give "3 pages × 2"; zero pages
                // also takes the plural.
                String summary = pages + " page" + (pages == 1 ? "" : "s") + " \u00d7 " + printing.copies;
                long summarySize = m0.c_2.G(18);
                long secondaryText = KioskTheme.colorSecondaryText;
                G.P1_2.b(summary, null, secondaryText, summarySize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131058);
                r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(base, 4));
                G.P1_2.b("Please wait near the printer.", null, secondaryText, m0.c_2.G(18), null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 3078, 0, 131058);
                composer.p(false);
            } else if (status instanceof PausedState) {
                composer.X(-1387557922);
                PausedState paused = (PausedState) status;
                composer.X(5004770);
                // The countdown is seeded once per PausedState as (resumeDeadline - now) / 1000
                // with integer division, floored at 0; 90500 ms ahead gives 90, and a deadline
                // already passed gives 0. A new PausedState reseeds it.
                boolean pausedChanged = composer.g(paused);
                Object rememberedCountdown = composer.L();
                K.U_2 empty = K.k_2.a;
                if (pausedChanged || rememberedCountdown == empty) {
                    long secondsLeft = (paused.resumeDeadline - System.currentTimeMillis()) / 1000;
                    rememberedCountdown = K.b_2.r(secondsLeft < 0L ? 0L : secondsLeft);
                    composer.h0(rememberedCountdown);
                }
                K.Z_2 countdown = (K.Z_2) rememberedCountdown;
                composer.p(false);
                composer.X(-1633490746);
                // CountdownEffect is rebuilt when the countdown object changes or status's own
                // slot shows change (dirty & 0xe == 4), then handed with status to K.b_2.f.
                boolean effectChanged = composer.g(countdown) | (dirty & 0xe) == 4;
                Object rememberedEffect = composer.L();
                if (effectChanged || rememberedEffect == empty) {
                    rememberedEffect = new CountdownEffect(status, countdown, null);
                    composer.h0(rememberedEffect);
                }
                T1.e_2 block = (T1.e_2) rememberedEffect;
                composer.p(false);
                K.b_2.f(composer, block, status);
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
                long headlineSize = m0.c_2.G(30);
                long error = KioskTheme.colorError;
                J0.u_2 bold = J0.u_2.l;
                Q0.k_2 centered = new Q0.k_2(3);
                K.V0_2 secondsState = countdown;
                G.P1_2.b(headline, null, error, headlineSize, bold, null, 0L, centered, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 130514);
                r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(base, 10));
                // Only out_of_paper gets the add-paper hint; every other reason, known or not,
                // gets the general printer hint.
                String hint = paused.reason.equals("out_of_paper") ? "Shop: please add paper. Printing carries on by itself."
                        : "Shop: please fix the printer. Printing carries on by itself.";
                long hintSize = m0.c_2.G(20);
                G.P1_2.b(hint, null, KioskTheme.colorPrimary, hintSize, null, null, 0L, new Q0.k_2(3), 0L, 0, false,
                        0, 0, null, composer, 3072, 0, 130546);
                composer.X(1063659344);
                Integer printed = paused.printed;
                // The progress line needs printed to be non-null and above zero; total is shown as
                // is, so printed 3 and total 10 give "3 of 10 pages printed so far."
                if (printed != null && printed.intValue() > 0) {
                    r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(base, 8));
                    String progress = printed + " of " + paused.total + " pages printed so far.";
                    long progressSize = m0.c_2.G(18);
                    G.P1_2.b(progress, null, KioskTheme.colorSecondaryText, progressSize, null, null, 0L,
                            new Q0.k_2(3), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130546);
                }
                composer.p(false);
                r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(base, 16));
                // seconds / 60 gives the minutes, so 125 seconds gives 2; the remainder, 5, is
                // turned into a string and passed through a2.i_2.C0 before being joined after the
                // colon.
                long seconds = ((Number) secondsState.getValue()).longValue();
                long minute = 60;
                String waiting = "Waiting " + seconds / minute + ":"
                        + a2.i_2.C0(String.valueOf(((Number) secondsState.getValue()).longValue() % minute))
                        + " \u00b7 then unprinted pages are refunded";
                long waitingSize = m0.c_2.G(16);
                G.P1_2.b(waiting, null, KioskTheme.colorSecondaryText, waitingSize, null, null, 0L, new Q0.k_2(3), 0L,
                        0, false, 0, 0, null, composer, 3072, 0, 130546);
                composer.p(false);
            } else if (U1.j_2.a(status, DoneState.INSTANCE)) {
                composer.X(-1385649190);
                // The done badge is a 72-size circle in colorSecondary holding a 40-size check
                // mark.
                W.q_2 circle = androidx.compose.foundation.a_2.a(a.a_2.q(androidx.compose.foundation.layout.d_2.j(base, 72),
                        x.e_2.a), KioskTheme.colorSecondary, rectangle);
                s0.H_2 circlePolicy = r.n_2.d(center, false);
                int circleHash = composer.P;
                K.l0_2 circleLocals = composer.m();
                W.q_2 circleMaterialized = W.a_2.c(composer, circle);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.k0();
                }
                K.b_2.v(composer, setMeasurePolicy, circlePolicy);
                K.b_2.v(composer, setLocals, circleLocals);
                if (composer.O || !U1.j_2.a(composer.L(), circleHash)) {
                    B.j_2.s(circleHash, composer, circleHash, setHash);
                }
                K.b_2.v(composer, setModifier, circleMaterialized);
                long checkSize = m0.c_2.G(40);
                G.P1_2.b("\u2713", null, d0.p_2.c, checkSize, J0.u_2.k, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 200070, 0, 131026);
                composer.p(true);
                r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(base, 20));
                long doneSize = m0.c_2.G(32);
                G.P1_2.b("Done!", null, KioskTheme.colorPrimary, doneSize, J0.u_2.l, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 199686, 0, 131026);
                r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(base, 6));
                long collectSize = m0.c_2.G(18);
                G.P1_2.b("Collect your pages from the printer.", null, KioskTheme.colorSecondaryText, collectSize, null,
                        null, 0L, new Q0.k_2(3), 0L, 0, false, 0, 0, null, composer, 3078, 0, 130546);
                composer.p(false);
            } else {
                // Any other PrinterHost that reaches this point ends with G1.d_2 being thrown
                // after its X and p calls.
                if (!(status instanceof FailedState)) {
                    composer.X(1063590691);
                    composer.p(false);
                    throw new G1.d_2();
                }
                composer.X(-1385033127);
                long failedSize = m0.c_2.G(30);
                G.P1_2.b("Print failed", null, KioskTheme.colorError, failedSize, J0.u_2.l, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 199686, 0, 131026);
                r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(base, 10));
                // FailedState's own message follows the fixed "Print failed" headline in
                // colorPrimary.
                String failure = ((FailedState) status).message;
                long failureSize = m0.c_2.G(18);
                G.P1_2.b(failure, null, KioskTheme.colorPrimary, failureSize, null, null, 0L, new Q0.k_2(3), 0L, 0,
                        false, 0, 0, null, composer, 3072, 0, 130546);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        }
        K.r0_2 scope = composer.t();
        if (scope != null) {
            // PairRestart variant 2 carries status and onDismiss.
            scope.d = new PairRestart(changed, 2, status, onDismiss);
        }
    }

    /**
     * Builds the PIN dialog from a remembered PIN text and a remembered lock message, passing
     * onPin and onDismiss to its confirm and dismiss parts.
     */
    public static final void pinDialog(T1.a_2 onDismiss, T1.c_2 onPin, String lockMessage, K.p_2 composer, int changed) {
        composer.Y(1498598653);
        // onDismiss has no check of its own, so its slot comes only from changed; onPin adds 16 or
        // 32 and lockMessage 128 or 256, and the 0x93 test needs 146.
        if (((changed | (composer.i(onPin) ? 32 : 16) | (composer.g(lockMessage) ? 256 : 128)) & 0x93) == 146
                && composer.B()) {
            composer.R();
        } else {
            composer.X(1849434622);
            // The typed PIN starts as an empty string and lasts across runs in its remembered
            // slot.
            Object rememberedPin = composer.L();
            K.U_2 empty = K.k_2.a;
            if (rememberedPin == empty) {
                rememberedPin = K.b_2.r("");
                composer.h0(rememberedPin);
            }
            K.Z_2 pin = (K.Z_2) rememberedPin;
            boolean defaultLocked = false;
            // lock is seeded from lockMessage only when its slot is empty, so a different
            // lockMessage passed on a later run does not replace the stored value.
            Object rememberedLock = B.j_2.g(composer, false, 1849434622);
            if (rememberedLock == empty) {
                rememberedLock = K.b_2.r(lockMessage);
                composer.h0(rememberedLock);
            }
            K.Z_2 lock = (K.Z_2) rememberedLock;
            composer.p(false);
            // locked is true whenever lock holds a non-null message; defaultLocked is the false
            // fallback.
            boolean locked = (String) lock.getValue() != null ? true : defaultLocked;
            // PinDialogConfirm gets onPin, pin and lock; PinDialogDismiss gets onDismiss;
            // PinDialogBody gets locked, pin and lock; DialogParts.header fills the heading slot.
            G.S0_2.a(onDismiss, S.j_2.d(1759933365, new PinDialogConfirm(onPin, pin, lock, 0), composer), null,
                    S.j_2.d(-371417357, new PinDialogDismiss(onDismiss, 0), composer), DialogParts.header,
                    S.j_2.d(-1420959792, new PinDialogBody(locked, pin, lock), composer), null, 0L, 0L, 0L, 0L, 0.0F,
                    null, composer, 1772598, 16276);
        }
        K.r0_2 scope = composer.t();
        if (scope != null) {
            // The four-argument TripleRestart serves pinDialog; idlePanel uses the five-argument
            // form with 1.
            scope.d = new TripleRestart(onDismiss, onPin, lockMessage, changed);
        }
    }

    /** One row of the page-price block: a label, the amount and a smaller "/page". */
    public static final void priceRow(String label, int price, K.p_2 composer, int changed) {
        composer.Y(1378617773);
        // Only price is checked, through composer.e; label's slot comes from changed, which
        // idlePanel sets to 6 for its literal labels.
        if (((changed | (composer.e(price) ? 32 : 16)) & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            W.h_2 alignment = W.c_2.o;
            W.n_2 base = W.n_2.a;
            r.e0_2 rowPolicy = r.d0_2.a(r.i_2.a, alignment, composer, 48);
            int hash = composer.P;
            K.l0_2 locals = composer.m();
            W.q_2 materialized = W.a_2.c(composer, base);
            u0.k_2.c.getClass();
            u0.i_2 constructor = u0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            K.b_2.v(composer, u0.j_2.f, rowPolicy);
            K.b_2.v(composer, u0.j_2.e, locals);
            u0.h_2 setHash = u0.j_2.g;
            if (composer.O || !U1.j_2.a(composer.L(), hash)) {
                B.j_2.s(hash, composer, hash, setHash);
            }
            K.b_2.v(composer, u0.j_2.d, materialized);
            // A trailing space separates the label from the amount, so a row reads "B/W ", then
            // formatPrice(price), then " /page".
            String labelText = label.concat(" ");
            long muted = KioskTheme.colorSecondary;
            G.P1_2.b(labelText, null, muted, m0.c_2.G(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    3072, 0, 131058);
            String amount = KioskTheme.formatPrice(price);
            long amountColor = KioskTheme.colorBackground;
            J0.u_2 amountWeight = J0.u_2.k;
            G.P1_2.b(amount, null, amountColor, m0.c_2.G(24), amountWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 199680, 0, 131026);
            G.P1_2.b(" /page", null, muted, m0.c_2.G(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    3078, 0, 131058);
            composer.p(true);
        }
        K.r0_2 scope = composer.t();
        if (scope != null) {
            // PriceRowRestart keeps price, changed and label.
            scope.d = new PriceRowRestart(price, changed, label);
        }
    }

    /**
     * Shows the pending QR over a dimmed full screen with a seconds countdown seeded from
     * qr.secondsLeft; onCancel goes to the content.
     */
    public static final void qrOverlay(KioskQr qr, T1.a_2 onCancel, K.p_2 composer, int changed) {
        composer.Y(-691493310);
        // qr and onCancel are checked; mask 0x13 must equal 18 to pass over the body.
        if ((((composer.g(qr) ? 4 : 2) | changed | (composer.i(onCancel) ? 32 : 16)) & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            String id = qr.id;
            composer.X(-1633490746);
            boolean idChanged = composer.g(id);
            // countdown restarts from secondsLeft whenever qr.id or secondsLeft changes, so a new
            // QR or a new expiry resets the seconds shown.
            int secondsLeft = qr.secondsLeft;
            boolean invalid = idChanged | composer.e(secondsLeft);
            Object rememberedCountdown = composer.L();
            K.U_2 empty = K.k_2.a;
            if (invalid || rememberedCountdown == empty) {
                rememberedCountdown = K.b_2.r(secondsLeft);
                composer.h0(rememberedCountdown);
            }
            K.Z_2 countdown = (K.Z_2) rememberedCountdown;
            composer.p(false);
            Integer initialSeconds = secondsLeft;
            composer.X(5004770);
            // QrCountdown is rebuilt only for a new countdown object.
            boolean countdownChanged = composer.g(countdown);
            Object rememberedEffect = composer.L();
            if (countdownChanged || rememberedEffect == empty) {
                rememberedEffect = new QrCountdown(countdown, null);
                composer.h0(rememberedEffect);
            }
            T1.e_2 block = (T1.e_2) rememberedEffect;
            composer.p(false);
            // The block goes to K.b_2.g together with qr.id and initialSeconds.
            K.b_2.g(qr.id, initialSeconds, block, composer);
            // The dimmed full-screen box centres ContentLambda variant 1, which gets qr, onCancel
            // and the live countdown.
            r.b_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.c, d0.C_2.d(4062395950L),
                    d0.C_2.a_3), W.c_2.h, S.j_2.d(-2099819604, new ContentLambda(qr, onCancel, countdown, 1), composer),
                    composer, 3126, 4);
        }
        K.r0_2 scope = composer.t();
        if (scope != null) {
            // PairRestart variant 0 carries qr and onCancel.
            scope.d = new PairRestart(changed, 0, qr, onCancel);
        }
    }

    /**
     * Chooses what the entry side of the screen shows: an update notice, a print-from-phone notice
     * or the keypad panel.
     */
    public static final void entryPanel(KeypadActions actions, UiState state, W.q_2 modifier, K.p_2 composer, int changed) {
        composer.Y(-871738925);
        int dirty = (composer.g(actions) ? 4 : 2) | changed | (composer.i(state) ? 32 : 16)
                | (composer.g(modifier) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.R();
        } else if (state.updateRequired) {
            composer.X(-222479745);
            messagePanel(modifier, "Update this app",
                    "This kiosk needs the latest Papermint Partner app. Ask the shop owner to update it from the Play Store.",
                    null, composer, dirty >> 6 & 0xe | 0xdb0);
            composer.p(false);
        } else if (!U1.j_2.a(state.entryMode, "keypad")) {
            composer.X(-222470963);
            messagePanel(modifier, "Print from your phone",
                    "Open your paid order in the Papermint app, or on WhatsApp, and start the print there. Your pages come out here.",
                    !state.isReady() ? state.statusMessage() : null, composer, dirty >> 6 & 0xe | 0x1b0);
            composer.p(false);
        } else {
            composer.X(-222461646);
            // dirty & 0x3fe passes keypadPanel the same three argument slots, dropping bit 1.
            keypadPanel(actions, state, modifier, composer, dirty & 0x3fe);
            composer.p(false);
        }
        K.r0_2 scope = composer.t();
        if (scope != null) {
            // Variant 1 of PrinterPanelLambda marks entryPanel.
            scope.d = new PrinterPanelLambda(actions, state, modifier, changed, 1);
        }
    }

    /**
     * Builds the idle side panel: a header with a tappable logo, the brand title, kiosk subtitle
     * and statusBadge, then "Scan to print", the kiosk QR with its URL, and per-page prices when
     * set.
     */
    public static final void idlePanel(UiState state, W.q_2 modifier, T1.a_2 onLogoTap, K.p_2 composer, int changed) {
        composer.Y(470753005);
        int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.g(modifier) ? 32 : 16)
                | (composer.i(onLogoTap) ? 256 : 128);
        // state, modifier and onLogoTap supply 2/4, 16/32 and 128/256; mask 0x93 must equal 146 to
        // pass over the body.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            boolean compact = (Boolean) composer.k(PrinterScreens.compactLayout);
            long panelColor = KioskTheme.colorPrimary;
            C1.a_2 rectangle = d0.C_2.a_3;
            // The panel is painted colorPrimary and padded 16 compact or 32 regular.
            W.q_2 padded = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.a(modifier, panelColor,
                    rectangle), compact ? (float) 16 : 32);
            W.g_2 centerHorizontally = W.c_2.q;
            r.c_2 top = r.i_2.c;
            r.u_2 columnPolicy = r.t_2.a(top, centerHorizontally, composer, 48);
            int hash = composer.P;
            K.l0_2 locals = composer.m();
            W.q_2 materialized = W.a_2.c(composer, padded);
            u0.k_2.c.getClass();
            u0.i_2 constructor = u0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            u0.h_2 setMeasurePolicy = u0.j_2.f;
            K.b_2.v(composer, setMeasurePolicy, columnPolicy);
            u0.h_2 setLocals = u0.j_2.e;
            K.b_2.v(composer, setLocals, locals);
            u0.h_2 setHash = u0.j_2.g;
            if (composer.O || !U1.j_2.a(composer.L(), hash)) {
                B.j_2.s(hash, composer, hash, setHash);
            }
            u0.h_2 setModifier = u0.j_2.d;
            K.b_2.v(composer, setModifier, materialized);
            W.h_2 centerVertically = W.c_2.n;
            W.n_2 base = W.n_2.a;
            W.q_2 fullWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0F);
            r.e0_2 headerPolicy = r.d0_2.a(r.i_2.a, centerVertically, composer, 48);
            int headerHash = composer.P;
            K.l0_2 headerLocals = composer.m();
            W.q_2 headerMaterialized = W.a_2.c(composer, fullWidth);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            K.b_2.v(composer, setMeasurePolicy, headerPolicy);
            K.b_2.v(composer, setLocals, headerLocals);
            if (composer.O || !U1.j_2.a(composer.L(), headerHash)) {
                B.j_2.s(headerHash, composer, headerHash, setHash);
            }
            K.b_2.v(composer, setModifier, headerMaterialized);
            G1.o_2 unit = G1.o_2.a;
            composer.X(5004770);
            // The pointer handler is rebuilt only when onLogoTap's slot shows change (0x380 ==
            // 256) or the slot is empty; it is handed to o0.z_2.a with the constant G1.o_2.a.
            int tapChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedHandler = composer.L();
            if (tapChanged != 0 || rememberedHandler == K.k_2.a) {
                rememberedHandler = new C.k0_2(1, onLogoTap);
                composer.h0(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            composer.p(false);
            W.q_2 tapModifier = o0.z_2.a(unit, handler);
            s0.H_2 logoPolicy = r.n_2.d(W.c_2.d, false);
            int logoHash = composer.P;
            K.l0_2 logoLocals = composer.m();
            W.q_2 logoMaterialized = W.a_2.c(composer, tapModifier);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            K.b_2.v(composer, setMeasurePolicy, logoPolicy);
            K.b_2.v(composer, setLocals, logoLocals);
            if (composer.O || !U1.j_2.a(composer.L(), logoHash)) {
                B.j_2.s(logoHash, composer, logoHash, setHash);
            }
            K.b_2.v(composer, setModifier, logoMaterialized);
            // The logo is drawn at size 40 with changed 390.
            KioskTheme.logo(40, null, false, composer, 390, 2);
            composer.p(true);
            float spacing = 12;
            r.b_2.d(composer, androidx.compose.foundation.layout.d_2.n(spacing));
            // 1.0F > 0.0 is always true, so the error call never runs and the title column always
            // gets weight 1.0 between the logo and statusBadge.
            if (!(1.0F > 0.0)) {
                s.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            r.u_2 titlePolicy = r.t_2.a(top, W.c_2.p, composer, 0);
            int titleHash = composer.P;
            K.l0_2 titleLocals = composer.m();
            W.q_2 titleMaterialized = W.a_2.c(composer, element);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            K.b_2.v(composer, setMeasurePolicy, titlePolicy);
            K.b_2.v(composer, setLocals, titleLocals);
            if (composer.O || !U1.j_2.a(composer.L(), titleHash)) {
                B.j_2.s(titleHash, composer, titleHash, setHash);
            }
            K.b_2.v(composer, setModifier, titleMaterialized);
            long titleColor = KioskTheme.colorBackground;
            J0.m_2 brandFont = KioskTheme.brandFont;
            J0.u_2 bold = J0.u_2.l;
            G.P1_2.b("papermint", null, titleColor, m0.c_2.G(24), bold, brandFont, m0.c_2.F(-0.5), null, 0L, 0, false,
                    0, 0, null, composer, 199686, 0, 130834);
            KioskInfo kiosk = state.kiosk;
            String displayName;
            // displayName becomes null when kiosk is null or a2.i_2.A0 reports true for its
            // displayName.
            if (kiosk == null || a2.i_2.A0(displayName = kiosk.displayName)) {
                displayName = null;
            }
            KioskInfo kioskInfo = state.kiosk;
            // displayName and kioskId go to the join with " · " as separator; either may be null.
            String subtitle = H1.l_2.g0(H1.m_2.I(new String[]{displayName, kioskInfo != null ? kioskInfo.kioskId : null}),
                    " \u00b7 ", null, null, null, 62);
            long muted = KioskTheme.colorSecondary;
            G.P1_2.b(subtitle, null, muted, m0.c_2.G(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072,
                    0, 131058);
            composer.p(true);
            // dirty & 0xe passes state's own slot on to statusBadge.
            statusBadge(state, composer, dirty & 0xe);
            composer.p(true);
            // Two spacers from r.v_2.b(1.0F) bracket the QR section, this one above "Scan to
            // print" and one before the prices.
            r.b_2.d(composer, r.v_2.b(1.0F));
            G.P1_2.b("Scan to print", null, titleColor, compact ? m0.c_2.G(26) : m0.c_2.G(40), bold, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 196614, 0, 131026);
            float barHeight = 4;
            // barHeight 4 serves as the bar's top inset and its compact height; 6 is the regular
            // height, and 64 or 96 the length.
            W.q_2 bar = a.a_2.q(androidx.compose.foundation.layout.d_2.k(androidx.compose.foundation.layout.c_2.i(base,
                    0.0F, barHeight, 0.0F, 0.0F, 13), compact ? 64 : 96, compact ? barHeight : 6), x.e_2.a);
            long accent = KioskTheme.colorAccent;
            r.n_2.a(androidx.compose.foundation.a_2.a(bar, accent, rectangle), composer, 0);
            composer.X(-297567080);
            // The upload-and-pay line appears only in the regular layout.
            if (!compact) {
                r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(base, 6));
                G.P1_2.b("Upload from your phone \u00b7 Pay by UPI", null, muted, m0.c_2.G(18), null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            }
            composer.p(false);
            r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(base, compact ? (float) 10 : 24));
            String qrUrl;
            if (kioskInfo != null) {
                qrUrl = kioskInfo.qrUrl;
            } else {
                qrUrl = null;
            }
            // The QR frame nests d0.p_2.c inside colorAccent: accent corner 16 or 24, accent
            // padding 4 or 6 (barHeight reused), inner corner 12 or 19 (spacing reused), inner
            // padding 8 or 16.
            W.q_2 qrFrame = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.a(a.a_2.q(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.a(a.a_2.q(base,
                    x.e_2.a(compact ? (float) 16 : 24)), accent, rectangle), compact ? barHeight : 6),
                    x.e_2.a(!compact ? 19 : spacing)), d0.p_2.c, rectangle), compact ? (float) 8 : 16);
            s0.H_2 qrPolicy = r.n_2.d(W.c_2.h, false);
            int qrHash = composer.P;
            K.l0_2 qrLocals = composer.m();
            W.q_2 qrMaterialized = W.a_2.c(composer, qrFrame);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            K.b_2.v(composer, setMeasurePolicy, qrPolicy);
            K.b_2.v(composer, setLocals, qrLocals);
            if (composer.O || !U1.j_2.a(composer.L(), qrHash)) {
                B.j_2.s(qrHash, composer, qrHash, setHash);
            }
            K.b_2.v(composer, setModifier, qrMaterialized);
            // The QR and the empty square share qrSize, 150 compact or 260 regular, so the frame
            // keeps its size before the URL arrives.
            float qrSize = compact ? 150 : 260;
            if (qrUrl != null) {
                composer.X(138742063);
                KioskTheme.qrCode(qrUrl, qrSize, null, composer, 0);
            } else {
                // No QR address yet: keep an empty square of the same size.
                composer.X(138742742);
                r.n_2.a(androidx.compose.foundation.layout.d_2.j(base, qrSize), composer, 0);
            }
            composer.p(false);
            composer.p(true);
            r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(base, compact ? (float) 6 : 14));
            String urlText = qrUrl != null ? a2.i_2.E0(qrUrl, "https://") : "";
            J0.m_2 mono = KioskTheme.monoFont;
            G.P1_2.b(urlText, null, titleColor, compact ? m0.c_2.G(12) : m0.c_2.G(15), null, mono, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 130994);
            r.b_2.d(composer, r.v_2.b(1.0F));
            composer.X(-297537811);
            // The price row appears only when bwPrice is positive; colourPrice is then shown
            // whatever its value, and each priceRow gets changed 6 for its literal label.
            int bwPrice = state.bwPrice;
            if (bwPrice > 0) {
                r.e0_2 pricePolicy = r.d0_2.a(new r.f_2(28), W.c_2.m, composer, 6);
                int priceHash = composer.P;
                K.l0_2 priceLocals = composer.m();
                W.q_2 priceMaterialized = W.a_2.c(composer, base);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.k0();
                }
                K.b_2.v(composer, setMeasurePolicy, pricePolicy);
                K.b_2.v(composer, setLocals, priceLocals);
                if (composer.O || !U1.j_2.a(composer.L(), priceHash)) {
                    B.j_2.s(priceHash, composer, priceHash, setHash);
                }
                K.b_2.v(composer, setModifier, priceMaterialized);
                priceRow("B/W", bwPrice, composer, 6);
                priceRow("Colour", state.colourPrice, composer, 6);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        K.r0_2 scope = composer.t();
        if (scope != null) {
            // TripleRestart variant 1 carries state, modifier and onLogoTap.
            scope.d = new TripleRestart(state, modifier, onLogoTap, changed, 1);
        }
    }

    /**
     * Draws a pill badge with a dot and a label whose text and colors follow state.isReady() and
     * state.testMode.
     */
    public static final void statusBadge(UiState state, K.p_2 composer, int changed) {
        composer.Y(-491630912);
        // Mask 3 must equal 2: the state check false and bit 1 of changed clear.
        if (((changed | (composer.i(state) ? 4 : 2)) & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            G1.m_2 badge;
            // Ready and not in test mode gives "Ready" in colorAccent and colorPrimary; ready in
            // test mode gives "Test mode"; not ready gives "Not ready" whether or not testMode is
            // set.
            if (state.isReady() && !state.testMode) {
                long background = KioskTheme.colorAccent;
                d0.p_2 backgroundColor = new d0.p_2(background);
                long foreground = KioskTheme.colorPrimary;
                d0.p_2 foregroundColor = new d0.p_2(foreground);
                badge = new G1.m_2(backgroundColor, foregroundColor, "Ready");
            } else if (state.isReady()) {
                long background = d0.C_2.d(4284107294L);
                d0.p_2 backgroundColor = new d0.p_2(background);
                long foreground = d0.C_2.d(4294371263L);
                d0.p_2 foregroundColor = new d0.p_2(foreground);
                badge = new G1.m_2(backgroundColor, foregroundColor, "Test mode");
            } else {
                long background = d0.C_2.d(4284099110L);
                d0.p_2 backgroundColor = new d0.p_2(background);
                long foreground = d0.C_2.d(4294366672L);
                d0.p_2 foregroundColor = new d0.p_2(foreground);
                badge = new G1.m_2(backgroundColor, foregroundColor, "Not ready");
            }
            // The triple's d, e and f hold background, foreground and label, in the order they
            // were built above.
            d0.p_2 background = (d0.p_2) badge.d;
            d0.p_2 foreground = (d0.p_2) badge.e;
            String label = (String) badge.f;
            W.n_2 base = W.n_2.a;
            x.d_2 pill = x.e_2.a;
            W.q_2 clipped = a.a_2.q(base, pill);
            C1.a_2 rectangle = d0.C_2.a_3;
            W.q_2 filled = androidx.compose.foundation.a_2.a(clipped, background.a, rectangle);
            float gap = 6;
            // Padding figures are 12 and the shared gap of 6.
            W.q_2 padded = androidx.compose.foundation.layout.c_2.g(filled, 12, gap);
            W.h_2 centerVertically = W.c_2.n;
            r.e0_2 rowPolicy = r.d0_2.a(r.i_2.a, centerVertically, composer, 48);
            int hash = composer.P;
            K.l0_2 locals = composer.m();
            W.q_2 materialized = W.a_2.c(composer, padded);
            u0.k_2.c.getClass();
            u0.i_2 constructor = u0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            K.b_2.v(composer, u0.j_2.f, rowPolicy);
            K.b_2.v(composer, u0.j_2.e, locals);
            u0.h_2 setHash = u0.j_2.g;
            if (composer.O || !U1.j_2.a(composer.L(), hash)) {
                B.j_2.s(hash, composer, hash, setHash);
            }
            K.b_2.v(composer, u0.j_2.d, materialized);
            // An 8-size dot in the foreground color comes before the label, separated by the same
            // gap of 6.
            W.q_2 dot = a.a_2.q(androidx.compose.foundation.layout.d_2.j(base, 8), pill);
            long foregroundValue = foreground.a;
            r.n_2.a(androidx.compose.foundation.a_2.a(dot, foregroundValue, rectangle), composer, 0);
            r.b_2.d(composer, androidx.compose.foundation.layout.d_2.n(gap));
            G.P1_2.b(label, null, foregroundValue, m0.c_2.G(13), J0.u_2.j, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 199680, 0, 131026);
            composer.p(true);
        }
        K.r0_2 scope = composer.t();
        if (scope != null) {
            // StatusBadgeRestart variant 0 keeps state and the caller's changed.
            scope.d = new StatusBadgeRestart(changed, 0, state);
        }
    }
}
