/*
 * Holds fixed ComposableLambda entries for the PIN and printer setup screens. Each wraps an object from
 * LabelContent2 or PrinterSetupButtons together with an int and false.
 */
package app.kiosk.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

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
    public static final ComposableLambda pinHeader   = ComposableLambdaKt.composableLambdaInstance(936715914, false, LabelContent2.pairingCodeLabel);
    public static final ComposableLambda pinSubtitle = ComposableLambdaKt.composableLambdaInstance(-1442088575, false, LabelContent2.pinTitleLabel);
    public static final ComposableLambda pinDigitsRow = ComposableLambdaKt.composableLambdaInstance(-1534159638, false, LabelContent2.repeatPinLabel);
    public static final ComposableLambda pinKeypad    = ComposableLambdaKt.composableLambdaInstance(680249509, false, LabelContent2.serverAddressLabel);
    /**
     * From here most entries wrap PrinterSetupButtons content, including the test-print buttons,
     * printer save and remove buttons, and login buttons.
     */
    public static final ComposableLambda pinDelete    = ComposableLambdaKt.composableLambdaInstance(-1668813908, false, PrinterSetupButtons.backTextButton);
    public static final ComposableLambda pinConfirm   = ComposableLambdaKt.composableLambdaInstance(-123640816, false, PrinterSetupButtons.addSecondPrinterButton);
    public static final ComposableLambda pinError     = ComposableLambdaKt.composableLambdaInstance(1199222611, false, PrinterSetupButtons.lockAppButton);
    public static final ComposableLambda pinHint      = ComposableLambdaKt.composableLambdaInstance(-701199108, false, PrinterSetupButtons.unlockTabletButton);
    public static final ComposableLambda pinPaste     = ComposableLambdaKt.composableLambdaInstance(644555099, false, PrinterSetupButtons.switchOwnerModeButton);
    public static final ComposableLambda pinSpacer    = ComposableLambdaKt.composableLambdaInstance(-859378638, false, PrinterSetupButtons.disconnectTabletTextButton);
    public static final ComposableLambda pinCounter   = ComposableLambdaKt.composableLambdaInstance(-723541358, false, PrinterSetupButtons.disconnectButton);
    public static final ComposableLambda pinBanner    = ComposableLambdaKt.composableLambdaInstance(1371299429, false, PrinterSetupButtons.cancelButton);
    public static final ComposableLambda pinFooter    = ComposableLambdaKt.composableLambdaInstance(457378282, false, PrinterSetupButtons.backToKioskButton);
    public static final ComposableLambda pinSubmit    = ComposableLambdaKt.composableLambdaInstance(428034709, false, PrinterSetupButtons.usePort9100Button);
    public static final ComposableLambda pinCancel    = ComposableLambdaKt.composableLambdaInstance(-460028262, false, PrinterSetupButtons.confirmUseButton);
    public static final ComposableLambda pinRetry     = ComposableLambdaKt.composableLambdaInstance(-111540136, false, PrinterSetupButtons.noButton);
    public static final ComposableLambda pinLink      = ComposableLambdaKt.composableLambdaInstance(2000115954, false, PrinterSetupButtons.printTestPageButton);
    public static final ComposableLambda pinIcon      = ComposableLambdaKt.composableLambdaInstance(-1636762833, false, PrinterSetupButtons.printTwoSidedTestButton);
    public static final ComposableLambda pinLabel     = ComposableLambdaKt.composableLambdaInstance(-1343019503, false, PrinterSetupButtons.print3PageTestButton);
    public static final ComposableLambda pinDivider   = ComposableLambdaKt.composableLambdaInstance(-571793897, false, PrinterSetupButtons.removeButton);
    /**
     * One of the few entries after the first four that wraps a LabelContent2 label instead of a
     * button.
     */
    public static final ComposableLambda pinProgress  = ComposableLambdaKt.composableLambdaInstance(-1700800326, false, LabelContent2.printerAddressLabel);
    public static final ComposableLambda pinStatus    = ComposableLambdaKt.composableLambdaInstance(-733208412, false, PrinterSetupButtons.saveButton);
    /**
     * Wraps LabelContent2.userNameLabel, a label rather than a button.
     */
    public static final ComposableLambda pinNotice    = ComposableLambdaKt.composableLambdaInstance(-1670438, false, LabelContent2.userNameLabel);
    public static final ComposableLambda pinTip       = ComposableLambdaKt.composableLambdaInstance(-639453227, false, PrinterSetupButtons.saveLoginButton);
    public static final ComposableLambda pinDetail    = ComposableLambdaKt.composableLambdaInstance(-930582350, false, PrinterSetupButtons.removeLoginButton);
    public static final ComposableLambda pinAction    = ComposableLambdaKt.composableLambdaInstance(-1968377950, false, PrinterSetupButtons.cancelDialogButton);
    /**
     * The last entry wraps PrinterSetupButtons.lookAgainButton. Like every entry here, it passes
     * false as the third argument.
     */
    public static final ComposableLambda pinSummary   = ComposableLambdaKt.composableLambdaInstance(-221284929, false, PrinterSetupButtons.lookAgainButton);
}
