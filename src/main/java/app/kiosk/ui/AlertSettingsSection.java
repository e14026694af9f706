/*
 * Supplies the body of the alert settings card and the list entry that wraps it, choosing between
 * the two by switched_target. The list-entry role copies all its fields into a new instance with
 * target 0 and hands it to ChartKt.ContentCard as content. The card role reads four shared state
 * holders (phone, email, daily report, kiosk alert) and binds each to an input or switch through a
 * cached RetryLambda. When both flags allow it, it adds a save button whose cached action captures
 * the view model and all four states.
 */
package app.kiosk.ui;

import app.api.Account;
import app.printer2.AppViewModel;
import app.printer2.OwnerState;
import app.printer3.PrinterHelpersKt;
import java.util.List;

/**
 * One class serves both roles; every field is read by the card body, and the list-entry role only
 * forwards them unchanged into a fresh instance.
 */
public final class AlertSettingsSection implements T1.f_2 {
    public final OwnerState ownerState;
    public final K.Z_2 kioskAlertState;
    public final AppViewModel alertActions;
    public final K.Z_2 emailState;
    public final boolean reportsEnabled;
    /**
     * 0 draws the card body; any other value takes the default branch and builds a card around a
     * role-0 copy.
     */
    public final int switched_target;
    public final K.Z_2 alertPhoneState;
    public final K.Z_2 dailyReportState;
    public final boolean dailyReportEnabled;

    public AlertSettingsSection(K.Z_2 alertPhoneState, OwnerState ownerState, K.Z_2 emailState, boolean dailyReportEnabled, K.Z_2 dailyReportState, K.Z_2 kioskAlertState, boolean reportsEnabled, AppViewModel alertActions, int switchedTarget) {
        this.switched_target = switchedTarget;
        this.alertPhoneState = alertPhoneState;
        this.ownerState = ownerState;
        this.emailState = emailState;
        this.dailyReportEnabled = dailyReportEnabled;
        this.dailyReportState = dailyReportState;
        this.kioskAlertState = kioskAlertState;
        this.reportsEnabled = reportsEnabled;
        this.alertActions = alertActions;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        // Both branches return the shared G1.o_2.a result object whichever path runs.
        switch (this.switched_target) {
            case 0:
                U1.j_2.e((r.v_2) obj, "$this$PvCard");
                K.p_2 composer = (K.p_2) obj2;
                // When the flag bits in obj3, masked with 17, equal 16 and composer.B() is true,
                // composer.R() is called and nothing else is emitted this pass.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    List navItems = KioskScreens.navItems;
                    String alertPhone = (String) this.alertPhoneState.getValue();
                    // X(5004770) opens a group that p(false) closes; the handler is rebuilt only
                    // when composer.g reports the state holder changed or the slot read by L()
                    // holds the empty marker K.k_2.a, and h0 stores it for later passes.
                    composer.X(5004770);
                    boolean phoneChanged = composer.g(this.alertPhoneState);
                    Object phoneHandler = composer.L();
                    if (phoneChanged || phoneHandler == K.k_2.a) {
                        phoneHandler = new RetryLambda(this.alertPhoneState, 14);
                        composer.h0(phoneHandler);
                    }
                    composer.p(false);
                    // The phone field shows "+91 " as a fixed prefix and a sample number as
                    // placeholder; edits go to the cached RetryLambda with code 14, which is bound
                    // to alertPhoneState.
                    PrinterHelpersKt.c("WhatsApp number for alerts & reports", alertPhone, (T1.c_2) phoneHandler, null, "98765 43210", 4, "+91 ", false, composer, 1794054, 136);
                    ChartKt.horizontalSpacer(10, composer, 6);
                    String alertEmail = (String) this.emailState.getValue();
                    Account account = this.ownerState.me;
                    // The signed-in account's email serves as the placeholder for the email field;
                    // it is null while ownerState.me is null.
                    String accountEmail = account != null ? account.email : null;
                    composer.X(5004770);
                    boolean emailChanged = composer.g(this.emailState);
                    Object emailHandler = composer.L();
                    if (emailChanged || emailHandler == K.k_2.a) {
                        emailHandler = new RetryLambda(this.emailState, 15);
                        composer.h0(emailHandler);
                    }
                    composer.p(false);
                    PrinterHelpersKt.c("Email for reports", alertEmail, (T1.c_2) emailHandler, null, accountEmail, 6, null, false, composer, 196614, 200);
                    ChartKt.horizontalSpacer(8, composer, 6);
                    boolean dailyReportOn = ((Boolean) this.dailyReportState.getValue()).booleanValue();
                    composer.X(5004770);
                    boolean dailyReportChanged = composer.g(this.dailyReportState);
                    Object dailyReportHandler = composer.L();
                    if (dailyReportChanged || dailyReportHandler == K.k_2.a) {
                        dailyReportHandler = new RetryLambda(this.dailyReportState, 16);
                        composer.h0(dailyReportHandler);
                    }
                    composer.p(false);
                    // The switch is drawn but gated by dailyReportEnabled; toggling goes through
                    // the RetryLambda with code 16 bound to dailyReportState.
                    KioskScreens.SwitchRow("Daily sales report", dailyReportOn, "Every night at 10 pm", this.dailyReportEnabled, (T1.c_2) dailyReportHandler, composer, 390, 0);
                    boolean kioskAlertOn = ((Boolean) this.kioskAlertState.getValue()).booleanValue();
                    composer.X(5004770);
                    boolean kioskAlertChanged = composer.g(this.kioskAlertState);
                    Object kioskAlertHandler = composer.L();
                    if (kioskAlertChanged || kioskAlertHandler == K.k_2.a) {
                        kioskAlertHandler = new RetryLambda(this.kioskAlertState, 17);
                        composer.h0(kioskAlertHandler);
                    }
                    composer.p(false);
                    // This row is also gated by dailyReportEnabled, not by a separate flag.
                    KioskScreens.SwitchRow("Kiosk alerts", kioskAlertOn, "Kiosk offline or a print failed", this.dailyReportEnabled, (T1.c_2) kioskAlertHandler, composer, 390, 0);
                    // The save button appears only when reportsEnabled and dailyReportEnabled are
                    // both true; otherwise the card ends after the two switches.
                    if (this.reportsEnabled && this.dailyReportEnabled) {
                        ChartKt.horizontalSpacer(8, composer, 6);
                        // The button is disabled while ownerState.busy is true.
                        boolean notBusy = !this.ownerState.busy;
                        G.p_2 buttonColors = ChartKt.defaultCardColors(composer);
                        W.q_2 fillMaxWidth = androidx.compose.foundation.layout.d_2.d(W.n_2.a, 1.0f);
                        composer.X(-1224400529);
                        // The non-short-circuit | makes all five change checks run on every pass,
                        // whichever one reports a change.
                        boolean saveInputsChanged = composer.i(this.alertActions) | composer.g(this.alertPhoneState) | composer.g(this.emailState) | composer.g(this.dailyReportState) | composer.g(this.kioskAlertState);
                        Object saveAction = composer.L();
                        if (saveInputsChanged || saveAction == K.k_2.a) {
                            AppViewModel appViewModel = this.alertActions;
                            K.Z_2 alertPhone2 = this.alertPhoneState;
                            K.Z_2 alertEmail2 = this.emailState;
                            K.Z_2 alertDailySales = this.dailyReportState;
                            K.Z_2 alertKioskDown = this.kioskAlertState;
                            // SettingsJsonBuilder mode 1 captures the view model and the four
                            // state holders, so pressing the button acts on their values at press
                            // time rather than at build time.
                            saveAction = new SettingsJsonBuilder(appViewModel, alertPhone2, alertEmail2, alertDailySales, alertKioskDown, 1);
                            composer.h0(saveAction);
                        }
                        composer.p(false);
                        // The button label is a ReportsActionsContent in mode 1 built from
                        // ownerState.
                        G.S0_2.b((T1.a_2) saveAction, fillMaxWidth, notBusy, null, buttonColors, null, null, null, S.j_2.d(1594345476, new ReportsActionsContent(this.ownerState, 1), composer), composer, 805306416, 488);
                    }
                }
                return G1.o_2.a;
            default:
                U1.j_2.e((t.c_2) obj, "$this$item");
                K.p_2 itemComposer = (K.p_2) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && itemComposer.B()) {
                    itemComposer.R();
                } else {
                    boolean reports = this.reportsEnabled;
                    AppViewModel viewModel = this.alertActions;
                    K.Z_2 phoneState = this.alertPhoneState;
                    OwnerState owner = this.ownerState;
                    K.Z_2 mailState = this.emailState;
                    boolean dailyEnabled = this.dailyReportEnabled;
                    K.Z_2 dailyState = this.dailyReportState;
                    K.Z_2 kioskState = this.kioskAlertState;
                    // The last argument 0 makes the copy take the card-body branch when
                    // ContentCard invokes it.
                    AlertSettingsSection cardContent = new AlertSettingsSection(phoneState, owner, mailState, dailyEnabled, dailyState, kioskState, reports, viewModel, 0);
                    ChartKt.ContentCard(null, 0L, S.j_2.d(1600730297, cardContent, itemComposer), itemComposer, 384, 3);
                }
                return G1.o_2.a;
        }
    }
}
