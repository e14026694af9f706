/*
 * Button labels of the printer card's actions and of the printer search row, held once like the
 * other ComposableSingletons-style holders; each wraps a PrinterSetupButtons label.
 */
package app.kiosk.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PrinterInfo {
    /** "Print test page", "Print two-sided test" and "Print 3-page order test". */
    public static final ComposableLambda printerPrimaryActionLabel = ComposableLambdaKt.composableLambdaInstance(-1209480370, false, PrinterSetupButtons.printTestPageButton);
    public static final ComposableLambda printerDuplexActionLabel = ComposableLambdaKt.composableLambdaInstance(1434853519, false, PrinterSetupButtons.printTwoSidedTestButton);
    public static final ComposableLambda printerSecondaryActionLabel = ComposableLambdaKt.composableLambdaInstance(-214750834, false, PrinterSetupButtons.print3PageTestButton);
    /** The port 9100 test of a printer found on the network. */
    public static final ComposableLambda printerOptionLabel = ComposableLambdaKt.composableLambdaInstance(1569604723, false, PrinterSetupButtons.usePort9100Button);
    public static final ComposableLambda printerDetailsLabel = ComposableLambdaKt.composableLambdaInstance(-79880658, false, PrinterSetupButtons.editTextButton);
    /** Search row: save the typed address, look again, cancel. */
    public static final ComposableLambda searchSubmitLabel = ComposableLambdaKt.composableLambdaInstance(697447637, false, PrinterSetupButtons.saveButton);
    public static final ComposableLambda searchHintLabel = ComposableLambdaKt.composableLambdaInstance(-1651128200, false, PrinterSetupButtons.lookAgainButton);
    public static final ComposableLambda searchCloseLabel = ComposableLambdaKt.composableLambdaInstance(-305372681, false, PrinterSetupButtons.cancelButton);
}
