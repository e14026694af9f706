/*
 * Fills a Page receiver with entries in a fixed order: a header, sections that depend on the page
 * state, then support, account and closing entries. The constructor captures state holders and
 * callbacks and passes them on to the content objects built in invoke.
 */
package app.kiosk.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.platform.UriHandler;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;
import app.api.Shop;
import app.printer2.AppViewModel;
import app.printer2.OwnerState;

public final class PairingPageContent implements Function1 {
    /**
     * The shop gates the body and settings sections. When it is null, those four entries are
     * skipped.
     */
    public final Shop pairingState;
    /**
     * Used in two places: it is passed into the contact and settings content, and it is one of the
     * two conditions for the device-list section.
     */
    public final boolean showPinEntry;
    public final OwnerState repository;
    public final MutableState pairingCodeState;
    public final MutableState serverState;
    public final MutableState pinState;
    public final MutableState confirmPinState;
    public final MutableState errorState;
    public final boolean hasDevices;
    public final AppViewModel options;
    public final MutableState deviceList;
    public final Context context;
    public final UriHandler viewModel;
    public final MutableState onRetry;
    public final MutableState onCancel;

    public PairingPageContent(Shop pairingState, boolean showPinEntry, OwnerState repository, MutableState pairingCodeState, MutableState serverState, MutableState pinState, MutableState confirmPinState, MutableState errorState, boolean hasDevices, AppViewModel options, MutableState deviceList, Context context, UriHandler viewModel, MutableState onRetry, MutableState onCancel) {
        this.pairingState = pairingState;
        this.showPinEntry = showPinEntry;
        this.repository = repository;
        this.pairingCodeState = pairingCodeState;
        this.serverState = serverState;
        this.pinState = pinState;
        this.confirmPinState = confirmPinState;
        this.errorState = errorState;
        this.hasDevices = hasDevices;
        this.options = options;
        this.deviceList = deviceList;
        this.context = context;
        this.viewModel = viewModel;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LazyListScope. Every LazyListScope.a call below appends to it, so the order of
        // the calls is the order of the page.
        LazyListScope Page = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(Page, "$this$Page");
        Page.item(null, null, (Function3) PairingComposables.pairingPageHeader);
        // For example, with a null shop and showPinEntry false, the page gets only the header,
        // details, support, summary, signed-in card and error entries.
        if (this.pairingState != null) {
            Page.item(null, null, (Function3) PairingComposables.pairingPageBody);
            Page.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(821822626, true, new ContactCardLambda(this.showPinEntry, this.pairingState, this.pairingCodeState, 1)));
            Page.item(null, null, (Function3) PairingComposables.pairingPageAction);
            Page.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1101427804, true, new AlertSettingsSection(this.serverState, this.repository, this.pinState, this.showPinEntry, this.confirmPinState, this.errorState, this.hasDevices, this.options, 1)));
        }
        // Both conditions must hold. ordersForShop() is called only when showPinEntry is true,
        // because && stops at the first false operand.
        if (this.showPinEntry && !this.repository.shopKiosks().isEmpty()) {
            Page.item(null, null, (Function3) PairingComposables.pairingPageBanner);
            Page.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(403242137, true, new SetupContent(this.deviceList, 2)));
        }
        Page.item(null, null, (Function3) PairingComposables.pairingPageDetails);
        // This part always runs. SupportSectionContent receives kind 0 along with the context and
        // viewModel.
        Page.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(135013512, true, new SupportSectionContent(0, this.context, this.viewModel)));
        Page.item(null, null, (Function3) PairingComposables.pairingPageSummary);
        Page.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1634458102, true, new SignedInCardContent(this.repository, this.onRetry, this.onCancel, 1)));
        Page.item(null, null, (Function3) PairingComposables.pairingPageError);
        return Unit.INSTANCE;
    }
}
