/*
 * Adapts a two-argument call into one PrintUtils.printerCard call, passing the captured view
 * model, session, retry settings and three callbacks along with the composer.
 */
package app.kiosk.ui;

import G1.Unit;
import T1.Function0;
import T1.Function2;
import app.kiosk.PrintUtils;
import app.printer2.KioskViewModel;
import app.printer2.UiState;

public final class PinSubmitAction implements Function2 {
    public final KioskViewModel viewModel;
    public final UiState session;
    public final int retryCount;
    public final boolean allowRetry;
    public final Function0 onSuccess;
    public final Function0 onError;
    public final Function0 onDismiss;
    /**
     * Passed unchanged as the last argument of printerCard.
     */
    public final int step;

    public PinSubmitAction(KioskViewModel viewModel, UiState session, int retryCount, boolean allowRetry, Function0 onSuccess, Function0 onError, Function0 onDismiss, int changed, int step) {
        this.viewModel = viewModel;
        this.session = session;
        this.retryCount = retryCount;
        this.allowRetry = allowRetry;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onDismiss = onDismiss;
        this.step = step;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        ((Integer) changedObj).getClass();
        // The flags given to printerCard come from K.b_2.y applied to a fixed constant, not from
        // the incoming second argument.
        int flags = K.b_2.y(221569);
        Function0 onDismiss = this.onDismiss;
        int step = this.step;
        // Argument order must match printerCard: the three callbacks come before the composer and
        // flags.
        PrintUtils.printerCard(this.viewModel, this.session, this.retryCount, this.allowRetry, this.onSuccess, this.onError, onDismiss, composer, flags, step);
        return Unit.INSTANCE;
    }
}
