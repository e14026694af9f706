/*
 * Renders one of two settings forms from a single class: the constructor used fixes variant, and h
 * dispatches on it. With variant 0 the eight fields hold mutable states for the pricing form; each
 * is read to show a field or switch, and each gets a handler built once and cached. With variant 1
 * they hold the view model, UI state, selection states and three actions for the printer cards and
 * the Printing and Kiosk sections. h expects the composer as p0 and a Number of flags as p1, and
 * returns Unit.INSTANCE on every path.
 */
package app.kiosk.ui;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import screens.SetupScreenKt;
import kiosk.KioskViewModel;
import app.printer2.UiState;
import app.printer3.PrinterHelpersKt;

// Variant 0 draws the print pricing form, variant 1 the settings screen with printer cards and sections.
public final class PrintSettingsScreen implements Function2 {
    /**
     * Selects the branch in h: the first constructor sets 1 and the second sets 0, and any value
     * other than 0 takes the default branch.
     */
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    /**
     * These five Object fields change type with variant: in variant 1 they are the KioskViewModel,
     * the UiState and three Function0 actions, in variant 0 more MutableState states, and h casts them to
     * match, so a field holding the wrong kind fails with ClassCastException.
     */
    public final Object fourthValue;
    public final Object fifthValue;
    public final Object sixthValue;
    public final Object seventhValue;
    public final Object eighthValue;

    /**
     * selectedIndex holds an Integer card index, where 0 and 1 select a card and null selects
     * none, and secondPrinterShown holds a Boolean that can reveal the second card even without a
     * second printer.
     */
    public PrintSettingsScreen(KioskViewModel kioskViewModel, UiState uiState, MutableState selectedIndex, MutableState secondPrinterShown, Function0 firstAction, Function0 secondAction, Function0 thirdAction, MutableState kioskState) {
        this.variant = 1;
        this.fourthValue = kioskViewModel;
        this.fifthValue = uiState;
        this.firstState = selectedIndex;
        this.secondState = secondPrinterShown;
        this.sixthValue = firstAction;
        this.seventhValue = secondAction;
        this.eighthValue = thirdAction;
        this.thirdState = kioskState;
    }

    /**
     * The name, price and max-copies states hold Strings and the colour, duplex and economy states
     * hold Booleans, matching the casts made in h.
     */
    public PrintSettingsScreen(MutableState nameState, MutableState bwPriceState, MutableState colourState, MutableState colourPriceState, MutableState bwDuplexState, MutableState colourDuplexState, MutableState economyState, MutableState maxCopiesState) {
        this.variant = 0;
        this.firstState = nameState;
        this.secondState = bwPriceState;
        this.thirdState = colourState;
        this.fourthValue = colourPriceState;
        this.fifthValue = bwDuplexState;
        this.sixthValue = colourDuplexState;
        this.seventhValue = economyState;
        this.eighthValue = maxCopiesState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        // The values are copied into locals before the switch; uiStateValue and viewModelValue
        // only make sense as UiState and KioskViewModel in variant 1.
        Object uiStateValue = this.fifthValue;
        int variant = this.variant;
        Object viewModelValue = this.fourthValue;
        // Compared by identity with what L() returns: only when they are the same object is a new
        // handler built and given to h0, so later calls reuse the stored handler instead of
        // creating one.
        Object empty = Composer.Companion.getEmpty();
        MutableState mutableState = this.firstState;
        switch (variant) {
            case 0:
                int changed = ((Number) p1).intValue();
                Composer composer = (Composer) p0;
                // When the low two bits of the flags equal 2 and B() returns true, only R() is
                // called and nothing is drawn; flags of 0 or 3, for example, always draw the whole
                // form.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    Arrangement.HorizontalOrVertical spacing = ComposeWrappersKt.spacedBy(10);
                    Modifier modifierCompanion = Modifier.Companion;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // O chooses between l(nodeFactory) and k0(); the v calls that follow then set
                    // the measure policy, local map and modifier in this fixed order, with the key
                    // hash step between them.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeWrappersKt.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeWrappersKt.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // applyKeyHash runs when O is true, or when U1.j_2.a returns false for the
                    // value from L() and keyHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, keyHashSetter);
                    }
                    ComposeWrappersKt.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    String name = (String) mutableState.getValue();
                    // Every field follows the same steps: X(5004770), read L(), build the handler
                    // on the empty marker, then p(false) before the field is drawn, so any field
                    // added or removed must keep the X and p(false) calls paired.
                    composer.startReplaceGroup(5004770);
                    Object nameHandler = composer.rememberedValue();
                    if (nameHandler == empty) {
                        // The name state gets RetryLambda variant 2, and the later fields use 3 to
                        // 9 in order, one number for each state.
                        nameHandler = new RetryLambda(mutableState, 2);
                        composer.updateRememberedValue(nameHandler);
                    }
                    Function1 onNameChange = (Function1) nameHandler;
                    composer.endReplaceGroup();
                    PrinterHelpersKt.TextInputField("Name", name, onNameChange, null, null, 0, null, false, composer, 390, 248);
                    String bwPrice = (String) this.secondState.getValue();
                    composer.startReplaceGroup(5004770);
                    Object bwPriceHandler = composer.rememberedValue();
                    if (bwPriceHandler == empty) {
                        bwPriceHandler = new RetryLambda(this.secondState, 3);
                        composer.updateRememberedValue(bwPriceHandler);
                    }
                    Function1 onBwPriceChange = (Function1) bwPriceHandler;
                    composer.endReplaceGroup();
                    PrinterHelpersKt.TextInputField("B/W price per side", bwPrice, onBwPriceChange, null, null, 9, "₹", false, composer, 1769862, 152);
                    MutableState colourState = this.thirdState;
                    // The switch shows the value from readFlag, while the two conditional blocks
                    // below read colourState.getValue() directly, and both come from the same
                    // state.
                    boolean colourEnabled = KioskScreens.readFlag(colourState);
                    composer.startReplaceGroup(5004770);
                    Object colourHandler = composer.rememberedValue();
                    if (colourHandler == empty) {
                        colourHandler = new RetryLambda(colourState, 4);
                        composer.updateRememberedValue(colourHandler);
                    }
                    Function1 onColourChange = (Function1) colourHandler;
                    composer.endReplaceGroup();
                    KioskScreens.SwitchRow("Colour printing", colourEnabled, null, false, onColourChange, composer, 24582, 12);
                    // The colour price field is in its own X group and is drawn only while
                    // colourState is true; switching colour off hides the field but leaves
                    // colourPriceState's text as it is.
                    composer.startReplaceGroup(-141959992);
                    if ((Boolean) colourState.getValue()) {
                        MutableState colourPriceState = (MutableState) this.fourthValue;
                        String colourPrice = (String) colourPriceState.getValue();
                        composer.startReplaceGroup(5004770);
                        Object colourPriceHandler = composer.rememberedValue();
                        if (colourPriceHandler == empty) {
                            colourPriceHandler = new RetryLambda(colourPriceState, 5);
                            composer.updateRememberedValue(colourPriceHandler);
                        }
                        Function1 onColourPriceChange = (Function1) colourPriceHandler;
                        composer.endReplaceGroup();
                        PrinterHelpersKt.TextInputField("Colour price per side", colourPrice, onColourPriceChange, null, null, 9, "₹", false, composer, 1769862, 152);
                    }
                    // Closes the group opened at the colour price check, whether or not the field
                    // was drawn.
                    composer.endReplaceGroup();
                    MutableState bwDuplexState = (MutableState) this.fifthValue;
                    boolean bwDuplex = ((Boolean) bwDuplexState.getValue()).booleanValue();
                    composer.startReplaceGroup(5004770);
                    Object bwDuplexHandler = composer.rememberedValue();
                    if (bwDuplexHandler == empty) {
                        bwDuplexHandler = new RetryLambda(bwDuplexState, 6);
                        composer.updateRememberedValue(bwDuplexHandler);
                    }
                    Function1 onBwDuplexChange = (Function1) bwDuplexHandler;
                    composer.endReplaceGroup();
                    KioskScreens.SwitchRow("B/W both sides", bwDuplex, "Needs a printer with automatic duplex", false, onBwDuplexChange, composer, 24966, 8);
                    // The colour duplex switch is likewise shown only while colour printing is on,
                    // and its state keeps its value while hidden.
                    composer.startReplaceGroup(-141951909);
                    if ((Boolean) colourState.getValue()) {
                        MutableState colourDuplexState = (MutableState) this.sixthValue;
                        boolean colourDuplex = ((Boolean) colourDuplexState.getValue()).booleanValue();
                        composer.startReplaceGroup(5004770);
                        Object colourDuplexHandler = composer.rememberedValue();
                        if (colourDuplexHandler == empty) {
                            colourDuplexHandler = new RetryLambda(colourDuplexState, 7);
                            composer.updateRememberedValue(colourDuplexHandler);
                        }
                        Function1 onColourDuplexChange = (Function1) colourDuplexHandler;
                        composer.endReplaceGroup();
                        KioskScreens.SwitchRow("Colour both sides", colourDuplex, "Turn off if colour prints badly on both sides", false, onColourDuplexChange, composer, 24966, 8);
                    }
                    composer.endReplaceGroup();
                    MutableState economyState = (MutableState) this.seventhValue;
                    boolean economy = ((Boolean) economyState.getValue()).booleanValue();
                    composer.startReplaceGroup(5004770);
                    Object economyHandler = composer.rememberedValue();
                    if (economyHandler == empty) {
                        economyHandler = new RetryLambda(economyState, 8);
                        composer.updateRememberedValue(economyHandler);
                    }
                    Function1 onEconomyChange = (Function1) economyHandler;
                    composer.endReplaceGroup();
                    KioskScreens.SwitchRow("Economy print", economy, "Lighter prints that save toner and ink", false, onEconomyChange, composer, 24966, 8);
                    MutableState maxCopiesState = (MutableState) this.eighthValue;
                    String maxCopies = (String) maxCopiesState.getValue();
                    composer.startReplaceGroup(5004770);
                    Object maxCopiesHandler = composer.rememberedValue();
                    if (maxCopiesHandler == empty) {
                        maxCopiesHandler = new RetryLambda(maxCopiesState, 9);
                        composer.updateRememberedValue(maxCopiesHandler);
                    }
                    Function1 onMaxCopiesChange = (Function1) maxCopiesHandler;
                    composer.endReplaceGroup();
                    // Max copies is read and passed on as a String, the same as the prices, not as
                    // a number.
                    PrinterHelpersKt.TextInputField("Max copies per order", maxCopies, onMaxCopiesChange, null, null, 3, null, false, composer, 196998, 216);
                    // The fixed hint ends the form; p(true) after it is the only call with true in
                    // this branch and closes what was begun at a0() before the fields.
                    ComposeWrappersKt.text("Price = printed sides × rate. Both-sides saves paper, not money.", null, ColorPalette.hintColor, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                    composer.endNode();
                }
                return unit;
            default:
                int changedFlags = ((Number) p1).intValue();
                Composer screenComposer = (Composer) p0;
                if ((changedFlags & 3) == 2 && screenComposer.getSkipping()) {
                    screenComposer.skipToGroupEnd();
                } else {
                    Integer selected = (Integer) mutableState.getValue();
                    // A null index leaves both cards unselected, and only the value 0 selects the
                    // first card.
                    boolean firstSelected = selected != null && selected.intValue() == 0;
                    screenComposer.startReplaceGroup(5004770);
                    Object selectFirst = screenComposer.rememberedValue();
                    if (selectFirst == empty) {
                        // The select and close actions of each card are bound to the selection
                        // state only (0 or 1 selects a card, null closes it), so they are built on
                        // the empty marker and never rebuilt.
                        selectFirst = (Function0) () -> {
                            mutableState.setValue(0);
                            return Unit.INSTANCE;
                        };
                        screenComposer.updateRememberedValue(selectFirst);
                    }
                    Function0 onSelectFirst = (Function0) selectFirst;
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(5004770);
                    Object firstExtra = screenComposer.rememberedValue();
                    if (firstExtra == empty) {
                        firstExtra = (Function0) () -> {
                            mutableState.setValue(null);
                            return Unit.INSTANCE;
                        };
                        screenComposer.updateRememberedValue(firstExtra);
                    }
                    screenComposer.endReplaceGroup();
                    SetupScreenKt.printerCard((KioskViewModel) viewModelValue, (UiState) uiStateValue, 0, firstSelected, onSelectFirst, (Function0) firstExtra, null, screenComposer, 221568, 64);
                    UiState uiState = (UiState) uiStateValue;
                    String secondPrinter = uiState.printer2Url;
                    Modifier modifierCompanion = Modifier.Companion;
                    KioskViewModel kioskViewModel = (KioskViewModel) viewModelValue;
                    // The second card is drawn when UiState already has a printer2Url or when
                    // secondState is true; otherwise an add button is drawn in its place.
                    if (secondPrinter != null || ((Boolean) this.secondState.getValue()).booleanValue()) {
                        screenComposer.startReplaceGroup(-2004484742);
                        Integer secondIndex = (Integer) mutableState.getValue();
                        boolean secondSelected = secondIndex != null && secondIndex.intValue() == 1;
                        screenComposer.startReplaceGroup(5004770);
                        Object selectSecond = screenComposer.rememberedValue();
                        if (selectSecond == empty) {
                            selectSecond = (Function0) () -> {
                                mutableState.setValue(1);
                                return Unit.INSTANCE;
                            };
                            screenComposer.updateRememberedValue(selectSecond);
                        }
                        Function0 onSelectSecond = (Function0) selectSecond;
                        screenComposer.endReplaceGroup();
                        screenComposer.startReplaceGroup(5004770);
                        Object secondExtra = screenComposer.rememberedValue();
                        if (secondExtra == empty) {
                            secondExtra = (Function0) () -> {
                                mutableState.setValue(null);
                                return Unit.INSTANCE;
                            };
                            screenComposer.updateRememberedValue(secondExtra);
                        }
                        Function0 onSecondExtra = (Function0) secondExtra;
                        screenComposer.endReplaceGroup();
                        screenComposer.startReplaceGroup(-1633490746);
                        // Unlike the selection handlers, this action captures kioskViewModel, so
                        // it is rebuilt whenever i(kioskViewModel) returns true and not only on
                        // the empty marker; it also receives secondState.
                        boolean viewModelChanged = screenComposer.changedInstance(kioskViewModel);
                        Object cardAction = screenComposer.rememberedValue();
                        if (viewModelChanged || cardAction == empty) {
                            MutableState secondShown = this.secondState;
                            // Removes the second printer and hides its card.
                            cardAction = (Function0) () -> {
                                kioskViewModel.removeSecondPrinter();
                                secondShown.setValue(false);
                                return Unit.INSTANCE;
                            };
                            screenComposer.updateRememberedValue(cardAction);
                        }
                        screenComposer.endReplaceGroup();
                        // The second card gets index 1 and a third action, while the first card
                        // passes null in that position.
                        SetupScreenKt.printerCard(kioskViewModel, uiState, 1, secondSelected, onSelectSecond, onSecondExtra, (Function0) cardAction, screenComposer, 221568, 0);
                        screenComposer.endReplaceGroup();
                    } else {
                        screenComposer.startReplaceGroup(-2004272051);
                        screenComposer.startReplaceGroup(-1746271574);
                        // The non-short-circuit | calls i() for both the view model and the UI
                        // state every time, even when the first call already returned true.
                        boolean inputsChanged = screenComposer.changedInstance(kioskViewModel) | screenComposer.changedInstance(uiState);
                        Object addAction = screenComposer.rememberedValue();
                        if (inputsChanged || addAction == empty) {
                            MutableState secondShown = this.secondState;
                            // Shows an empty second card to set up.
                            addAction = (Function0) () -> {
                                secondShown.setValue(true);
                                return Unit.INSTANCE;
                            };
                            screenComposer.updateRememberedValue(addAction);
                        }
                        screenComposer.endReplaceGroup();
                        ButtonKt.OutlinedButton((Function0) addAction, ComposeWrappersKt.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 16), false, null, null, null, null, null, null,  (Function3) PinComposables.pinConfirm, screenComposer, 805306416, 508);
                        screenComposer.endReplaceGroup();
                    }
                    // Each section body is wrapped by S.j_2.d under a fixed integer key; the Kiosk
                    // section also receives the three actions and the kiosk state from the first
                    // constructor.
                    SetupPartsKt.sectionHeader("Printing", (Function2) ComposableLambdaKt.rememberComposableLambda(-548245229, true, new KioskScreenLambda(7, uiState, kioskViewModel), screenComposer, 54), screenComposer, 54);
                    Function0 thirdAction = (Function0) this.eighthValue;
                    MutableState kioskState = this.thirdState;
                    Function0 firstAction = (Function0) this.sixthValue;
                    Function0 secondAction = (Function0) this.seventhValue;
                    SetupPartsKt.sectionHeader("Kiosk", (Function2) ComposableLambdaKt.rememberComposableLambda(560316554, true, new StatusScreen(uiState, kioskViewModel, firstAction, secondAction, thirdAction, kioskState), screenComposer, 54), screenComposer, 54);
                    screenComposer.startReplaceGroup(5004770);
                    boolean closeChanged = screenComposer.changedInstance(kioskViewModel);
                    Object closeReference = screenComposer.rememberedValue();
                    if (closeChanged || closeReference == empty) {
                        // The close button calls KioskViewModel.closeSettings through a
                        // MethodReference, which is rebuilt when i(kioskViewModel) returns true,
                        // so a new view model gets a new reference.
                        Function0 reference = () -> {
                            kioskViewModel.closeSettings();
                            return Unit.INSTANCE;
                        };
                        screenComposer.updateRememberedValue(reference);
                        closeReference = reference;
                    }
                    Object onClose = closeReference;
                    screenComposer.endReplaceGroup();
                    ButtonColors colors = SetupPartsKt.buttonColors(screenComposer, 0);
                    Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    Modifier buttonModifier = ComposeWrappersKt.height(fullWidth, 56);
                    ButtonKt.Button((Function0) onClose, buttonModifier, false, null, colors, null, null, null, null,  (Function3) PinComposables.pinFooter, screenComposer, 805306416, 492);
                }
                return unit;
        }
    }
}
