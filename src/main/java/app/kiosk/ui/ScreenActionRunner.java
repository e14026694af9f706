/*
 * Runs one of several small UI actions chosen by the kind number given at construction, with the
 * receiver held in the inherited field e cast to whatever type that kind expects. Most kinds
 * update the KioskViewModel uiState or the AppViewModel state. Each of these reads the current
 * value, builds a copy$default copy and repeats until h accepts the pair. Other kinds call
 * view-model methods, start coroutines, reset focus bookkeeping, open a content capture wrapper or
 * clear view focus. Kind 16 returns a wrapper or null, the default kind returns what z() returns,
 * and every other kind returns Unit.
 */
package app.kiosk.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Locale;
import java.util.regex.Pattern;

import androidx.lifecycle.ViewModelKt;
import app.api.KioskQr;
import app.api.SecurePrefs;
import app.printer2.AppViewModel;
import app.printer2.EmailInput;
import app.printer2.FailedState;
import kiosk.KioskViewModel;
import app.printer2.OwnerState;
import app.printer2.PrinterSourceCollector;
import app.printer2.ProgressOverlay;
import app.printer2.ReportFailure;
import app.printer2.SessionActionCoroutine;
import app.printer2.SetupTab;
import app.printer2.StartScreen;
import app.printer2.UiState;
import app.setup.KioskSetup;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Every instance serves exactly one action. If the receiver in e is not of the type the kind
 * expects, the cast in invoke throws a ClassCastException.
 */
public final class ScreenActionRunner extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    /**
     * The super constructor takes flags before owner, so the arguments are reordered here. kind is
     * final and never changes after construction.
     */
    public ScreenActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 and 11 expect a KioskViewModel, 4 to 10 an AppViewModel, 12 and 13 a b.w_2,
        // 14 a b0.g_2, 15 a b0.k_2 and 16 a View. Kind 17 and any other value expect a v0.u_2.
        switch (this.kind) {
            case 0: {
                MutableStateFlow uiState = ((KioskViewModel) this.e).uiState;
                Object current;
                UiState state;
                String pin;
                int keep;
                // The loop repeats until h accepts the value just read together with its copy, so
                // every retry starts again from the newest state instead of reusing an older PIN.
                do {
                    current = uiState.getValue();
                    state = (UiState) current;
                    pin = state.pin;
                    // drop the last entered digit
                    keep = pin.length() - 1;
                    // An empty PIN gives keep -1, which is clamped to 0 so take gets a valid
                    // count. For "482", keep is 2 and the PIN becomes "48".
                    if (keep < 0) {
                        keep = 0;
                    }
                } while (!uiState.compareAndSet(current,
                        UiState.copy$default(state, null, null, 0, 0, false, false, null, null, null, null, null, null, null,
                        null, null, null, StringsKt.take(pin, keep), null, null, false, false, false, false, false, null,
                        null, null, null, null, null, null, null, false, null, false, null, false, null, null, null,
                        null, null, -393217, 2047)));
                return Unit.INSTANCE;
            }
            case 1:
                ((KioskViewModel) this.e).clearNotice();
                return Unit.INSTANCE;
            case 2: {
                MutableStateFlow uiState = ((KioskViewModel) this.e).uiState;
                // The overlay is cleared only while it is a progress or failure overlay. Any other
                // overlay is left as it is and nothing is written.
                if (((UiState) uiState.getValue()).overlay instanceof ProgressOverlay
                        || ((UiState) uiState.getValue()).overlay instanceof FailedState) {
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            UiState.copy$default((UiState) value, null, null, 0, 0, false, false, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, false, false, false, false, false, null,
                            null, null, null, null, null, null, null, false, null, false, null, false, null, null,
                            null, null, null, -524289, 2047))) {}
                }
                return Unit.INSTANCE;
            }
            case 3: {
                KioskViewModel kioskViewModel = (KioskViewModel) this.e;
                MutableStateFlow uiState = kioskViewModel.uiState;
                KioskQr qr = ((UiState) uiState.getValue()).qr;
                // With no QR in the current state, the action does nothing at all.
                if (qr != null) {
                    kioskViewModel.lastPrintJobId = qr.orderId;
                    // The hold lasts ten seconds from now: a tap at 1,000,000 ms sets
                    // holdUntilMillis to 1,010,000. The order id and the hold are stored before
                    // the state copy and before the collector starts.
                    kioskViewModel.holdUntilMillis = System.currentTimeMillis() + 10000;
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            UiState.copy$default((UiState) value, null, null, 0, 0, false, false, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, false, false, false, false, false, null,
                            null, null, null, null, null, null, null, false, null, false, null, false, null, null,
                            null, null, null, -1, 2043))) {}
                    // The collector gets the QR read before the state copy, so it works with that
                    // QR even if the state changes afterwards.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(kioskViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrinterSourceCollector(kioskViewModel, qr, null));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AppViewModel appViewModel = (AppViewModel) this.e;
                SecurePrefs store = appViewModel.store;
                // Only the owner entry is removed; the token stays. Whether a token is present
                // decides the next screen: Loading with a token, SignIn without one.
                store.remove("owner");
                MutableStateFlow state;
                Object value;
                do {
                    state = appViewModel.state;
                } while (!state.h(value = state.getValue(),
                        OwnerState.copy$default((OwnerState) value, store.getToken() != null ? StartScreen.Loading : StartScreen.SignIn,
                        null, null, null, null, null, 0, null, null, null, null, false, false, false, null, null, null,
                        131070)));
                // Owner data is reloaded only when a token exists, which matches the Loading
                // screen just set. With no token the user stays on SignIn.
                if (store.getToken() != null) {
                    KioskSetup.loadOwnerData(appViewModel);
                }
                return Unit.INSTANCE;
            }
            case 5:
                ((AppViewModel) this.e).signOut();
                return Unit.INSTANCE;
            case 6:
                ((AppViewModel) this.e).signOut();
                return Unit.INSTANCE;
            case 7: {
                AppViewModel appViewModel = (AppViewModel) this.e;
                MutableStateFlow state = appViewModel.state;
                String email = StringsKt.trim(((OwnerState) state.getValue()).email.value).toString().toLowerCase(Locale.ROOT);
                Pattern pattern = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
                // An invalid address only sets the error message on the email input, and no
                // coroutine is started.
                if (!pattern.matcher(email).matches()) {
                    Object current;
                    OwnerState ownerState;
                    do {
                        current = state.getValue();
                        ownerState = (OwnerState) current;
                    } while (!state.h(current,
                            OwnerState.copy$default(ownerState, null,
                            EmailInput.copy$default(ownerState.email, null, false, false, "Enter a valid email address.", false, 23),
                            null, null, null, null, 0, null, null, null, null, false, false, false, null, null, null,
                            131069)));
                } else if (email.equals("review@demo.example")) {
                    // One fixed address is handled without starting a session: the normalised
                    // address is written back into the email input along with flags, and the
                    // action ends there.
                    Object current;
                    OwnerState ownerState;
                    do {
                        current = state.getValue();
                        ownerState = (OwnerState) current;
                    } while (!state.h(current,
                            OwnerState.copy$default(ownerState, null, EmailInput.copy$default(ownerState.email, email, true, false, null, true, 12),
                            null, null, null, null, 0, null, null, null, null, false, false, false, null, null, null,
                            131069)));
                } else {
                    // Any other valid address starts SessionActionCoroutine, wrapped in
                    // ReportFailure, in the AppViewModel scope. The coroutine receives the
                    // normalised address, not the raw input.
                    SessionActionCoroutine sessionActionCoroutine = new SessionActionCoroutine(appViewModel, email, null);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(appViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportFailure(appViewModel, sessionActionCoroutine, null));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Only the email input is replaced, by a copy of itself with new flags. The other
                // OwnerState arguments are null or zero placeholders for copy$default.
                MutableStateFlow state = ((AppViewModel) this.e).state;
                Object current;
                OwnerState ownerState;
                do {
                    current = state.getValue();
                    ownerState = (OwnerState) current;
                } while (!state.h(current,
                        OwnerState.copy$default(ownerState, null, EmailInput.copy$default(ownerState.email, null, false, false, null, false, 5),
                        null, null, null, null, 0, null, null, null, null, false, false, false, null, null, null,
                        131069)));
                return Unit.INSTANCE;
            }
            case 9:
                ((AppViewModel) this.e).goToWelcome();
                return Unit.INSTANCE;
            case 10: {
                // Uses the same retry pattern with an OwnerState copy; nothing outside the state
                // is touched.
                MutableStateFlow state = ((AppViewModel) this.e).state;
                Object value;
                while (!state.h(value = state.getValue(),
                        OwnerState.copy$default((OwnerState) value, null, null, null, null, null, null, 0, null, null, null, null,
                        false, false, false, null, null, null, 65535))) {}
                return Unit.INSTANCE;
            }
            case 11: {
                KioskViewModel kioskViewModel = (KioskViewModel) this.e;
                MutableStateFlow uiState = kioskViewModel.uiState;
                Object value;
                // The setup tab follows the pairing: Kiosk when prefs already hold a kiosk id,
                // Pair when getKioskId returns null. An empty list is also passed into the copy.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        UiState.copy$default((UiState) value, kioskViewModel.prefs.getKioskId() != null ? SetupTab.Kiosk : SetupTab.Pair,
                        null, 0, 0, false, false, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, false, false, false, false, false, null, null, EmptyList.INSTANCE, null, null, null, null,
                        null, false, null, false, null, false, null, null, null, null, null, -402653186, 2047))) {}
                return Unit.INSTANCE;
            }
            case 12:
                ((b.w_2) this.e).e();
                return Unit.INSTANCE;
            case 13:
                ((b.w_2) this.e).e();
                return Unit.INSTANCE;
            case 14: {
                // Settles focus states after a batch of changes. Nodes collected in e are passed
                // to D with a state derived from the target held in c. The collections and the
                // flag are then reset at the end.
                b0.g_2 manager = (b0.g_2) this.e;
                b0.t_2 target = (b0.t_2) manager.c.get();
                b0.s_2 inactive = b0.s_2.Inactive;
                i.K_2 focusTargets = manager.d;
                i.K_2 eventNodes = manager.e;
                // With no target held in c, every node in e is given the Inactive state.
                if (target == null) {
                    Object[] nodes = eventNodes.b;
                    long[] metadata = eventNodes.a;
                    // The scan covers metadata[0] up to metadata[length - 2]. With three longs,
                    // lastGroup is 1; with fewer than two, the scan is skipped.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // groups whose slots are all empty or deleted are skipped
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every group before the last and 7 for the last.
                                // For group 0 with lastGroup 2, ~(-2) is 1 and 1 >>> 31 is 0,
                                // giving 8. At group == lastGroup, ~0 is -1 and -1 >>> 31 is 1,
                                // giving 7.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // Each slot takes one byte of slots, lowest byte first, and
                                    // only a byte below 128 leads to D. Shifting by 8 moves to the
                                    // next slot, and the node index is group * 8 + slot.
                                    if ((slots & 0xffL) < 128L) {
                                        ((b0.e_2) nodes[(group << 3) + slot]).D(inactive);
                                    }
                                    slots >>= 8;
                                }
                                // A count below 8 only happens on the last group, so the scan ends
                                // there.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (target.q_3) {
                    // For an attached target, J0 runs only when focusTargets contains it. The
                    // state from I0 is read after that call, and the ancestor walk uses that
                    // value.
                    if (focusTargets.c(target)) {
                        target.J0();
                    }
                    b0.s_2 focusState = target.I0();
                    if (!target.d.q_3) {
                        r0.a_2.b("visitAncestors called on an unattached node");
                    }
                    W.p_2 node = target.d;
                    // Walks upward from the target. First it follows the target's own chain
                    // through h, then each parent layout node's chain starting at I.d. Layout
                    // nodes whose I.e.g has none of the 0x1400 bits are skipped.
                    u0.G_2 layoutNode = u0.f_2.x(target);
                    int focusTargetCount = 0;
                    while (layoutNode != null) {
                        if ((layoutNode.I.e.g & 0x1400) != 0) {
                            for (; node != null; node = node.h) {
                                int kindSet = node.f;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        // focusTargetCount counts the nodes carrying bit 0x400 met
                                        // so far on the walk, including the target itself when it
                                        // carries that bit.
                                        focusTargetCount++;
                                    }
                                    if (node instanceof b0.e_2 && eventNodes.c(node)) {
                                        // Event nodes met before a second 0x400 node get the
                                        // target's state; those met after it get ActiveParent. For
                                        // example, an event node between the target and its first
                                        // such ancestor gets focusState, while one above that
                                        // ancestor gets ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            ((b0.e_2) node).D(focusState);
                                        } else {
                                            ((b0.e_2) node).D(b0.s_2.ActiveParent);
                                        }
                                        // Removing the handled node from eventNodes keeps it out
                                        // of the Inactive sweep below and stops a later visit from
                                        // changing it again.
                                        eventNodes.l(node);
                                    }
                                }
                            }
                        }
                        // If the parent or its chain is missing, node becomes null. The next pass
                        // then scans nothing and only moves further up.
                        layoutNode = layoutNode.u();
                        if (layoutNode != null) {
                            u0.a0_2 chain = layoutNode.I;
                            if (chain != null) {
                                node = chain.d;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Every event node not reached on the ancestor walk is set Inactive, using the
                    // same group scan as the no-target branch.
                    Object[] nodes = eventNodes.b;
                    long[] metadata = eventNodes.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // groups whose slots are all empty or deleted are skipped
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((b0.e_2) nodes[(group << 3) + slot]).D(inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // Both branches end here: b.a() runs, both collections are cleared and f goes back
                // to false, so the next call starts with empty collections.
                manager.b.a();
                focusTargets.b();
                eventNodes.b();
                manager.f = false;
                return Unit.INSTANCE;
            }
            case 15: {
                b0.k_2 owner = (b0.k_2) this.e;
                // owner.c.a() runs when l is null or when I0 on f returns Inactive; otherwise
                // nothing happens.
                if (owner.l == null || owner.f.I0() == b0.s_2.Inactive) {
                    owner.c.a();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                View view = (View) this.e;
                // c1.a_2.f runs only on API 30 and above. A ContentCaptureSession is looked up
                // only on API 29 and above, the level where that class exists, so older devices
                // get null.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    c1.a_2.f(view);
                }
                if (sdkInt >= 29) {
                    ContentCaptureSession session = Y0.a_2.a(view);
                    // The wrapper is returned only when the view yields a session; otherwise the
                    // result is null, and callers have to handle that.
                    return session != null ? new y0.a_2(session, view) : null;
                }
                return null;
            }
            case 17: {
                v0.u_2 view = (v0.u_2) this.e;
                // When the view itself is focused or holds focus in a descendant, clearFocus is
                // called on the view.
                if (view.isFocused() || view.hasFocus()) {
                    view.clearFocus();
                } else if (view.hasFocus()) {
                    View focused = view.findFocus();
                    if (focused != null) {
                        focused.clearFocus();
                    }
                    view.clearFocus();
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind outside 0 to 17 returns whatever z() returns on the v0.u_2 receiver.
                return ((v0.u_2) this.e).z();
        }
    }
}
