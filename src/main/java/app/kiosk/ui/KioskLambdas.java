/*
 * Holds eight composable-lambda wrappers built once in the static initializer. Each pairs a shared
 * content object from LabelContent2, PrinterSetupButtons or PairingButtonContent with its own
 * fixed integer key and false as the third argument.
 */
package app.kiosk.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class KioskLambdas {
    public static final ComposableLambda backIconLambda;
    public static final ComposableLambda emailLabelLambda;
    public static final ComposableLambda passwordLabelLambda;
    public static final ComposableLambda maskedPasswordLabelLambda;
    public static final ComposableLambda sendNewCodeLambda;
    public static final ComposableLambda tryAgainLambda;
    public static final ComposableLambda signOutTextLambda;
    public static final ComposableLambda joinedCheckLambda;
    static {
        LabelContent2 backIcon = LabelContent2.backIcon;
        backIconLambda = ComposableLambdaKt.composableLambdaInstance(1613378393, false, backIcon);
        LabelContent2 emailLabel = LabelContent2.emailLabel;
        emailLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1954805647, false, emailLabel);
        LabelContent2 passwordLabel = LabelContent2.passwordLabel;
        passwordLabelLambda = ComposableLambdaKt.composableLambdaInstance(18899674, false, passwordLabel);
        LabelContent2 maskedPasswordLabel = LabelContent2.maskedPasswordLabel;
        maskedPasswordLabelLambda = ComposableLambdaKt.composableLambdaInstance(2142518233, false, maskedPasswordLabel);
        PrinterSetupButtons sendNewCode = PrinterSetupButtons.sendNewCodeButton;
        sendNewCodeLambda = ComposableLambdaKt.composableLambdaInstance(-1795223715, false, sendNewCode);
        PairingButtonContent tryAgain = PairingButtonContent.tryAgainButton;
        tryAgainLambda = ComposableLambdaKt.composableLambdaInstance(73051885, false, tryAgain);
        PrinterSetupButtons signOutTextButton = PrinterSetupButtons.signOutTextButton;
        signOutTextLambda = ComposableLambdaKt.composableLambdaInstance(391321344, false, signOutTextButton);
        PrinterSetupButtons joinedCheckButton = PrinterSetupButtons.joinedCheckButton;
        joinedCheckLambda = ComposableLambdaKt.composableLambdaInstance(-1788417463, false, joinedCheckButton);
    }
}
