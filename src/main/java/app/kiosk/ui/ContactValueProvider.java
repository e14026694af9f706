/*
 * Supplies one starting value taken from a possibly null Shop, picked by i and wrapped by K.b_2.r:
 * the WhatsApp number, the notify email, the daily-report flag or the alerts flag.
 */
package app.kiosk.ui;

import app.api.Shop;

public final class ContactValueProvider implements T1.a_2 {
    public final int i;
    public final Shop contact;

    public ContactValueProvider(Shop shop, int i) {
        this.i = i;
        this.contact = shop;
    }

    @Override
    public final Object a() {
        switch (this.i) {
            case 0: {
                String whatsapp;
                Shop shop = this.contact;
                // A missing shop or number gives an empty string. A present number is passed to
                // a2.i_2.E0 together with "+91".
                if (shop == null || (whatsapp = shop.whatsapp) == null) {
                    whatsapp = "";
                } else {
                    whatsapp = a2.i_2.E0(whatsapp, "+91");
                }
                return K.b_2.r(whatsapp);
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
                return K.b_2.r(it);
            }
            case 2: {
                Shop shop3 = this.contact;
                // With no shop, both flags default to true, not false.
                return K.b_2.r(shop3 == null || shop3.dailyReport);
            }
            default: {
                Shop shop4 = this.contact;
                return K.b_2.r(shop4 == null || shop4.alerts);
            }
        }
    }
}
