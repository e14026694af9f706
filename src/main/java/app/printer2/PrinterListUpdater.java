/*
 * Receives values for a KioskViewModel, and kind decides how each one is handled. Kind 0 takes a
 * G1.h_2 pair and stores its two strings through prefs.setLoginBlock in slots 0 and 1. Any other
 * kind takes a FoundPrinter and merges it into uiState.found. Printers are matched by comparing
 * a2.i_2.J0 results for their URLs and "://", and the merge is retried while uiState.h returns
 * false.
 */
package app.printer2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.kiosk.FoundPrinter;

public final class PrinterListUpdater implements f2.g_2 {
    public final int kind;
    public final KioskViewModel owner;

    public PrinterListUpdater(KioskViewModel kioskViewModel, int i) {
        this.kind = i;
        this.owner = kioskViewModel;
    }

    @Override
    public final Object f(Object obj, K1.c_2 continuation) {
        switch (this.kind) {
            case 0: {
                G1.h_2 pair = (G1.h_2) obj;
                String str = (String) pair.d;
                String str2 = (String) pair.e;
                // Both d and e are cast to String, so a pair holding other types fails here.
                this.owner.prefs.setLoginBlock(str, 0);
                this.owner.prefs.setLoginBlock(str2, 1);
                return G1.o_2.a;
            }
            default: {
                FoundPrinter foundPrinter = (FoundPrinter) obj;
                KioskViewModel kioskViewModel = this.owner;
                // getClass() fails at once on a null owner, before any state is read.
                kioskViewModel.getClass();
                U1.j_2.e(foundPrinter, "p");
                f2.J_2 uiState;
                Object current;
                UiState s;
                do {
                    // The search and the copy run inside the loop, so each retry works from the
                    // latest found list.
                    uiState = kioskViewModel.uiState;
                    current = uiState.getValue();
                    s = (UiState) current;
                    String url = foundPrinter.url;
                    String substringAfter = a2.i_2.J0(url, "://");
                    Iterator it = s.found.iterator();
                    Object obj2;
                    while (true) {
                        if (!it.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it.next();
                        if (a2.i_2.J0(((FoundPrinter) obj2).url, "://").equals(substringAfter)) {
                            break;
                        }
                    }
                    FoundPrinter foundPrinter2 = (FoundPrinter) obj2;
                    List list = s.found;
                    // There are three outcomes. No match copies the state with found set to
                    // H1.l_2.k0(list, foundPrinter). A listed "ipps" entry meeting a new "ipp:"
                    // URL is swapped. Any other match leaves s as the current value, so found is
                    // unchanged.
                    if (foundPrinter2 == null) {
                        s = UiState.copy$default(s, null, null, 0, 0, false, false, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, false, false, false, false, false, null, null,
                                H1.l_2.k0(list, foundPrinter), null, null, null, null, null, false, null, false, null, false,
                                null, null, null, null, null, -134217729, 2047);
                    } else if (a2.p_2.p0(foundPrinter2.url, "ipps", false) && a2.p_2.p0(url, "ipp:", false)) {
                        // A plain ipp:// entry replaces the listed ipps:// entry for the same address.
                        ArrayList arrayList = new ArrayList(H1.n_2.T(list));
                        // The swap compares by identity and keeps the order, so the new printer
                        // takes the old entry's index.
                        for (Object obj3 : list) {
                            if (obj3 == foundPrinter2) {
                                obj3 = foundPrinter;
                            }
                            arrayList.add(obj3);
                        }
                        s = UiState.copy$default(s, null, null, 0, 0, false, false, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, false, false, false, false, false, null, null,
                                arrayList, null, null, null, null, null, false, null, false, null, false, null, null,
                                null, null, null, -134217729, 2047);
                    }
                } while (!uiState.h(current, s));
                return G1.o_2.a;
            }
        }
    }
}
