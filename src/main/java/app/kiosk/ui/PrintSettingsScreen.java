/*
 * Renders one of two settings forms from a single class: the constructor used fixes variant, and h
 * dispatches on it. With variant 0 the eight fields hold mutable states for the pricing form; each
 * is read to show a field or switch, and each gets a handler built once and cached. With variant 1
 * they hold the view model, UI state, selection states and three actions for the printer cards and
 * the Printing and Kiosk sections. h expects the composer as p0 and a Number of flags as p1, and
 * returns G1.o_2.a on every path.
 */
package app.kiosk.ui;

import app.kiosk.PrintUtils;
import app.printer2.KioskViewModel;
import app.printer2.UiState;
import app.printer3.PrinterHelpersKt;
import app.util.StringUtils;

// Variant 0 draws the print pricing form, variant 1 the settings screen with printer cards and sections.
public final class PrintSettingsScreen implements T1.e_2 {
    /**
     * Selects the branch in h: the first constructor sets 1 and the second sets 0, and any value
     * other than 0 takes the default branch.
     */
    public final int variant;
    public final K.Z_2 firstState;
    public final K.Z_2 secondState;
    public final K.Z_2 thirdState;
    /**
     * These five Object fields change type with variant: in variant 1 they are the KioskViewModel,
     * the UiState and three T1.a_2 actions, in variant 0 more K.Z_2 states, and h casts them to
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
    public PrintSettingsScreen(KioskViewModel kioskViewModel, UiState uiState, K.Z_2 selectedIndex, K.Z_2 secondPrinterShown, T1.a_2 firstAction, T1.a_2 secondAction, T1.a_2 thirdAction, K.Z_2 kioskState) {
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
    public PrintSettingsScreen(K.Z_2 nameState, K.Z_2 bwPriceState, K.Z_2 colourState, K.Z_2 colourPriceState, K.Z_2 bwDuplexState, K.Z_2 colourDuplexState, K.Z_2 economyState, K.Z_2 maxCopiesState) {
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
    public final Object h(Object p0, Object p1) {
        G1.o_2 unit = G1.o_2.a;
        // The values are copied into locals before the switch; uiStateValue and viewModelValue
        // only make sense as UiState and KioskViewModel in variant 1.
        Object uiStateValue = this.fifthValue;
        int variant = this.variant;
        Object viewModelValue = this.fourthValue;
        // Compared by identity with what L() returns: only when they are the same object is a new
        // handler built and given to h0, so later calls reuse the stored handler instead of
        // creating one.
        K.U_2 empty = K.k_2.a;
        K.Z_2 mutableState = this.firstState;
        switch (variant) {
            case 0:
                int changed = ((Number) p1).intValue();
                K.p_2 composer = (K.p_2) p0;
                // When the low two bits of the flags equal 2 and B() returns true, only R() is
                // called and nothing is drawn; flags of 0 or 3, for example, always draw the whole
                // form.
                if ((changed & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    r.M_2 arrangement = r.i_2.a;
                    r.f_2 spacing = new r.f_2(10);
                    W.n_2 modifierCompanion = W.n_2.a;
                    r.u_2 measurePolicy = r.t_2.a(spacing, W.c_2.p, composer, 6);
                    int keyHash = composer.P;
                    K.l0_2 localMap = composer.m();
                    W.q_2 modifier = W.a_2.c(composer, modifierCompanion);
                    u0.i_2 nodeFactory = u0.j_2.b;
                    composer.a0();
                    // O chooses between l(nodeFactory) and k0(); the v calls that follow then set
                    // the measure policy, local map and modifier in this fixed order, with the key
                    // hash step between them.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    K.b_2.v(composer, u0.j_2.f, measurePolicy);
                    K.b_2.v(composer, u0.j_2.e, localMap);
                    u0.h_2 keyHashSetter = u0.j_2.g;
                    // applyKeyHash runs when O is true, or when U1.j_2.a returns false for the
                    // value from L() and keyHash.
                    if (composer.O || !U1.j_2.a(composer.L(), keyHash)) {
                        StringUtils.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    K.b_2.v(composer, u0.j_2.d, modifier);
                    String name = (String) mutableState.getValue();
                    // Every field follows the same steps: X(5004770), read L(), build the handler
                    // on the empty marker, then p(false) before the field is drawn, so any field
                    // added or removed must keep the X and p(false) calls paired.
                    composer.X(5004770);
                    Object nameHandler = composer.L();
                    if (nameHandler == empty) {
                        // The name state gets RetryLambda variant 2, and the later fields use 3 to
                        // 9 in order, one number for each state.
                        nameHandler = new RetryLambda(mutableState, 2);
                        composer.h0(nameHandler);
                    }
                    T1.c_2 onNameChange = (T1.c_2) nameHandler;
                    composer.p(false);
                    PrinterHelpersKt.SettingsField("Name", name, onNameChange, null, null, 0, null, false, composer, 390, 248);
                    String bwPrice = (String) this.secondState.getValue();
                    composer.X(5004770);
                    Object bwPriceHandler = composer.L();
                    if (bwPriceHandler == empty) {
                        bwPriceHandler = new RetryLambda(this.secondState, 3);
                        composer.h0(bwPriceHandler);
                    }
                    T1.c_2 onBwPriceChange = (T1.c_2) bwPriceHandler;
                    composer.p(false);
                    PrinterHelpersKt.SettingsField("B/W price per side", bwPrice, onBwPriceChange, null, null, 9, "₹", false, composer, 1769862, 152);
                    K.Z_2 colourState = this.thirdState;
                    // The switch shows the value from readFlag, while the two conditional blocks
                    // below read colourState.getValue() directly, and both come from the same
                    // state.
                    boolean colourEnabled = KioskScreens.readFlag(colourState);
                    composer.X(5004770);
                    Object colourHandler = composer.L();
                    if (colourHandler == empty) {
                        colourHandler = new RetryLambda(colourState, 4);
                        composer.h0(colourHandler);
                    }
                    T1.c_2 onColourChange = (T1.c_2) colourHandler;
                    composer.p(false);
                    KioskScreens.SwitchRow("Colour printing", colourEnabled, null, false, onColourChange, composer, 24582, 12);
                    // The colour price field is in its own X group and is drawn only while
                    // colourState is true; switching colour off hides the field but leaves
                    // colourPriceState's text as it is.
                    composer.X(-141959992);
                    if ((Boolean) colourState.getValue()) {
                        K.Z_2 colourPriceState = (K.Z_2) this.fourthValue;
                        String colourPrice = (String) colourPriceState.getValue();
                        composer.X(5004770);
                        Object colourPriceHandler = composer.L();
                        if (colourPriceHandler == empty) {
                            colourPriceHandler = new RetryLambda(colourPriceState, 5);
                            composer.h0(colourPriceHandler);
                        }
                        T1.c_2 onColourPriceChange = (T1.c_2) colourPriceHandler;
                        composer.p(false);
                        PrinterHelpersKt.SettingsField("Colour price per side", colourPrice, onColourPriceChange, null, null, 9, "₹", false, composer, 1769862, 152);
                    }
                    // Closes the group opened at the colour price check, whether or not the field
                    // was drawn.
                    composer.p(false);
                    K.Z_2 bwDuplexState = (K.Z_2) this.fifthValue;
                    boolean bwDuplex = ((Boolean) bwDuplexState.getValue()).booleanValue();
                    composer.X(5004770);
                    Object bwDuplexHandler = composer.L();
                    if (bwDuplexHandler == empty) {
                        bwDuplexHandler = new RetryLambda(bwDuplexState, 6);
                        composer.h0(bwDuplexHandler);
                    }
                    T1.c_2 onBwDuplexChange = (T1.c_2) bwDuplexHandler;
                    composer.p(false);
                    KioskScreens.SwitchRow("B/W both sides", bwDuplex, "Needs a printer with automatic duplex", false, onBwDuplexChange, composer, 24966, 8);
                    // The colour duplex switch is likewise shown only while colour printing is on,
                    // and its state keeps its value while hidden.
                    composer.X(-141951909);
                    if ((Boolean) colourState.getValue()) {
                        K.Z_2 colourDuplexState = (K.Z_2) this.sixthValue;
                        boolean colourDuplex = ((Boolean) colourDuplexState.getValue()).booleanValue();
                        composer.X(5004770);
                        Object colourDuplexHandler = composer.L();
                        if (colourDuplexHandler == empty) {
                            colourDuplexHandler = new RetryLambda(colourDuplexState, 7);
                            composer.h0(colourDuplexHandler);
                        }
                        T1.c_2 onColourDuplexChange = (T1.c_2) colourDuplexHandler;
                        composer.p(false);
                        KioskScreens.SwitchRow("Colour both sides", colourDuplex, "Turn off if colour prints badly on both sides", false, onColourDuplexChange, composer, 24966, 8);
                    }
                    composer.p(false);
                    K.Z_2 economyState = (K.Z_2) this.seventhValue;
                    boolean economy = ((Boolean) economyState.getValue()).booleanValue();
                    composer.X(5004770);
                    Object economyHandler = composer.L();
                    if (economyHandler == empty) {
                        economyHandler = new RetryLambda(economyState, 8);
                        composer.h0(economyHandler);
                    }
                    T1.c_2 onEconomyChange = (T1.c_2) economyHandler;
                    composer.p(false);
                    KioskScreens.SwitchRow("Economy print", economy, "Lighter prints that save toner and ink", false, onEconomyChange, composer, 24966, 8);
                    K.Z_2 maxCopiesState = (K.Z_2) this.eighthValue;
                    String maxCopies = (String) maxCopiesState.getValue();
                    composer.X(5004770);
                    Object maxCopiesHandler = composer.L();
                    if (maxCopiesHandler == empty) {
                        maxCopiesHandler = new RetryLambda(maxCopiesState, 9);
                        composer.h0(maxCopiesHandler);
                    }
                    T1.c_2 onMaxCopiesChange = (T1.c_2) maxCopiesHandler;
                    composer.p(false);
                    // Max copies is read and passed on as a String, the same as the prices, not as
                    // a number.
                    PrinterHelpersKt.SettingsField("Max copies per order", maxCopies, onMaxCopiesChange, null, null, 3, null, false, composer, 196998, 216);
                    // The fixed hint ends the form; p(true) after it is the only call with true in
                    // this branch and closes what was begun at a0() before the fields.
                    G.P1_2.b("Price = printed sides × rate. Both-sides saves paper, not money.", null, ColorPalette.hintColor, m0.c_2.G(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    composer.p(true);
                }
                return unit;
            default:
                int changedFlags = ((Number) p1).intValue();
                K.p_2 screenComposer = (K.p_2) p0;
                if ((changedFlags & 3) == 2 && screenComposer.B()) {
                    screenComposer.R();
                } else {
                    Integer selected = (Integer) mutableState.getValue();
                    // A null index leaves both cards unselected, and only the value 0 selects the
                    // first card.
                    boolean firstSelected = selected != null && selected.intValue() == 0;
                    screenComposer.X(5004770);
                    Object selectFirst = screenComposer.L();
                    if (selectFirst == empty) {
                        // StateAction variants 26 and 27 are bound to the selection state for the
                        // first card, and 28 and 29 for the second; they capture only that state,
                        // so they are built on the empty marker and never rebuilt.
                        selectFirst = new StateAction(mutableState, 26);
                        screenComposer.h0(selectFirst);
                    }
                    T1.a_2 onSelectFirst = (T1.a_2) selectFirst;
                    Object firstExtra = StringUtils.nextRemembered(screenComposer, false, 5004770);
                    if (firstExtra == empty) {
                        firstExtra = new StateAction(mutableState, 27);
                        screenComposer.h0(firstExtra);
                    }
                    screenComposer.p(false);
                    PrintUtils.printerCard((KioskViewModel) viewModelValue, (UiState) uiStateValue, 0, firstSelected, onSelectFirst, (T1.a_2) firstExtra, null, screenComposer, 221568, 64);
                    UiState uiState = (UiState) uiStateValue;
                    String secondPrinter = uiState.secondPrinter;
                    W.n_2 modifierCompanion = W.n_2.a;
                    KioskViewModel kioskViewModel = (KioskViewModel) viewModelValue;
                    // The second card is drawn when UiState already has a secondPrinter or when
                    // secondState is true; otherwise an add button is drawn in its place.
                    if (secondPrinter != null || ((Boolean) this.secondState.getValue()).booleanValue()) {
                        screenComposer.X(-2004484742);
                        Integer secondIndex = (Integer) mutableState.getValue();
                        boolean secondSelected = secondIndex != null && secondIndex.intValue() == 1;
                        screenComposer.X(5004770);
                        Object selectSecond = screenComposer.L();
                        if (selectSecond == empty) {
                            selectSecond = new StateAction(mutableState, 28);
                            screenComposer.h0(selectSecond);
                        }
                        T1.a_2 onSelectSecond = (T1.a_2) selectSecond;
                        Object secondExtra = StringUtils.nextRemembered(screenComposer, false, 5004770);
                        if (secondExtra == empty) {
                            secondExtra = new StateAction(mutableState, 29);
                            screenComposer.h0(secondExtra);
                        }
                        T1.a_2 onSecondExtra = (T1.a_2) secondExtra;
                        screenComposer.p(false);
                        screenComposer.X(-1633490746);
                        // Unlike the selection handlers, this action captures kioskViewModel, so
                        // it is rebuilt whenever i(kioskViewModel) returns true and not only on
                        // the empty marker; ViewModelAction variant 7 also receives secondState.
                        boolean viewModelChanged = screenComposer.i(kioskViewModel);
                        Object cardAction = screenComposer.L();
                        if (viewModelChanged || cardAction == empty) {
                            cardAction = new ViewModelAction(7, kioskViewModel, this.secondState);
                            screenComposer.h0(cardAction);
                        }
                        screenComposer.p(false);
                        // The second card gets index 1 and a third action, while the first card
                        // passes null in that position.
                        PrintUtils.printerCard(kioskViewModel, uiState, 1, secondSelected, onSelectSecond, onSecondExtra, (T1.a_2) cardAction, screenComposer, 221568, 0);
                        screenComposer.p(false);
                    } else {
                        screenComposer.X(-2004272051);
                        screenComposer.X(-1746271574);
                        // The non-short-circuit | calls i() for both the view model and the UI
                        // state every time, even when the first call already returned true.
                        boolean inputsChanged = screenComposer.i(kioskViewModel) | screenComposer.i(uiState);
                        Object addAction = screenComposer.L();
                        if (inputsChanged || addAction == empty) {
                            addAction = new UiStateAction(kioskViewModel, uiState, this.secondState, 3);
                            screenComposer.h0(addAction);
                        }
                        screenComposer.p(false);
                        G.S0_2.e((T1.a_2) addAction, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 0.0f, 0.0f, 0.0f, 16, 7), false, null, null, null, null, PinComposables.pinConfirm, screenComposer, 805306416, 508);
                        screenComposer.p(false);
                    }
                    // Each section body is wrapped by S.j_2.d under a fixed integer key; the Kiosk
                    // section also receives the three actions and the kiosk state from the first
                    // constructor.
                    PrintUtils.sectionHeader("Printing", S.j_2.d(-548245229, new SectionContent(7, uiState, kioskViewModel), screenComposer), screenComposer, 54);
                    T1.a_2 thirdAction = (T1.a_2) this.eighthValue;
                    K.Z_2 kioskState = this.thirdState;
                    T1.a_2 firstAction = (T1.a_2) this.sixthValue;
                    T1.a_2 secondAction = (T1.a_2) this.seventhValue;
                    PrintUtils.sectionHeader("Kiosk", S.j_2.d(560316554, new KioskSectionContent(uiState, kioskViewModel, firstAction, secondAction, thirdAction, kioskState), screenComposer), screenComposer, 54);
                    screenComposer.X(5004770);
                    boolean closeChanged = screenComposer.i(kioskViewModel);
                    Object closeReference = screenComposer.L();
                    if (closeChanged || closeReference == empty) {
                        // The close button calls KioskViewModel.closeSettings through a
                        // MethodReference, which is rebuilt when i(kioskViewModel) returns true,
                        // so a new view model gets a new reference.
                        MethodReference reference = new MethodReference(0, kioskViewModel, KioskViewModel.class, "closeSettings", "closeSettings()V", 0, 11);
                        screenComposer.h0(reference);
                        closeReference = reference;
                    }
                    U1.h_2 onClose = (U1.h_2) closeReference;
                    screenComposer.p(false);
                    G.p_2 colors = PrintUtils.buttonColors(screenComposer);
                    W.q_2 fullWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f);
                    W.q_2 buttonModifier = androidx.compose.foundation.layout.d_2.f(fullWidth, 56);
                    G.S0_2.b((T1.a_2) onClose, buttonModifier, false, null, colors, null, null, null, PinComposables.pinFooter, screenComposer, 805306416, 492);
                }
                return unit;
        }
    }
}
