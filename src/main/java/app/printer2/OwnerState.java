/*
 * Immutable state record holding the start phase, sign-in form, selected tab, signed-in account
 * and chosen shop, summary and report data, loaded orders with their filter and ordersNext,
 * loading and busy flags, and messages. A change is made by building a new instance through
 * copy$default, which keeps each field whose mask bit is set. shopKiosks and currentShop derive
 * views by matching shopId against the account's lists. equals, hashCode and toString cover all
 * seventeen fields.
 */
package app.printer2;

import app.api.Account;
import app.api.OwnerKiosk;
import app.api.Shop;
import app.api.Summary;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerState {
    public final StartScreen phase;
    public final SignInState signIn;
    public final MainTab tab;
    public final Account me;
    public final String shopId;
    public final Summary summary;
    public final int reportDays;
    public final Summary report;
    public final List orders;
    public final String ordersFilter;
    public final String ordersNext;
    public final boolean ordersLoading;
    public final boolean refreshing;
    public final boolean busy;
    public final String error;
    public final String toast;
    public final Pair pairCode;

    /**
     * Short constructor for a starting state: tab Home, reportDays 7, no orders, ordersFilter
     * "all", all flags false, and no account, shop, summary, error or pairing code. Bit 2 of i
     * replaces signInState with a new SignInState. Bit 32768 clears toast; otherwise toast carries
     * the account-deleted message. Example: i = 2 gives a fresh sign-in and the message, and i =
     * 32770 gives a fresh sign-in and no toast.
     */
    public OwnerState(StartScreen startScreen, SignInState signInState, int i) {
        this(startScreen, (i & 2) != 0 ? new SignInState(31) : signInState, MainTab.Home, null, null, null, 7, null, EmptyList.INSTANCE, "all", null, false, false, false, null, (32768 & i) != 0 ? null : "Your account has been deleted.", null);
    }

    /**
     * Builds a changed copy. Field k, counted in declaration order from 0, takes its value from
     * ownerState when bit 2^k of i2 is set and from the argument when it is clear. Example: to
     * change only toast, pass every bit but 32768, so i2 = 98303; toast then comes from str5 and
     * everything else from ownerState. The non-null checks on phase, signIn, tab, orders and
     * ordersFilter run on the merged values, so a null argument is accepted when its bit keeps the
     * old value.
     */
    public static OwnerState copy$default(OwnerState ownerState, StartScreen startScreen, SignInState signInState, MainTab mainTab, Account account, String str, Summary summary, int i, Summary summary2, List list, String str2, String str3, boolean z, boolean z2, boolean z3, String str4, String str5, Pair pairingCode, int i2) {
        StartScreen startScreen2 = (i2 & 1) != 0 ? ownerState.phase : startScreen;
        SignInState signInState2 = (i2 & 2) != 0 ? ownerState.signIn : signInState;
        MainTab mainTab2 = (i2 & 4) != 0 ? ownerState.tab : mainTab;
        Account account2 = (i2 & 8) != 0 ? ownerState.me : account;
        String str6 = (i2 & 16) != 0 ? ownerState.shopId : str;
        Summary summary3 = (i2 & 32) != 0 ? ownerState.summary : summary;
        int i3 = (i2 & 64) != 0 ? ownerState.reportDays : i;
        Summary summary4 = (i2 & 128) != 0 ? ownerState.report : summary2;
        List list2 = (i2 & 256) != 0 ? ownerState.orders : list;
        String str7 = (i2 & 512) != 0 ? ownerState.ordersFilter : str2;
        String str8 = (i2 & 1024) != 0 ? ownerState.ordersNext : str3;
        boolean z4 = (i2 & 2048) != 0 ? ownerState.ordersLoading : z;
        boolean z5 = (i2 & 4096) != 0 ? ownerState.refreshing : z2;
        boolean z6 = (i2 & 8192) != 0 ? ownerState.busy : z3;
        String str9 = (i2 & 16384) != 0 ? ownerState.error : str4;
        String str10 = (i2 & 32768) != 0 ? ownerState.toast : str5;
        Pair pairingCode2 = (i2 & 65536) != 0 ? ownerState.pairCode : pairingCode;
        ownerState.getClass();
        Intrinsics.checkNotNullParameter(startScreen2, "phase");
        Intrinsics.checkNotNullParameter(signInState2, "signIn");
        Intrinsics.checkNotNullParameter(mainTab2, "tab");
        Intrinsics.checkNotNullParameter(list2, "orders");
        Intrinsics.checkNotNullParameter(str7, "ordersFilter");
        return new OwnerState(startScreen2, signInState2, mainTab2, account2, str6, summary3, i3, summary4, list2, str7, str8, z4, z5, z6, str9, str10, pairingCode2);
    }

    // Kiosks of the account that belong to the selected shop.
    public final List shopKiosks() {
        // Returns an empty list when no account is loaded. A null shopId matches no kiosk, because
        // each kiosk's shopId.equals(null) is false.
        List list;
        Account account = this.me;
        if (account != null) {
            List list2 = account.kiosks;
            list = new ArrayList();
            for (Object obj : list2) {
                if (((OwnerKiosk) obj).shopId.equals(this.shopId)) {
                    list.add(obj);
                }
            }
        } else {
            list = null;
        }
        return list == null ? EmptyList.INSTANCE : list;
    }

    /**
     * Returns the first shop of the account whose id equals shopId, or null when there is no
     * account, no match, or shopId is null.
     */
    public final Shop currentShop() {
        Object obj = null;
        Account account = this.me;
        if (account == null) {
            return null;
        }
        Iterator it = account.shops.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((Shop) next).id.equals(this.shopId)) {
                obj = next;
                break;
            }
        }
        return (Shop) obj;
    }

    /**
     * phase and tab are compared by identity and every other field with null-safe equality; orders
     * uses the List's own equals, so element order matters.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnerState)) {
            return false;
        }
        OwnerState ownerState = (OwnerState) obj;
        if (this.phase != ownerState.phase) {
            return false;
        }
        return Intrinsics.areEqual(this.signIn, ownerState.signIn) && this.tab == ownerState.tab && Intrinsics.areEqual(this.me, ownerState.me) && Intrinsics.areEqual(this.shopId, ownerState.shopId) && Intrinsics.areEqual(this.summary, ownerState.summary) && this.reportDays == ownerState.reportDays && Intrinsics.areEqual(this.report, ownerState.report) && Intrinsics.areEqual(this.orders, ownerState.orders) && Intrinsics.areEqual(this.ordersFilter, ownerState.ordersFilter) && Intrinsics.areEqual(this.ordersNext, ownerState.ordersNext) && this.ordersLoading == ownerState.ordersLoading && this.refreshing == ownerState.refreshing && this.busy == ownerState.busy && Intrinsics.areEqual(this.error, ownerState.error) && Intrinsics.areEqual(this.toast, ownerState.toast) && Intrinsics.areEqual(this.pairCode, ownerState.pairCode);
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running value by 31 between
     * fields and counting a null field as 0.
     */
    @Override
    public final int hashCode() {
        int iHashCode = this.phase.hashCode() * 31;
        int iSignIn = (this.signIn.hashCode() + iHashCode) * 31;
        int iTab = (this.tab.hashCode() + iSignIn) * 31;
        Account account = this.me;
        int iMe = (iTab + (account == null ? 0 : account.hashCode())) * 31;
        String str = this.shopId;
        int iShop = (iMe + (str == null ? 0 : str.hashCode())) * 31;
        Summary summary = this.summary;
        int iSummary = (iShop + (summary == null ? 0 : summary.hashCode())) * 31;
        int iB = (iSummary + Integer.hashCode(this.reportDays)) * 31;
        Summary summary2 = this.report;
        int iReport = (iB + (summary2 == null ? 0 : summary2.hashCode())) * 31;
        int iD = (((this.orders.hashCode() + iReport) * 31) + this.ordersFilter.hashCode()) * 31;
        String str2 = this.ordersNext;
        int iE = (((((((iD + (str2 == null ? 0 : str2.hashCode())) * 31) + Boolean.hashCode(this.ordersLoading)) * 31) + Boolean.hashCode(this.refreshing)) * 31) + Boolean.hashCode(this.busy)) * 31;
        String str3 = this.error;
        int iError = (iE + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.toast;
        int iToast = (iError + (str4 == null ? 0 : str4.hashCode())) * 31;
        Pair pairingCode = this.pairCode;
        return iToast + (pairingCode != null ? pairingCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OwnerState(phase=" + this.phase + ", signIn=" + this.signIn + ", tab=" + this.tab + ", me=" + this.me + ", shopId=" + this.shopId + ", summary=" + this.summary + ", reportDays=" + this.reportDays + ", report=" + this.report + ", orders=" + this.orders + ", ordersFilter=" + this.ordersFilter + ", ordersNext=" + this.ordersNext + ", ordersLoading=" + this.ordersLoading + ", refreshing=" + this.refreshing + ", busy=" + this.busy + ", error=" + this.error + ", toast=" + this.toast + ", pairCode=" + this.pairCode + ")";
    }

    /**
     * Full constructor. Only signIn is checked for null here, so the other fields that must not be
     * null depend on callers such as copy$default.
     */
    public OwnerState(StartScreen startScreen, SignInState signInState, MainTab mainTab, Account account, String str, Summary summary, int i, Summary summary2, List list, String str2, String str3, boolean z, boolean z2, boolean z3, String str4, String str5, Pair pairingCode) {
        Intrinsics.checkNotNullParameter(signInState, "signIn");
        this.phase = startScreen;
        this.signIn = signInState;
        this.tab = mainTab;
        this.me = account;
        this.shopId = str;
        this.summary = summary;
        this.reportDays = i;
        this.report = summary2;
        this.orders = list;
        this.ordersFilter = str2;
        this.ordersNext = str3;
        this.ordersLoading = z;
        this.refreshing = z2;
        this.busy = z3;
        this.error = str4;
        this.toast = str5;
        this.pairCode = pairingCode;
    }
}
