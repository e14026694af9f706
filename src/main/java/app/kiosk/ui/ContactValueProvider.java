/*
 * Supplies one starting value taken from a possibly null Shop, picked by i and wrapped in a
 * mutableStateOf:
 * the WhatsApp number, the notify email, the daily-report flag or the alerts flag.
 */
package app.kiosk.ui;

import androidx.compose.runtime.SnapshotStateKt;
import app.api.Shop;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ContactValueProvider implements Function0 {
    public final int i;
    public final Shop contact;

    public ContactValueProvider(Shop shop, int i) {
        this.i = i;
        this.contact = shop;
    }

    @Override
    public final Object invoke() {
        switch (this.i) {
            case 0: {
                String whatsapp;
                Shop shop = this.contact;
                // A missing shop or number gives an empty string. A present number loses its
                // "+91" prefix, which the phone field shows fixed in front.
                if (shop == null || (whatsapp = shop.whatsapp) == null) {
                    whatsapp = "";
                } else {
                    whatsapp = StringsKt.removePrefix(whatsapp, "+91");
                }
                return SnapshotStateKt.mutableStateOf(whatsapp, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 1: {
                Shop shop2 = this.contact;
                String it = "";
                if (shop2 != null) {
                    String str = shop2.notifyEmail;
                    if (str == null) {
                        str = "";
                    }
                    it = str;
                }
                return SnapshotStateKt.mutableStateOf(it, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 2: {
                Shop shop3 = this.contact;
                // With no shop, both flags default to true, not false.
                return SnapshotStateKt.mutableStateOf(shop3 == null || shop3.dailyReport, SnapshotStateKt.structuralEqualityPolicy());
            }
            default: {
                Shop shop4 = this.contact;
                return SnapshotStateKt.mutableStateOf(shop4 == null || shop4.alerts, SnapshotStateKt.structuralEqualityPolicy());
            }
        }
    }
}
