/*
 * Supplies the body of the alert settings card and the list entry that wraps it, choosing between
 * the two by switched_target. The list-entry role copies all its fields into a new instance with
 * target 0 and hands it to ChartKt.ContentCard as content. The card role reads four shared state
 * holders (phone, email, daily report, kiosk alert) and binds each to an input or switch through a
 * cached RetryLambda. When both flags allow it, it adds a save button whose cached action captures
 * the view model and all four states.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.material3.ButtonKt;

import androidx.compose.material3.ButtonColors;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.api.Account;
import app.printer2.AppViewModel;
import app.printer2.OwnerState;
import app.printer3.PrinterHelpersKt;
import java.util.List;

/**
 * One class serves both roles; every field is read by the card body, and the list-entry role only
 * forwards them unchanged into a fresh instance.
 */
public final class AlertSettingsSection implements Function3 {
    public final OwnerState ownerState;
    public final MutableState kioskAlertState;
    public final AppViewModel alertActions;
    public final MutableState emailState;
    public final boolean reportsEnabled;
    /**
     * 0 draws the card body; any other value takes the default branch and builds a card around a
     * role-0 copy.
     */
    public final int switched_target;
    public final MutableState alertPhoneState;
    public final MutableState dailyReportState;
    public final boolean dailyReportEnabled;

    public AlertSettingsSection(MutableState alertPhoneState, OwnerState ownerState, MutableState emailState, boolean dailyReportEnabled, MutableState dailyReportState, MutableState kioskAlertState, boolean reportsEnabled, AppViewModel alertActions, int switchedTarget) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches return the shared Unit.INSTANCE result object whichever path runs.
        switch (this.switched_target) {
            case 0:
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$PvCard");
                Composer composer = (Composer) obj2;
                // When the flag bits in obj3, masked with 17, equal 16 and composer.getSkipping() is true,
                // composer.skipToGroupEnd() is called and nothing else is emitted this pass.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List navItems = KioskScreens.navItems;
                    String alertPhone = (String) this.alertPhoneState.getValue();
                    // X(5004770) opens a group that p(false) closes; the handler is rebuilt only
                    // when composer.g reports the state holder changed or the slot read by L()
                    // holds the empty marker Composer.Companion.getEmpty(), and h0 stores it for later passes.
                    composer.startReplaceGroup(5004770);
                    boolean phoneChanged = composer.changed(this.alertPhoneState);
                    Object phoneHandler = composer.rememberedValue();
                    if (phoneChanged || phoneHandler == Composer.Companion.getEmpty()) {
                        phoneHandler = new RetryLambda(this.alertPhoneState, 14);
                        composer.updateRememberedValue(phoneHandler);
                    }
                    composer.endReplaceGroup();
                    // The phone field shows "+91 " as a fixed prefix and a sample number as
                    // placeholder; edits go to the cached RetryLambda with code 14, which is bound
                    // to alertPhoneState.
                    PrinterHelpersKt.TextInputField("WhatsApp number for alerts & reports", alertPhone, (Function1) phoneHandler, null, "98765 43210", 4, "+91 ", false, composer, 1794054, 136);
                    ChartKt.horizontalSpacer(10, composer, 6);
                    String alertEmail = (String) this.emailState.getValue();
                    Account account = this.ownerState.me;
                    // The signed-in account's email serves as the placeholder for the email field;
                    // it is null while ownerState.me is null.
                    String accountEmail = account != null ? account.email : null;
                    composer.startReplaceGroup(5004770);
                    boolean emailChanged = composer.changed(this.emailState);
                    Object emailHandler = composer.rememberedValue();
                    if (emailChanged || emailHandler == Composer.Companion.getEmpty()) {
                        emailHandler = new RetryLambda(this.emailState, 15);
                        composer.updateRememberedValue(emailHandler);
                    }
                    composer.endReplaceGroup();
                    PrinterHelpersKt.TextInputField("Email for reports", alertEmail, (Function1) emailHandler, null, accountEmail, 6, null, false, composer, 196614, 200);
                    ChartKt.horizontalSpacer(8, composer, 6);
                    boolean dailyReportOn = ((Boolean) this.dailyReportState.getValue()).booleanValue();
                    composer.startReplaceGroup(5004770);
                    boolean dailyReportChanged = composer.changed(this.dailyReportState);
                    Object dailyReportHandler = composer.rememberedValue();
                    if (dailyReportChanged || dailyReportHandler == Composer.Companion.getEmpty()) {
                        dailyReportHandler = new RetryLambda(this.dailyReportState, 16);
                        composer.updateRememberedValue(dailyReportHandler);
                    }
                    composer.endReplaceGroup();
                    // The switch is drawn but gated by dailyReportEnabled; toggling goes through
                    // the RetryLambda with code 16 bound to dailyReportState.
                    KioskScreens.SwitchRow("Daily sales report", dailyReportOn, "Every night at 10 pm", this.dailyReportEnabled, (Function1) dailyReportHandler, composer, 390, 0);
                    boolean kioskAlertOn = ((Boolean) this.kioskAlertState.getValue()).booleanValue();
                    composer.startReplaceGroup(5004770);
                    boolean kioskAlertChanged = composer.changed(this.kioskAlertState);
                    Object kioskAlertHandler = composer.rememberedValue();
                    if (kioskAlertChanged || kioskAlertHandler == Composer.Companion.getEmpty()) {
                        kioskAlertHandler = new RetryLambda(this.kioskAlertState, 17);
                        composer.updateRememberedValue(kioskAlertHandler);
                    }
                    composer.endReplaceGroup();
                    // This row is also gated by dailyReportEnabled, not by a separate flag.
                    KioskScreens.SwitchRow("Kiosk alerts", kioskAlertOn, "Kiosk offline or a print failed", this.dailyReportEnabled, (Function1) kioskAlertHandler, composer, 390, 0);
                    // The save button appears only when reportsEnabled and dailyReportEnabled are
                    // both true; otherwise the card ends after the two switches.
                    if (this.reportsEnabled && this.dailyReportEnabled) {
                        ChartKt.horizontalSpacer(8, composer, 6);
                        // The button is disabled while ownerState.busy is true.
                        boolean notBusy = !this.ownerState.busy;
                        ButtonColors buttonColors = ChartKt.defaultCardColors(composer, 0);
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        composer.startReplaceGroup(-1224400529);
                        // The non-short-circuit | makes all five change checks run on every pass,
                        // whichever one reports a change.
                        boolean saveInputsChanged = composer.changedInstance(this.alertActions) | composer.changed(this.alertPhoneState) | composer.changed(this.emailState) | composer.changed(this.dailyReportState) | composer.changed(this.kioskAlertState);
                        Object saveAction = composer.rememberedValue();
                        if (saveInputsChanged || saveAction == Composer.Companion.getEmpty()) {
                            AppViewModel appViewModel = this.alertActions;
                            MutableState alertPhone2 = this.alertPhoneState;
                            MutableState alertEmail2 = this.emailState;
                            MutableState alertDailySales = this.dailyReportState;
                            MutableState alertKioskDown = this.kioskAlertState;
                            // SettingsJsonBuilder mode 1 captures the view model and the four
                            // state holders, so pressing the button acts on their values at press
                            // time rather than at build time.
                            saveAction = new SettingsJsonBuilder(appViewModel, alertPhone2, alertEmail2, alertDailySales, alertKioskDown, 1);
                            composer.updateRememberedValue(saveAction);
                        }
                        composer.endReplaceGroup();
                        // The button label is a ReportsActionsContent in mode 1 built from
                        // ownerState.
                        ButtonKt.Button((Function0) saveAction, fillMaxWidth, notBusy, null, buttonColors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1594345476, true, new OwnerStateSlot(this.ownerState, 1), composer, 54), composer, 805306416, 488);
                    }
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((LazyItemScope) obj, "$this$item");
                Composer itemComposer = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    boolean reports = this.reportsEnabled;
                    AppViewModel viewModel = this.alertActions;
                    MutableState phoneState = this.alertPhoneState;
                    OwnerState owner = this.ownerState;
                    MutableState mailState = this.emailState;
                    boolean dailyEnabled = this.dailyReportEnabled;
                    MutableState dailyState = this.dailyReportState;
                    MutableState kioskState = this.kioskAlertState;
                    // The last argument 0 makes the copy take the card-body branch when
                    // ContentCard invokes it.
                    AlertSettingsSection cardContent = new AlertSettingsSection(phoneState, owner, mailState, dailyEnabled, dailyState, kioskState, reports, viewModel, 0);
                    ChartKt.ContentCard(null, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(1600730297, true, cardContent, itemComposer, 54), itemComposer, 384, 3);
                }
                return Unit.INSTANCE;
        }
    }
}
