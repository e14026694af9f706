/*
 * Receives values for a KioskViewModel, and kind decides how each one is handled. Kind 0 takes a
 * Pair and stores its two strings through prefs.setLoginBlock in slots 0 and 1. Any other
 * kind takes a FoundPrinter and merges it into uiState.found. Printers are matched by comparing
 * their URLs after "://", and the merge is retried while uiState.compareAndSet returns false.
 */
package app.printer2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.kiosk.FoundPrinter;
import kiosk.KioskViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PrinterListUpdater implements FlowCollector<Object> {
    public final int kind;
    public final KioskViewModel owner;

    public PrinterListUpdater(KioskViewModel kioskViewModel, int i) {
        this.kind = i;
        this.owner = kioskViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Pair pair = (Pair) obj;
                String str = (String) pair.getFirst();
                String str2 = (String) pair.getSecond();
                // Both first and second are cast to String, so a pair holding other types fails here.
                this.owner.prefs.setLoginBlock(str, 0);
                this.owner.prefs.setLoginBlock(str2, 1);
                return Unit.INSTANCE;
            }
            default: {
                FoundPrinter foundPrinter = (FoundPrinter) obj;
                KioskViewModel kioskViewModel = this.owner;
                // getClass() fails at once on a null owner, before any state is read.
                kioskViewModel.getClass();
                Intrinsics.checkNotNullParameter(foundPrinter, "p");
                MutableStateFlow uiState;
                Object current;
                UiState s;
                do {
                    // The search and the copy run inside the loop, so each retry works from the
                    // latest found list.
                    uiState = kioskViewModel.uiState;
                    current = uiState.getValue();
                    s = (UiState) current;
                    String url = foundPrinter.url;
                    String substringAfter = StringsKt.substringAfter(url, "://", url);
                    Iterator it = s.found.iterator();
                    Object obj2;
                    while (true) {
                        if (!it.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it.next();
                        if (StringsKt.substringAfter(((FoundPrinter) obj2).url, "://", ((FoundPrinter) obj2).url).equals(substringAfter)) {
                            break;
                        }
                    }
                    FoundPrinter foundPrinter2 = (FoundPrinter) obj2;
                    List list = s.found;
                    // There are three outcomes. No match copies the state with found set to
                    // the list plus foundPrinter. A listed "ipps" entry meeting a new "ipp:"
                    // URL is swapped. Any other match leaves s as the current value, so found is
                    // unchanged.
                    if (foundPrinter2 == null) {
                        s = UiState.copy(s, null, null, 0, 0, false, false, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, false, false, false, false, false, null, null,
                                CollectionsKt.plus(list, foundPrinter), null, null, null, null, null, false, null, false, null, false,
                                null, null, null, null, null, -134217729, 2047);
                    } else if (StringsKt.startsWith(foundPrinter2.url, "ipps", false) && StringsKt.startsWith(url, "ipp:", false)) {
                        // A plain ipp:// entry replaces the listed ipps:// entry for the same address.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        // The swap compares by identity and keeps the order, so the new printer
                        // takes the old entry's index.
                        for (Object obj3 : list) {
                            if (obj3 == foundPrinter2) {
                                obj3 = foundPrinter;
                            }
                            arrayList.add(obj3);
                        }
                        s = UiState.copy(s, null, null, 0, 0, false, false, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, false, false, false, false, false, null, null,
                                arrayList, null, null, null, null, null, false, null, false, null, false, null, null,
                                null, null, null, -134217729, 2047);
                    }
                } while (!uiState.compareAndSet(current, s));
                return Unit.INSTANCE;
            }
        }
    }
}
