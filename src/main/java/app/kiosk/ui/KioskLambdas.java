/*
 * Holds eight composable-lambda wrappers built once in the static initializer. Each pairs a shared
 * content object from LabelContent2, PrinterSetupButtons or PairingButtonContent with its own
 * fixed integer key and false as the third argument.
 */
package app.kiosk.ui;

public abstract class KioskLambdas {
    public static final S.d_2 backIconLambda;
    public static final S.d_2 emailLabelLambda;
    public static final S.d_2 passwordLabelLambda;
    public static final S.d_2 maskedPasswordLabelLambda;
    public static final S.d_2 sendNewCodeLambda;
    public static final S.d_2 tryAgainLambda;
    public static final S.d_2 signOutTextLambda;
    public static final S.d_2 joinedCheckLambda;
    static {
        LabelContent2 backIcon = LabelContent2.backIcon;
        backIconLambda = new S.d_2(1613378393, backIcon, false);
        LabelContent2 emailLabel = LabelContent2.emailLabel;
        emailLabelLambda = new S.d_2(-1954805647, emailLabel, false);
        LabelContent2 passwordLabel = LabelContent2.passwordLabel;
        passwordLabelLambda = new S.d_2(18899674, passwordLabel, false);
        LabelContent2 maskedPasswordLabel = LabelContent2.maskedPasswordLabel;
        maskedPasswordLabelLambda = new S.d_2(2142518233, maskedPasswordLabel, false);
        PrinterSetupButtons sendNewCode = PrinterSetupButtons.sendNewCodeButton;
        sendNewCodeLambda = new S.d_2(-1795223715, sendNewCode, false);
        PairingButtonContent tryAgain = PairingButtonContent.tryAgainButton;
        tryAgainLambda = new S.d_2(73051885, tryAgain, false);
        PrinterSetupButtons signOutTextButton = PrinterSetupButtons.signOutTextButton;
        signOutTextLambda = new S.d_2(391321344, signOutTextButton, false);
        PrinterSetupButtons joinedCheckButton = PrinterSetupButtons.joinedCheckButton;
        joinedCheckLambda = new S.d_2(-1788417463, joinedCheckButton, false);
    }
}
