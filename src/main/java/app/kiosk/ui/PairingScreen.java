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

import G.V1_2;
import G.W1_2;
import components.FormButtonKt;
import app.api.ApiService;
import app.printer2.SignInState;
import widgets.DpiMath;

public final class PairingScreen implements T1.f_2 {
    public final SignInState state;
    public final T1.a_2 onBackFromCode;
    public final T1.a_2 onBack;
    public final T1.a_2 onSendCode;
    public final T1.c_2 onEmailChange;
    /**
     * Holds the password or code text. getValue() supplies both the field value and the Continue
     * check, and the submit handlers capture this same holder.
     */
    public final K.Z_2 input;
    public final T1.c_2 onSubmit;
    /**
     * May be null; the footer at the end is drawn only when it is set.
     */
    public final ApiService apiService;

    public PairingScreen(SignInState signInState, T1.a_2 onBackFromCode, T1.a_2 onBack, T1.a_2 onSendCode, T1.c_2 onEmailChange, K.Z_2 input, T1.c_2 onSubmit, ApiService apiService) {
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
    public final Object g(Object obj, Object obj2, Object obj3) {
        r.v_2 formPage = (r.v_2) obj;
        K.p_2 composer = (K.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        U1.j_2.e(formPage, "$this$FormPage");
        // The flags gain 4 or 2 from composer.g(formPage) when bits 6 are clear. The body then
        // runs unless the result masked with 19 equals 18 and composer.B() is true; in that case
        // only composer.R() runs. Example: intValue 0 with composer.g false gives 2, and 2 & 19 =
        // 2, so the body is drawn.
        if ((((intValue & 6) == 0 ? intValue | (composer.g(formPage) ? 4 : 2) : intValue) & 19) != 18 || !composer.B()) {
            SignInState signInState = this.state;
            // The same back control targets onBackFromCode once a code has been sent and onBack
            // before that, so its target depends on the step.
            G.S0_2.d(signInState.codeSent ? this.onBackFromCode : this.onBack, null, false, null, PrinterInfoKt.backIcon, composer, 196608);
            ChartKt.Gap(12, composer, 6);
            ColorPalette.Divider(44, null, false, composer, 6, 6);
            ChartKt.Gap(20, composer, 6);
            K.U_2 empty = K.k_2.a;
            W.n_2 modifier = W.n_2.a;
            String email = signInState.email;
            boolean busy = signInState.busy;
            // codeSent false selects the e-mail step; codeSent true splits on password. Each
            // branch opens with composer.X and ends with composer.p(false), and these calls must
            // stay paired when content is added or removed.
            if (!signInState.codeSent) {
                // Step 1: ask for the shop e-mail
                composer.X(-927341903);
                G.P1_2.b("Sign in", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((V1_2) composer.k(W1_2.a)).e, composer, 6, 0, 65534);
                ChartKt.Gap(6, composer, 6);
                G.P1_2.b("Use the email you use for your shop. We'll send a 6-digit code.", null, ColorPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                ChartKt.Gap(24, composer, 6);
                y.W_2 keyboardOptions = new y.W_2(6, 4, 115);
                composer.X(5004770);
                T1.a_2 onSendCode = this.onSendCode;
                boolean changed = composer.g(onSendCode);
                Object rememberedValue = composer.L();
                // The ActionWrapper around onSendCode is rebuilt only when composer.g reports a
                // change or the slot read by composer.L() still holds the empty marker. Otherwise
                // the stored instance is reused, so the keyboard action keeps its identity across
                // redraws.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ActionWrapper(onSendCode, 1);
                    composer.h0(rememberedValue);
                }
                T1.c_2 onDone = (T1.c_2) rememberedValue;
                composer.p(false);
                // Here onDone goes in the second argument of y.V_2, while the password and code
                // steps pass it as the first.
                y.V_2 keyboardActions = new y.V_2(null, onDone, 31);
                G.K1_2 colors = ChartKt.resolveTextStyles(composer);
                x.d_2 shape = x.e_2.a(14);
                W.q_2 fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                S.d_2 emailLabel = PrinterInfoKt.emailLabel;
                // The text comes straight from signInState.email and edits go to onEmailChange, so
                // the field shows only what the caller writes back into state.
                G.J0_2.a(signInState.email, this.onEmailChange, fillWidth, false, null, emailLabel, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, shape, colors, composer, 1573248, 12779520, 1867704);
                ChartKt.Gap(16, composer, 6);
                // While busy the button gets null text and is disabled. Otherwise it reads Send
                // code and is enabled only when a2.i_2.A0(email) is false.
                FormButtonKt.scaffoldButton(busy ? null : "Send code", !busy && !a2.i_2.A0(email), this.onSendCode, composer, 0, 0);
                composer.p(false);
            } else {
                boolean password = signInState.password;
                T1.c_2 onSubmit = this.onSubmit;
                K.Z_2 input = this.input;
                if (password) {
                    // Step 2a: review account signs in with a password
                    composer.X(-926501989);
                    G.P1_2.b("Enter password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((V1_2) composer.k(W1_2.a)).e, composer, 6, 0, 65534);
                    ChartKt.Gap(6, composer, 6);
                    G.P1_2.b("Review account: " + email, null, ColorPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    ChartKt.Gap(24, composer, 6);
                    // The shown value and canContinue both read the shared input holder, so input
                    // must be updated for typing to enable the button.
                    String value = (String) input.getValue();
                    K0.q_2 passwordTransformation = new K0.q_2();
                    y.W_2 keyboardOptions = new y.W_2(7, 7, 115);
                    composer.X(-1633490746);
                    // The non-short-circuit | makes composer.g run for both input and onSubmit on
                    // every pass. Both checks need to keep running.
                    boolean changed = composer.g(input) | composer.g(onSubmit);
                    Object rememberedValue = composer.L();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SubmitOnImeAction(onSubmit, input, 0);
                        composer.h0(rememberedValue);
                    }
                    T1.c_2 onDone = (T1.c_2) rememberedValue;
                    composer.p(false);
                    y.V_2 keyboardActions = new y.V_2(onDone, null, 62);
                    G.K1_2 colors = ChartKt.resolveTextStyles(composer);
                    x.d_2 shape = x.e_2.a(14);
                    W.q_2 fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                    composer.X(5004770);
                    boolean changed2 = composer.g(input);
                    Object rememberedValue2 = composer.L();
                    if (changed2 || rememberedValue2 == empty) {
                        // Password edits go through a StateUpdater bound to input, not through
                        // onEmailChange.
                        rememberedValue2 = new StateUpdater(input, 26);
                        composer.h0(rememberedValue2);
                    }
                    T1.c_2 onValueChange = (T1.c_2) rememberedValue2;
                    composer.p(false);
                    G.J0_2.a(value, onValueChange, fillWidth, false, null, PrinterInfoKt.passwordLabel, null, null, false, passwordTransformation, keyboardOptions, keyboardActions, true, 0, 0, shape, colors, composer, 1573248, 12779520, 1851320);
                    ChartKt.Gap(16, composer, 6);
                    String buttonText = busy ? null : "Continue";
                    // Continue needs at least one character, so an empty password keeps it
                    // disabled. Busy also disables it and blanks its text.
                    boolean canContinue = !busy && ((String) input.getValue()).length() > 0;
                    composer.X(-1633490746);
                    boolean changed3 = composer.g(onSubmit) | composer.g(input);
                    Object rememberedValue3 = composer.L();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new SubmitOnClick(onSubmit, input, 1);
                        composer.h0(rememberedValue3);
                    }
                    T1.a_2 onClick = (T1.a_2) rememberedValue3;
                    composer.p(false);
                    FormButtonKt.scaffoldButton(buttonText, canContinue, onClick, composer, 0, 0);
                    composer.p(false);
                } else {
                    // Step 2b: enter the 6-digit code sent by e-mail
                    composer.X(-925543655);
                    K.W0_2 typography = W1_2.a;
                    G.P1_2.b("Enter the code", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((V1_2) composer.k(typography)).e, composer, 6, 0, 65534);
                    ChartKt.Gap(6, composer, 6);
                    F0.e_2 textBuilder = new F0.e_2();
                    textBuilder.b("We sent a 6-digit code to ");
                    J0.u_2 fontWeight = J0.u_2.j;
                    long accent = ColorPalette.accent;
                    int styleIndex = textBuilder.d(new F0.E(accent, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                    // The index returned by textBuilder.d is always handed back to textBuilder.c,
                    // even if appending the email throws. Only the email is appended between the
                    // two calls, and the trailing sentence follows after.
                    try {
                        textBuilder.b(email);
                    } finally {
                        textBuilder.c(styleIndex);
                    }
                    textBuilder.b(". Check your inbox and spam.");
                    G.P1_2.c(textBuilder.e(), null, ColorPalette.muted, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 384, 262138);
                    ChartKt.Gap(24, composer, 6);
                    String value = (String) input.getValue();
                    // Starts from the same typography style as the heading and adds the heading
                    // colour for the code digits.
                    F0.M_2 codeStyle = F0.M_2.a(((V1_2) composer.k(typography)).e, 0L, 0L, null, ColorPalette.heading, m0.c_2.G(10), 0L, null, 16744287);
                    y.W_2 keyboardOptions = new y.W_2(8, 7, 115);
                    composer.X(-1633490746);
                    boolean changed = composer.g(input) | composer.g(onSubmit);
                    Object rememberedValue = composer.L();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SubmitOnImeAction(onSubmit, input, 1);
                        composer.h0(rememberedValue);
                    }
                    T1.c_2 onDone = (T1.c_2) rememberedValue;
                    composer.p(false);
                    y.V_2 keyboardActions = new y.V_2(onDone, null, 62);
                    G.K1_2 colors = ChartKt.resolveTextStyles(composer);
                    x.d_2 shape = x.e_2.a(14);
                    W.q_2 fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                    composer.X(-1746271574);
                    // Besides input and onSubmit, this handler captures signInState, so a new
                    // state object also rebuilds it.
                    boolean changed2 = composer.g(input) | composer.g(signInState) | composer.g(onSubmit);
                    Object rememberedValue2 = composer.L();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new CodeInputChange(signInState, onSubmit, input, 1);
                        composer.h0(rememberedValue2);
                    }
                    T1.c_2 onValueChange = (T1.c_2) rememberedValue2;
                    composer.p(false);
                    G.J0_2.a(value, onValueChange, fillWidth, false, codeStyle, null, PrinterInfoKt.codePlaceholder, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, shape, colors, composer, 12583296, 12779520, 1867608);
                    ChartKt.Gap(16, composer, 6);
                    String buttonText = busy ? null : "Continue";
                    // Continue enables at six characters or more: "12345" (length 5) keeps it off,
                    // while "123456" turns it on. Longer input also passes this check.
                    boolean canContinue = !busy && ((String) input.getValue()).length() >= 6;
                    composer.X(-1633490746);
                    boolean changed3 = composer.g(onSubmit) | composer.g(input);
                    Object rememberedValue3 = composer.L();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new SubmitOnClick(onSubmit, input, 2);
                        composer.h0(rememberedValue3);
                    }
                    T1.a_2 onClick = (T1.a_2) rememberedValue3;
                    composer.p(false);
                    FormButtonKt.scaffoldButton(buttonText, canContinue, onClick, composer, 0, 0);
                    W.q_2 alignedModifier = formPage.a(modifier, W.c_2.q);
                    S.d_2 resendLabel = PrinterInfoKt.resendLabel;
                    // Resend reuses onSendCode, is disabled while busy, and is placed through
                    // formPage.a with W.c_2.q.
                    G.S0_2.g(this.onSendCode, alignedModifier, !busy, null, null, null, resendLabel, composer, 805306368, 504);
                    composer.p(false);
                }
            }
            // The error block has its own composer.X/p(false) pair. It is drawn under any step
            // when signInState.error is non-null, with a 12 gap above it.
            composer.X(-29805548);
            String error = signInState.error;
            if (error != null) {
                ChartKt.Gap(12, composer, 6);
                G.P1_2.b(error, null, ColorPalette.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((V1_2) composer.k(W1_2.a)).k, composer, 384, 0, 65530);
            }
            composer.p(false);
            ChartKt.Gap(8, composer, 6);
            ApiService apiService = this.apiService;
            // The footer is skipped entirely when no ApiService was passed in.
            if (apiService != null) {
                DpiMath.Footer(apiService, composer, 0);
            }
        } else {
            composer.R();
        }
        return G1.o_2.a;
    }
}
