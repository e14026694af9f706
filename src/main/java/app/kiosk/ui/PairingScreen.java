/*
 * Renders the body of a sign-in form page as one of three steps chosen from SignInState: an e-mail
 * field with a Send code button while codeSent is false, then either a password field when
 * password is true or a 6-digit code field with a resend action. The screen only reads state and
 * the shared input holder. Every user action leaves through the supplied callbacks: onSendCode,
 * onEmailChange, onSubmit and the two back actions. Handlers given to fields and buttons are
 * cached through the composer and rebuilt only when the values they capture change. After the
 * step, any error text and, when apiService is set, a footer are appended.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.unit.TextUnitKt;
import app.api.ApiService;
import app.printer2.SignInState;
import app.printer3.PrinterHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import widgets.DpiMath;

public final class PairingScreen implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final SignInState state;
    public final Function0 onBackFromCode;
    public final Function0 onBack;
    public final Function0 onSendCode;
    public final Function1 onEmailChange;
    /**
     * Holds the password or code text. getValue() supplies both the field value and the Continue
     * check, and the submit handlers capture this same holder.
     */
    public final MutableState<String> input;
    public final Function1 onSubmit;
    /**
     * May be null; the footer at the end is drawn only when it is set.
     */
    public final ApiService apiService;

    public PairingScreen(SignInState signInState, Function0 onBackFromCode, Function0 onBack, Function0 onSendCode, Function1 onEmailChange, MutableState<String> input, Function1 onSubmit, ApiService apiService) {
        this.state = signInState;
        this.onBackFromCode = onBackFromCode;
        this.onBack = onBack;
        this.onSendCode = onSendCode;
        this.onEmailChange = onEmailChange;
        this.input = input;
        this.onSubmit = onSubmit;
        this.apiService = apiService;
    }

    @Override
    public final Unit invoke(ColumnScope formPage, Composer composer, Integer obj3) {
        int intValue = obj3;
        Intrinsics.checkNotNullParameter(formPage, "$this$FormPage");
        // The flags gain 4 or 2 from composer.changed(formPage) when bits 6 are clear. The body then
        // runs unless the result masked with 19 equals 18 and composer.getSkipping() is true; in
        // that case only composer.skipToGroupEnd() runs. Example: intValue 0 with changed false
        // gives 2, and 2 & 19 = 2, so the body is drawn.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(formPage) ? 4 : 2) : intValue) & 19) != 18 || !composer.getSkipping()) {
            SignInState signInState = this.state;
            // The same back control targets onBackFromCode once a code has been sent and onBack
            // before that, so its target depends on the step.
            IconButtonKt.IconButton(signInState.codeSent ? this.onBackFromCode : this.onBack, null, false, null, null, PrinterInfoKt.backIcon, composer, 196608, 30);
            ChartKt.Gap(12, composer, 6);
            BrandMarkKt.BrandMark(44, null, false, composer, 6, 6);
            ChartKt.Gap(20, composer, 6);
            Object empty = Composer.Companion.getEmpty();
            Modifier modifier = Modifier.Companion;
            String email = signInState.email;
            boolean busy = signInState.busy;
            // codeSent false selects the e-mail step; codeSent true splits on password. Each
            // branch opens with startReplaceGroup and ends with endReplaceGroup, and these calls must
            // stay paired when content is added or removed.
            if (!signInState.codeSent) {
                // Step 1: ask for the shop e-mail
                composer.startReplaceGroup(-927341903);
                ComposeWrappersKt.text("Sign in", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineMedium(), 65534, composer, 0, 0);
                ChartKt.Gap(6, composer, 6);
                ComposeWrappersKt.text("Use the email you use for your shop. We'll send a 6-digit code.", null, ColorPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                ChartKt.Gap(24, composer, 6);
                KeyboardOptions keyboardOptions = ComposeWrappersKt.keyboardOptions(6, 4, 115);
                composer.startReplaceGroup(5004770);
                Function0 onSendCode = this.onSendCode;
                boolean changed = composer.changed(onSendCode);
                Object rememberedValue = composer.rememberedValue();
                // The handler around onSendCode is rebuilt only when composer.changed reports a
                // change or the remembered slot still holds the empty marker. Otherwise the stored
                // instance is reused, so the keyboard action keeps its identity across redraws.
                if (changed || rememberedValue == empty) {
                    rememberedValue = (Function1<Object, Unit>) scope -> (Unit) onSendCode.invoke();
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onDone = (Function1) rememberedValue;
                composer.endReplaceGroup();
                // Here onDone goes in the onSend slot of KeyboardActions, while the password and code
                // steps pass it as the first.
                KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, null, onDone);
                TextFieldColors colors = ChartKt.resolveTextStyles(composer, 0);
                RoundedCornerShape shape = ComposeWrappersKt.roundedShape(14);
                Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                kotlin.jvm.functions.Function2 emailLabel = PrinterInfoKt.emailLabel;
                // The text comes straight from signInState.email and edits go to onEmailChange, so
                // the field shows only what the caller writes back into state.
                OutlinedTextFieldKt.OutlinedTextField(signInState.email, this.onEmailChange, fillWidth, true, false, null, emailLabel, null, null, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, shape, colors, composer, 1573248, 12779520, 0, 1867704);
                ChartKt.Gap(16, composer, 6);
                // While busy the button gets null text and is disabled. Otherwise it reads Send
                // code and is enabled only when the email is not blank.
                PrinterHelpersKt.PrimaryButton(busy ? null : "Send code", !busy && !kotlin.text.StringsKt.isBlank(email), this.onSendCode, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                boolean password = signInState.password;
                Function1 onSubmit = this.onSubmit;
                MutableState<String> input = this.input;
                if (password) {
                    // Step 2a: review account signs in with a password
                    composer.startReplaceGroup(-926501989);
                    ComposeWrappersKt.text("Enter password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineMedium(), 65534, composer, 0, 0);
                    ChartKt.Gap(6, composer, 6);
                    ComposeWrappersKt.text("Review account: " + email, null, ColorPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
                    ChartKt.Gap(24, composer, 6);
                    // The shown value and canContinue both read the shared input holder, so input
                    // must be updated for typing to enable the button.
                    String value = (String) input.getValue();
                    PasswordVisualTransformation passwordTransformation = new PasswordVisualTransformation();
                    KeyboardOptions keyboardOptions = ComposeWrappersKt.keyboardOptions(7, 7, 115);
                    composer.startReplaceGroup(-1633490746);
                    // The non-short-circuit | makes composer.changed run for both input and onSubmit on
                    // every pass. Both checks need to keep running.
                    boolean changed = composer.changed(input) | composer.changed(onSubmit);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = (Function1<Object, Unit>) scope -> (Unit) onSubmit.invoke(input.getValue());
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onDone = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, null, null);
                    TextFieldColors colors = ChartKt.resolveTextStyles(composer, 0);
                    RoundedCornerShape shape = ComposeWrappersKt.roundedShape(14);
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    composer.startReplaceGroup(5004770);
                    boolean changed2 = composer.changed(input);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // Password edits go through a StateUpdater bound to input, not through
                        // onEmailChange.
                        rememberedValue2 = (Function1<String, Unit>) text -> {
                            input.setValue(text);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 onValueChange = (Function1) rememberedValue2;
                    composer.endReplaceGroup();
                    OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, fillWidth, true, false, null, PrinterInfoKt.passwordLabel, null, null, null, null, null, null, false, passwordTransformation, keyboardOptions, keyboardActions, true, 0, 0, null, shape, colors, composer, 1573248, 12779520, 0, 1851320);
                    ChartKt.Gap(16, composer, 6);
                    String buttonText = busy ? null : "Continue";
                    // Continue needs at least one character, so an empty password keeps it
                    // disabled. Busy also disables it and blanks its text.
                    boolean canContinue = !busy && ((String) input.getValue()).length() > 0;
                    composer.startReplaceGroup(-1633490746);
                    boolean changed3 = composer.changed(onSubmit) | composer.changed(input);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = (Function0<Unit>) () -> (Unit) onSubmit.invoke(input.getValue());
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 onClick = (Function0) rememberedValue3;
                    composer.endReplaceGroup();
                    PrinterHelpersKt.PrimaryButton(buttonText, canContinue, onClick, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    // Step 2b: enter the 6-digit code sent by e-mail
                    composer.startReplaceGroup(-925543655);
                    ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                    ComposeWrappersKt.text("Enter the code", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getHeadlineMedium(), 65534, composer, 0, 0);
                    ChartKt.Gap(6, composer, 6);
                    AnnotatedString.Builder textBuilder = new AnnotatedString.Builder();
                    textBuilder.append("We sent a 6-digit code to ");
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    long accent = ColorPalette.accent;
                    int styleIndex = textBuilder.pushStyle(ComposeWrappersKt.spanStyle(accent, fontWeight));
                    // The index returned by pushStyle is always handed back to pop,
                    // even if appending the email throws. Only the email is appended between the
                    // two calls, and the trailing sentence follows after.
                    try {
                        textBuilder.append(email);
                    } finally {
                        textBuilder.pop(styleIndex);
                    }
                    textBuilder.append(". Check your inbox and spam.");
                    ComposeWrappersKt.text(textBuilder.toAnnotatedString(), null, ColorPalette.muted, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, 262138, composer, 0, 0);
                    ChartKt.Gap(24, composer, 6);
                    String value = (String) input.getValue();
                    // Starts from the same typography style as the heading and adds the heading
                    // colour for the code digits.
                    TextStyle codeStyle = ComposeWrappersKt.codeStyle(((Typography) composer.consume(typography)).getHeadlineMedium(), ColorPalette.heading, TextUnitKt.getSp(10));
                    KeyboardOptions keyboardOptions = ComposeWrappersKt.keyboardOptions(8, 7, 115);
                    composer.startReplaceGroup(-1633490746);
                    boolean changed = composer.changed(input) | composer.changed(onSubmit);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = (Function1<Object, Unit>) scope -> (Unit) onSubmit.invoke(input.getValue());
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onDone = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, null, null);
                    TextFieldColors colors = ChartKt.resolveTextStyles(composer, 0);
                    RoundedCornerShape shape = ComposeWrappersKt.roundedShape(14);
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    composer.startReplaceGroup(-1746271574);
                    // Besides input and onSubmit, this handler captures signInState, so a new
                    // state object also rebuilds it.
                    boolean changed2 = composer.changed(input) | composer.changed(signInState) | composer.changed(onSubmit);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // Keeps digits only, at most six; the sixth digit submits the code unless busy.
                        rememberedValue2 = (Function1<String, Unit>) text -> {
                            StringBuilder digits = new StringBuilder();
                            for (int k = 0; k < text.length() && digits.length() < 6; k++) {
                                if (Character.isDigit(text.charAt(k))) {
                                    digits.append(text.charAt(k));
                                }
                            }
                            String code = digits.toString();
                            input.setValue(code);
                            if (code.length() == 6 && !signInState.busy) {
                                onSubmit.invoke(code);
                            }
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 onValueChange = (Function1) rememberedValue2;
                    composer.endReplaceGroup();
                    OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, fillWidth, true, false, codeStyle, null, PrinterInfoKt.codePlaceholder, null, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, shape, colors, composer, 12583296, 12779520, 0, 1867608);
                    ChartKt.Gap(16, composer, 6);
                    String buttonText = busy ? null : "Continue";
                    // Continue enables at six characters or more: "12345" (length 5) keeps it off,
                    // while "123456" turns it on. Longer input also passes this check.
                    boolean canContinue = !busy && ((String) input.getValue()).length() >= 6;
                    composer.startReplaceGroup(-1633490746);
                    boolean changed3 = composer.changed(onSubmit) | composer.changed(input);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = (Function0<Unit>) () -> (Unit) onSubmit.invoke(input.getValue());
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 onClick = (Function0) rememberedValue3;
                    composer.endReplaceGroup();
                    PrinterHelpersKt.PrimaryButton(buttonText, canContinue, onClick, composer, 0, 0);
                    Modifier alignedModifier = formPage.align(modifier, Alignment.Companion.getCenterHorizontally());
                    Function3 resendLabel = PrinterInfoKt.resendLabel;
                    // Resend reuses onSendCode, is disabled while busy, and is placed through
                    // formPage.align with CenterHorizontally.
                    ButtonKt.TextButton(this.onSendCode, alignedModifier, !busy, null, null, null, null, null, null, resendLabel, composer, 805306368, 504);
                    composer.endReplaceGroup();
                }
            }
            // The error block has its own start/endReplaceGroup pair. It is drawn under any step
            // when signInState.error is non-null, with a 12 gap above it.
            composer.startReplaceGroup(-29805548);
            String error = signInState.error;
            if (error != null) {
                ChartKt.Gap(12, composer, 6);
                ComposeWrappersKt.text(error, null, ColorPalette.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), 65530, composer, 0, 0);
            }
            composer.endReplaceGroup();
            ChartKt.Gap(8, composer, 6);
            ApiService apiService = this.apiService;
            // The footer is skipped entirely when no ApiService was passed in.
            if (apiService != null) {
                DpiMath.Footer(apiService, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
