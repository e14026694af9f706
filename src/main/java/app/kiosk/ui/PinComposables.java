/*
 * Holds fixed S.d_2 entries for the PIN and printer setup screens. Each wraps an object from
 * LabelContent2 or PrinterSetupButtons together with an int and false.
 */
package app.kiosk.ui;

/**
 * Abstract, with only static final fields filled when the class is first initialised, so it must
 * load after LabelContent2 and PrinterSetupButtons have set the fields it reads.
 */
public abstract class PinComposables {

    /**
     * The first four entries wrap LabelContent2 labels and the rest mostly wrap
     * PrinterSetupButtons buttons. The field name does not show which: pinKeypad wraps
     * serverAddressLabel.
     */
    public static final S.d_2 pinHeader   = new S.d_2(936715914, LabelContent2.pairingCodeLabel, false);
    public static final S.d_2 pinSubtitle = new S.d_2(-1442088575, LabelContent2.pinTitleLabel, false);
    public static final S.d_2 pinDigitsRow = new S.d_2(-1534159638, LabelContent2.repeatPinLabel, false);
    public static final S.d_2 pinKeypad    = new S.d_2(680249509, LabelContent2.serverAddressLabel, false);
    /**
     * From here most entries wrap PrinterSetupButtons content, including the test-print buttons,
     * printer save and remove buttons, and login buttons.
     */
    public static final S.d_2 pinDelete    = new S.d_2(-1668813908, PrinterSetupButtons.backTextButton, false);
    public static final S.d_2 pinConfirm   = new S.d_2(-123640816, PrinterSetupButtons.addSecondPrinterButton, false);
    public static final S.d_2 pinError     = new S.d_2(1199222611, PrinterSetupButtons.lockAppButton, false);
    public static final S.d_2 pinHint      = new S.d_2(-701199108, PrinterSetupButtons.unlockTabletButton, false);
    public static final S.d_2 pinPaste     = new S.d_2(644555099, PrinterSetupButtons.switchOwnerModeButton, false);
    public static final S.d_2 pinSpacer    = new S.d_2(-859378638, PrinterSetupButtons.disconnectTabletTextButton, false);
    public static final S.d_2 pinCounter   = new S.d_2(-723541358, PrinterSetupButtons.disconnectButton, false);
    public static final S.d_2 pinBanner    = new S.d_2(1371299429, PrinterSetupButtons.cancelButton, false);
    public static final S.d_2 pinFooter    = new S.d_2(457378282, PrinterSetupButtons.backToKioskButton, false);
    public static final S.d_2 pinSubmit    = new S.d_2(428034709, PrinterSetupButtons.usePort9100Button, false);
    public static final S.d_2 pinCancel    = new S.d_2(-460028262, PrinterSetupButtons.confirmUseButton, false);
    public static final S.d_2 pinRetry     = new S.d_2(-111540136, PrinterSetupButtons.noButton, false);
    public static final S.d_2 pinLink      = new S.d_2(2000115954, PrinterSetupButtons.printTestPageButton, false);
    public static final S.d_2 pinIcon      = new S.d_2(-1636762833, PrinterSetupButtons.printTwoSidedTestButton, false);
    public static final S.d_2 pinLabel     = new S.d_2(-1343019503, PrinterSetupButtons.print3PageTestButton, false);
    public static final S.d_2 pinDivider   = new S.d_2(-571793897, PrinterSetupButtons.removeButton, false);
    /**
     * One of the few entries after the first four that wraps a LabelContent2 label instead of a
     * button.
     */
    public static final S.d_2 pinProgress  = new S.d_2(-1700800326, LabelContent2.printerAddressLabel, false);
    public static final S.d_2 pinStatus    = new S.d_2(-733208412, PrinterSetupButtons.saveButton, false);
    /**
     * Wraps LabelContent2.userNameLabel, a label rather than a button.
     */
    public static final S.d_2 pinNotice    = new S.d_2(-1670438, LabelContent2.userNameLabel, false);
    public static final S.d_2 pinTip       = new S.d_2(-639453227, PrinterSetupButtons.saveLoginButton, false);
    public static final S.d_2 pinDetail    = new S.d_2(-930582350, PrinterSetupButtons.removeLoginButton, false);
    public static final S.d_2 pinAction    = new S.d_2(-1968377950, PrinterSetupButtons.cancelDialogButton, false);
    /**
     * The last entry wraps PrinterSetupButtons.lookAgainButton. Like every entry here, it passes
     * false as the third argument.
     */
    public static final S.d_2 pinSummary   = new S.d_2(-221284929, PrinterSetupButtons.lookAgainButton, false);
}
