/*
 * Fills a Page receiver with entries in a fixed order: a header, sections that depend on the page
 * state, then support, account and closing entries. The constructor captures state holders and
 * callbacks and passes them on to the content objects built in invoke.
 */
package app.kiosk.ui;

import android.content.Context;
import app.api.Shop;
import app.printer2.AppViewModel;
import app.printer2.OwnerState;
import G1.Unit;
import T1.Function1;
import U1.Intrinsics;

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
    public final K.Z_2 pairingCodeState;
    public final K.Z_2 serverState;
    public final K.Z_2 pinState;
    public final K.Z_2 confirmPinState;
    public final K.Z_2 errorState;
    public final boolean hasDevices;
    public final AppViewModel options;
    public final K.Z_2 deviceList;
    public final Context context;
    public final v0.Z_2 viewModel;
    public final K.Z_2 onRetry;
    public final K.Z_2 onCancel;

    public PairingPageContent(Shop pairingState, boolean showPinEntry, OwnerState repository, K.Z_2 pairingCodeState, K.Z_2 serverState, K.Z_2 pinState, K.Z_2 confirmPinState, K.Z_2 errorState, boolean hasDevices, AppViewModel options, K.Z_2 deviceList, Context context, v0.Z_2 viewModel, K.Z_2 onRetry, K.Z_2 onCancel) {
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
        // The argument must be a t.f_2. Every t.f_2.a call below appends to it, so the order of
        // the calls is the order of the page.
        t.f_2 Page = (t.f_2) obj;
        Intrinsics.e(Page, "$this$Page");
        t.f_2.a(Page, PairingComposables.pairingPageHeader);
        // For example, with a null shop and showPinEntry false, the page gets only the header,
        // details, support, summary, signed-in card and error entries.
        if (this.pairingState != null) {
            t.f_2.a(Page, PairingComposables.pairingPageBody);
            t.f_2.a(Page, new S.d_2(821822626, new ContactCardLambda(this.showPinEntry, this.pairingState, this.pairingCodeState, 1), true));
            t.f_2.a(Page, PairingComposables.pairingPageAction);
            t.f_2.a(Page, new S.d_2(-1101427804, new AlertSettingsSection(this.serverState, this.repository, this.pinState, this.showPinEntry, this.confirmPinState, this.errorState, this.hasDevices, this.options, 1), true));
        }
        // Both conditions must hold. ordersForShop() is called only when showPinEntry is true,
        // because && stops at the first false operand.
        if (this.showPinEntry && !this.repository.ordersForShop().isEmpty()) {
            t.f_2.a(Page, PairingComposables.pairingPageBanner);
            t.f_2.a(Page, new S.d_2(403242137, new DeviceListLambda(this.deviceList, 2), true));
        }
        t.f_2.a(Page, PairingComposables.pairingPageDetails);
        // This part always runs. SupportSectionContent receives kind 0 along with the context and
        // viewModel.
        t.f_2.a(Page, new S.d_2(135013512, new SupportSectionContent(0, this.context, this.viewModel), true));
        t.f_2.a(Page, PairingComposables.pairingPageSummary);
        t.f_2.a(Page, new S.d_2(-1634458102, new SignedInCardContent(this.repository, this.onRetry, this.onCancel, 1), true));
        t.f_2.a(Page, PairingComposables.pairingPageError);
        return Unit.INSTANCE;
    }
}
