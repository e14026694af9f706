/*
 * Routes one single-argument call to one of several actions on a bound receiver, chosen by opId.
 * The actions are: append a digit to the kiosk code and verify it once it is complete, store or
 * submit sign-in input, persist the dry-run and raster switches, forward a failure, activate or
 * deactivate an interactive node, queue a host callback, move focus, and turn a hardware key event
 * into text edits. Every state update reads the current MutableStateFlow value, builds a copy and
 * retries compareAndSet until it succeeds, so concurrent writers never overwrite each other's
 * changes.
 */
package app.kiosk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import clickable.InteractionTask;
import clickable.InteractiveNode;
import collection.HashSlotSet;
import collection.ObjectVector;
import coroutines.Builders;
import coroutines.FailureSink;
import coroutines.Job;
import flow.MutableStateFlow;
import focus.FocusDirection;
import focus.FocusInterop;
import geometry.Bounds;
import interaction.Interaction;
import interaction.InteractionSource;
import key.ComposeKeyEvent;
import key.KeyEvents;
import platform.ComposeHostView;
import selection.KeyCommandAction;
import selection.PreparedSelection;
import selection.SelectionState;
import textfield.DeadKeyCombiner;
import textfield.KeyCommand;
import textfield.LayoutSnapshot;
import textfield.TextKeyInput;
import textfield.UndoManager;
import textinput.CommitText;
import textinput.TextValue;
import textrange.RangeUtil;
import app.printer2.AppViewModel;
import app.printer2.EmailSignIn;
import kiosk.KioskViewModel;
import app.printer2.OwnerState;
import app.printer2.RefreshAfterDelay;
import app.printer2.ReportFailure;
import app.printer2.SignInState;
import app.printer2.UiState;
import app.printer2.VerifyCodeCoroutine;

public final class ActionLambda extends BoundFunctionReference implements Function1 {
    /**
     * Set once in the constructor and never changed. Values 0 to 8 select a case, and any other
     * value falls through to the key-input branch.
     */
    public final int opId;

    /**
     * Everything except i3 goes to the superclass, which exposes the bound object as
     * this.receiver. i3 becomes opId, so the receiver type must match the case opId selects, or
     * the cast inside invoke throws ClassCastException.
     */
    public ActionLambda(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.opId = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.opId) {
            case 0:
                final char digit = ((Character) obj).charValue();
                final KioskViewModel kioskViewModel = (KioskViewModel) this.receiver;
                MutableStateFlow flow = kioskViewModel.uiState;
                UiState state = (UiState) flow.getValue();
                // Digits are dropped while an overlay is present or once six characters exist, so
                // the code never grows past six. For example, "12345" plus '6' is accepted, but a
                // seventh digit is ignored.
                if (state.overlay == null && state.code.length() < 6) {
                    MutableStateFlow mutableStateFlow = kioskViewModel.uiState;
                    Object value = mutableStateFlow.getValue();
                    // The next state is built from the value just read, with code extended by the
                    // digit. For example, "12" and '3' give "123".
                    UiState newState = UiState.copy((UiState) value, null, null, 0, 0, false, false, null, null, null, null, null, null, null, null, null, null, ((UiState) value).code + digit, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, null, null, -393217, 2047);
                    // If another writer changed the flow between the read and the write,
                    // compareAndSet fails. The loop then rebuilds from the newer value, so that
                    // update is not lost and the digit is appended exactly once.
                    while (!mutableStateFlow.compareAndSet(value, newState)) {
                        value = mutableStateFlow.getValue();
                        newState = UiState.copy((UiState) value, null, null, 0, 0, false, false, null, null, null, null, null, null, null, null, null, null, ((UiState) value).code + digit, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, null, null, -393217, 2047);
                    }
                    // Every accepted digit cancels the previous RefreshAfterDelay job and starts a
                    // new one. As a result, only the timer from the latest keypress stays alive in
                    // printJob.
                    Job job = kioskViewModel.printJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    kioskViewModel.printJob = Builders.launch(ViewModelKt.getViewModelScope(kioskViewModel), null, new RefreshAfterDelay(kioskViewModel, null), 3);
                    // The flow is read again instead of reusing newState, because another writer
                    // may have changed it. Verification therefore runs only if a fresh snapshot
                    // still has six digits and no overlay.
                    if (((UiState) mutableStateFlow.getValue()).code.length() == 6) {
                        UiState uiState = (UiState) mutableStateFlow.getValue();
                        if (uiState.code.length() == 6 && uiState.overlay == null) {
                            // When canPrint() is false, the code is not sent for verification.
                            // Instead, a message built from statusMessage() is written into the
                            // state, again through a compareAndSet retry loop.
                            if (!uiState.canPrint()) {
                                MutableStateFlow flow2 = kioskViewModel.uiState;
                                String str = uiState.statusMessage();
                                Object value2;
                                do {
                                    value2 = flow2.getValue();
                                } while (!flow2.compareAndSet(value2, UiState.copy((UiState) value2, null, null, 0, 0, false, false, null, null, null, null, null, null, null, null, null, null, null, "This kiosk can't print right now. " + str + ".", null, false, false, false, false, false, null, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, null, null, -262145, 2047)));
                            } else {
                                // The code is captured from the same snapshot that passed the
                                // checks, so the coroutine verifies exactly those six digits even
                                // if the flow changes afterwards.
                                final String code = uiState.code;
                                Builders.launch(ViewModelKt.getViewModelScope(kioskViewModel), null, new VerifyCodeCoroutine(kioskViewModel, code, null), 3);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                String p0 = (String) obj;
                // A null argument throws here, before any state is touched.
                Intrinsics.checkNotNullParameter(p0, "p0");
                AppViewModel appViewModel = (AppViewModel) this.receiver;
                appViewModel.getClass();
                MutableStateFlow flow3 = appViewModel.state;
                Object value3 = flow3.getValue();
                // Only the nested SignInState is rebuilt, with p0 as its new value. It goes
                // through the same read, copy and compareAndSet retry as the kiosk code.
                OwnerState newOwnerState = OwnerState.copy((OwnerState) value3, null, SignInState.copy(((OwnerState) value3).signIn, p0, false, false, null, false, 22), null, null, null, null, 0, null, null, null, null, false, false, false, null, null, null, 131069);
                while (!flow3.compareAndSet(value3, newOwnerState)) {
                    value3 = flow3.getValue();
                    newOwnerState = OwnerState.copy((OwnerState) value3, null, SignInState.copy(((OwnerState) value3).signIn, p0, false, false, null, false, 22), null, null, null, null, 0, null, null, null, null, false, false, false, null, null, null, 131069);
                }
                return Unit.INSTANCE;
            case 2:
                String p02 = (String) obj;
                Intrinsics.checkNotNullParameter(p02, "p0");
                AppViewModel appViewModel2 = (AppViewModel) this.receiver;
                appViewModel2.getClass();
                // The email is read from the state at call time and passed with p02 into
                // EmailSignIn. That coroutine runs wrapped in ReportFailure inside the view
                // model's scope.
                String email = ((OwnerState) appViewModel2.state.getValue()).signIn.email;
                Builders.launch(ViewModelKt.getViewModelScope(appViewModel2), null, new ReportFailure(appViewModel2, new EmailSignIn(appViewModel2, email, p02, null), null), 3);
                return Unit.INSTANCE;
            case 3:
                boolean dryRun = ((Boolean) obj).booleanValue();
                KioskViewModel kioskViewModel2 = (KioskViewModel) this.receiver;
                MutableStateFlow mutableStateFlow2 = kioskViewModel2.uiState;
                // Turning dry run on requires testModeAllowed. Turning it off is always accepted,
                // and a refused request changes neither the preference nor the state.
                if (!dryRun || ((UiState) mutableStateFlow2.getValue()).testModeAllowed) {
                    // The preference is written with apply(), which returns before the write
                    // reaches disk. The in-memory state below is updated right away.
                    kioskViewModel2.prefs.preferences.edit().putBoolean("dry_run", dryRun).apply();
                    Object value4 = mutableStateFlow2.getValue();
                    UiState dryRunState = UiState.copy((UiState) value4, null, null, 0, 0, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, dryRun, false, false, false, false, null, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, null, null, -1048577, 2047);
                    while (!mutableStateFlow2.compareAndSet(value4, dryRunState)) {
                        value4 = mutableStateFlow2.getValue();
                        dryRunState = UiState.copy((UiState) value4, null, null, 0, 0, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, dryRun, false, false, false, false, null, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, null, null, -1048577, 2047);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                boolean preferRaster = ((Boolean) obj).booleanValue();
                KioskViewModel kioskViewModel3 = (KioskViewModel) this.receiver;
                // Unlike dry run, the raster choice has no gate: it is always persisted and then
                // mirrored into the state.
                kioskViewModel3.prefs.preferences.edit().putBoolean("prefer_raster", preferRaster).apply();
                MutableStateFlow mutableStateFlow3 = kioskViewModel3.uiState;
                Object value5 = mutableStateFlow3.getValue();
                UiState rasterState = UiState.copy((UiState) value5, null, null, 0, 0, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, preferRaster, false, false, null, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, null, null, -4194305, 2047);
                while (!mutableStateFlow3.compareAndSet(value5, rasterState)) {
                    value5 = mutableStateFlow3.getValue();
                    rasterState = UiState.copy((UiState) value5, null, null, 0, 0, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, preferRaster, false, false, null, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, null, null, -4194305, 2047);
                }
                return Unit.INSTANCE;
            case 5:
                Throwable th = (Throwable) obj;
                ((FailureSink) this.receiver).onFailure(th);
                return Unit.INSTANCE;
            case 6:
                boolean active = ((Boolean) obj).booleanValue();
                InteractiveNode node = (InteractiveNode) this.receiver;
                // true activates the node. false launches an InteractionTask for every recorded
                // interaction, then clears the set and deactivates the node.
                if (active) {
                    node.activate();
                } else {
                    InteractionSource source = node.interactionSource;
                    HashSlotSet interactions = node.activeInteractions;
                    // Without an interaction source no tasks are launched, but the set is still
                    // cleared and the node deactivated.
                    if (source != null) {
                        Object[] entries = interactions.elements;
                        long[] metadata = interactions.metadata;
                        // The loop below visits groups 0 through length inclusive, where length is
                        // metadata.length - 2. If metadata has fewer than two entries, nothing is
                        // visited.
                        int length = metadata.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            // Walk the hash table's metadata groups and visit every occupied slot
                            while (true) {
                                long j = metadata[i];
                                // i2 is 1 only on the last group and 0 otherwise. For example,
                                // with length 3, i = 1 gives ~(-2) >>> 31 = 0, while i = 3 gives
                                // ~0 >>> 31 = 1. That limits the last group to 7 slots.
                                int i2 = ~(i - length) >>> 31;
                                long j2 = (~(j << 7)) & j & (-9187201950435737472L);
                                if (j2 != -9187201950435737472L) {
                                    int i3 = 8 - i2;
                                    long j3 = j;
                                    for (int i4 = 0; i4 < i3; i4++) {
                                        // A slot whose low byte is below 128 holds a live entry.
                                        // Its index is group * 8 + position, so group 2, position
                                        // 3 reads entries[19].
                                        if ((255 & j3) < 128) {
                                            Interaction interaction = (Interaction) entries[(i << 3) + i4];
                                            Builders.launch(node.coroutineScope(), null, new InteractionTask(node, interaction, null), 3);
                                        }
                                        j3 >>= 8;
                                    }
                                    // A group scanned with fewer than 8 slots is the last group,
                                    // so the walk ends there.
                                    if (i3 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                    // The set is cleared only after every task has been launched with its own
                    // Interaction reference.
                    interactions.clear();
                    node.deactivate();
                }
                return Unit.INSTANCE;
            case 7:
                Function0 callback = (Function0) obj;
                ObjectVector callbacks = ((ComposeHostView) this.receiver).pendingCallbacks;
                // Duplicate registrations are ignored, so each callback is queued at most once no
                // matter how often this runs.
                if (callbacks.indexOf(callback) < 0) {
                    callbacks.add(callback);
                }
                return Unit.INSTANCE;
            case 8:
                int i5 = ((FocusDirection) obj).value;
                ComposeHostView hostView = (ComposeHostView) this.receiver;
                hostView.getClass();
                // Directions 7 and 8 skip the search and return false.
                if (i5 != 7 && i5 != 8) {
                    Number direction = FocusInterop.toAndroidDirection(i5);
                    if (direction == null) {
                        // Any other direction with no Android equivalent is treated as a
                        // programming error.
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int i6 = direction.intValue();
                    Bounds bounds = hostView.focusedBounds();
                    Rect rect = bounds == null ? null : RectConversions.toAndroidRect(bounds);
                    // When focused bounds are known, the search starts from that rectangle.
                    // Otherwise it starts from the view that currently has focus.
                    View viewFindNextFocus = rect == null ? FocusFinder.getInstance().findNextFocus(hostView, hostView.findFocus(), i6) : FocusFinder.getInstance().findNextFocusFromRect(hostView, rect, i6);
                    if (viewFindNextFocus != null) {
                        // The result reports whether the found view accepted focus. If no
                        // candidate exists, the method returns false.
                        return Boolean.valueOf(FocusInterop.requestFocus(viewFindNextFocus, i6, rect));
                    }
                }
                return Boolean.FALSE;
            default:
                KeyEvent keyEvent = ((ComposeKeyEvent) obj).nativeEvent;
                TextKeyInput keyInput = (TextKeyInput) this.receiver;
                keyInput.getClass();
                CommitText commitText = null;
                // Only key-down events (action 0) whose Unicode character is not a control
                // character can produce typed text.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner combiner = keyInput.deadKeyCombiner;
                    combiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // A set top bit is Android's combining-accent flag. The accent is stored
                    // without the flag and applied to the next printable key.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // Dead key: remember the accent and produce no text yet
                        combiner.pendingDeadChar = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        Integer num = combiner.pendingDeadChar;
                        if (num != null) {
                            combiner.pendingDeadChar = null;
                            // The pending accent is cleared whatever happens next, so it affects
                            // only one key. If getDeadChar finds no combination it returns 0, and
                            // the plain character is typed instead.
                            int deadChar = KeyCharacterMap.getDeadChar(num.intValue(), unicodeChar);
                            codePoint = Integer.valueOf(deadChar != 0 ? deadChar : unicodeChar);
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    if (codePoint != null) {
                        // The committed text is the single code point, which may be a surrogate
                        // pair. The new cursor position argument is 1.
                        commitText = new CommitText(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    }
                }
                SelectionState selectionState = keyInput.selectionState;
                if (commitText != null) {
                    boolean z = keyInput.editable;
                    // On a read-only field, a printable key is reported as unhandled and no edit
                    // is applied.
                    if (!z) {
                        return Boolean.FALSE;
                    }
                    keyInput.applyCommands(CollectionUtils.listOf(commitText));
                    // cachedX is reset after inserting text, because the caret position has
                    // changed.
                    selectionState.cachedX = null;
                    return Boolean.valueOf(z);
                }
                // Keys that produce no text are mapped to commands only when KeyEvents.type
                // returns 2. Every other type returns false.
                if (KeyEvents.type(keyEvent) != 2) {
                    return Boolean.FALSE;
                }
                KeyCommand command = keyInput.keyMapping.map(keyEvent);
                if (command == null) {
                    return Boolean.FALSE;
                }
                boolean z2 = command.modifiesText;
                boolean z3 = keyInput.editable;
                // Commands that modify text need an editable field. Commands that don't, such as
                // cursor moves, run on read-only fields too.
                if (!z2 || z3) {
                    BooleanRef consumed = new BooleanRef();
                    // consumed starts as true, and the command action may set it to false. Its
                    // final value becomes the method's result.
                    consumed.element = true;
                    KeyCommandAction action = new KeyCommandAction(command, keyInput, consumed, 16);
                    LayoutSnapshot layout = keyInput.state.layoutResult();
                    TextValue textValue = keyInput.value;
                    PreparedSelection prepared = new PreparedSelection(textValue, keyInput.offsetMapping, layout, selectionState);
                    action.invoke(prepared);
                    long newSelection = prepared.selection;
                    // onValueChange fires only when the selection range or the text actually
                    // differs, so commands that change nothing send no update.
                    if (!RangeUtil.sameRange(newSelection, textValue.selection) || !Intrinsics.areEqual(prepared.text, textValue.text)) {
                        keyInput.onValueChange.invoke(TextValue.copy(textValue, prepared.text, newSelection, 4));
                    }
                    UndoManager undoManager = keyInput.undoManager;
                    if (undoManager != null) {
                        // forceSnapshot is set after every command that runs, whether or not the
                        // text changed.
                        undoManager.forceSnapshot = true;
                    }
                    return Boolean.valueOf(consumed.element);
                }
                return Boolean.FALSE;
        }
    }
}
