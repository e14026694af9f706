/*
 * Requests one daily report from the AppViewModel: a() takes the current date in
 * Common.zone, formats it with LocalDate.toString and calls runShopAction (the day report) with a
 * LinkOpener bound to the stored context. The mode chooses both the day and the callback's own mode.
 */
package app.kiosk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.printer2.AppViewModel;

import java.time.LocalDate;

public final class LoadTodayAction implements Function0 {
    public final int mode;
    public final AppViewModel viewModel;
    public final Context context;

    public LoadTodayAction(AppViewModel viewModel, Context context, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 both ask for today, since minusDays(0) leaves the date as is, but with
        // callback modes 0 and 2. Any other mode asks for the day before with callback mode 1, so
        // the two mode numbers differ.
        switch (mode) {
            case 0:
                {
                    String date = LocalDate.now(Common.zone).minusDays(0L).toString();
                    Intrinsics.checkNotNullExpressionValue(date, "toString(...)");
                    LinkOpener callback = new LinkOpener(context, 0);
                    viewModel.runShopAction(date, callback);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String date = LocalDate.now(Common.zone).minusDays(0L).toString();
                    Intrinsics.checkNotNullExpressionValue(date, "toString(...)");
                    LinkOpener callback = new LinkOpener(context, 2);
                    viewModel.runShopAction(date, callback);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // minusDays(1) on LocalDate rolls back across month and year ends, and the day
                    // is taken in Common.zone, not the device default.
                    String date = LocalDate.now(Common.zone).minusDays(1L).toString();
                    Intrinsics.checkNotNullExpressionValue(date, "toString(...)");
                    LinkOpener callback = new LinkOpener(context, 1);
                    viewModel.runShopAction(date, callback);
                    return Unit.INSTANCE;
                }
        }
    }
}
