/*
 * Groups unrelated two-argument callbacks behind one class, chosen by variant and sharing a single
 * captured object. Variants 0 to 4 cast the capture to the type each drawing function expects and
 * pass it on with flags from K.b_2.y. Variants 5 and 6 search a CharSequence for the next
 * delimiter and return an (index, length) pair, or null when there is none. The default branch
 * checks one context element against the collector's context and returns a new count. p0 and p1
 * change meaning with variant, so callers must pass the types each branch casts to.
 */
package app.kiosk.ui;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.display.DpiMath;
import app.api.ApiService;
import app.api.OrderRow;
import kotlin.jvm.functions.Function3;
import app.api.Summary;
import app.printer2.UiState;

public final class DelimiterSearchFunction implements T1.e_2 {
    public final int variant;
    public final Object capture;

    public DelimiterSearchFunction(int variant, Object capture) {
        this.variant = variant;
        this.capture = capture;
    }

    /**
     * The first argument is not stored, so this builds the same object as the two-argument
     * constructor.
     */
    public DelimiterSearchFunction(int ignored, int variant, Object capture) {
        this.variant = variant;
        this.capture = capture;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        G1.o_2 unit = G1.o_2.a;
        int variant = this.variant;
        Object capture = this.capture;
        switch (variant) {
            case 0:
                K.p_2 badgeComposer = (K.p_2) p0;
                int badgeFlags = K.b_2.y(1);
                PrinterScreens.StatusBadge((UiState) capture, badgeComposer, badgeFlags);
                return unit;
            case 1:
                K.p_2 cardComposer = (K.p_2) p0;
                int cardFlags = K.b_2.y(1);
                ChartKt.ContentCard(null, 0L, (Function3) capture, cardComposer, cardFlags, 3);
                return unit;
            case 2:
                K.p_2 rowComposer = (K.p_2) p0;
                int rowFlags = K.b_2.y(1);
                KioskScreens.OrderRow((OrderRow) capture, rowComposer, rowFlags);
                return unit;
            case 3:
                K.p_2 chipComposer = (K.p_2) p0;
                // The device chip is the only drawing branch that uses K.b_2.y(9); the others use
                // 1.
                int chipFlags = K.b_2.y(9);
                KioskScreens.DeviceChip((Summary) capture, chipComposer, chipFlags);
                return unit;
            case 4:
                K.p_2 panelComposer = (K.p_2) p0;
                int panelFlags = K.b_2.y(1);
                DpiMath.ServicePanel((ApiService) capture, panelComposer, panelFlags);
                return unit;
            case 5:
                // Next single-character delimiter at or after the start index, as (index, length 1)
                CharSequence sequence = (CharSequence) p0;
                int startIndex = ((Number) p1).intValue();
                // A negative result from z0 is turned into null; any other index is paired with
                // length 1, because every delimiter in this branch is a single char.
                int charIndex = a2.i_2.z0(sequence, (char[]) capture, startIndex, false);
                if (charIndex < 0) {
                    return null;
                }
                return new G1.h_2(Integer.valueOf(charIndex), 1);
            case 6:
                // Next string delimiter at or after the start index, as (index, delimiter length)
                CharSequence text = (CharSequence) p0;
                int index = ((Number) p1).intValue();
                List delimiters = (List) capture;
                G1.h_2 match;
                // With exactly one delimiter the search goes to y0, and a negative result from it
                // means no match.
                if (delimiters.size() == 1) {
                    int size = delimiters.size();
                    if (size != 0) {
                        if (size == 1) {
                            String single = (String) delimiters.get(0);
                            int found = a2.i_2.y0(text, single, index, false, 4);
                            match = found >= 0 ? new G1.h_2(Integer.valueOf(found), single) : null;
                        } else {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                    } else {
                        throw new NoSuchElementException("List is empty.");
                    }
                } else {
                    // Two or more delimiters, or an empty list, use the position scan, and a
                    // negative start is first raised to 0. With an empty list no candidate is
                    // found at any position, so the result is null.
                    if (index < 0) {
                        index = 0;
                    }
                    // Positions start at index with step 1; the guard below returns null at once
                    // when the start already lies past last, before any delimiter is tried.
                    X1.b_2 progression = new X1.d_2(index, text.length(), 1);
                    // A String is compared through a2.p_2.l0 and any other CharSequence through
                    // a2.i_2.D0; apart from that, both branches scan the same way.
                    boolean isString = text instanceof String;
                    int step = progression.f;
                    int last = progression.e;
                    if (isString) {
                        if ((step <= 0 || index > last) && (step >= 0 || last > index)) {
                            match = null;
                        } else {
                            while (true) {
                                // At each position the delimiters are tried in list order and the
                                // first one for which the comparison returns true wins, so list
                                // order decides between delimiters that match at the same
                                // position.
                                Iterator iterator = delimiters.iterator();
                                Object candidate;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    String delimiter = (String) candidate;
                                    if (a2.p_2.l0(0, index, delimiter.length(), delimiter, (String) text, false)) {
                                        break;
                                    }
                                }
                                String matched = (String) candidate;
                                if (matched != null) {
                                    match = new G1.h_2(Integer.valueOf(index), matched);
                                    break;
                                }
                                // The scan returns null after trying position last; otherwise
                                // index moves on by step and the whole list is tried again.
                                if (index == last) {
                                    match = null;
                                    break;
                                } else {
                                    index += step;
                                }
                            }
                        }
                    } else if ((step <= 0 || index > last) && (step >= 0 || last > index)) {
                        match = null;
                    } else {
                        while (true) {
                            Iterator iterator = delimiters.iterator();
                            Object candidate;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                String delimiter = (String) candidate;
                                if (a2.i_2.D0(delimiter, 0, text, index, delimiter.length(), false)) {
                                    break;
                                }
                            }
                            String matched = (String) candidate;
                            if (matched != null) {
                                match = new G1.h_2(Integer.valueOf(index), matched);
                                break;
                            }
                            if (index == last) {
                                match = null;
                                break;
                            }
                            index += step;
                        }
                    }
                }
                if (match != null) {
                    // The matched delimiter is replaced by its length; for example, a match at 4
                    // with "::" returns (4, 2), the same shape as the single-char branch.
                    return new G1.h_2(match.d, Integer.valueOf(((String) match.e).length()));
                }
                return null;
            default:
                // Checks that an emission comes from the collecting coroutine's context
                int count = ((Number) p0).intValue();
                K1.f_2 element = (K1.f_2) p1;
                K1.g_2 key = element.getKey();
                // The collector's own element for the same key, looked up with y(key) in the h
                // context of the capture.
                K1.f_2 collectElement = ((g2.t_2) capture).h.y(key);
                // For the key c2.s_2.e the two elements are compared by ancestry rather than by
                // identity.
                if (key == c2.s_2.e) {
                    c2.V_2 collectJob = (c2.V_2) collectElement;
                    c2.V_2 emissionJob = (c2.V_2) element;
                    c2.V_2 parent = null;
                    // Climbs from the emission's element through handle.getParent() while it is an
                    // h2.p_2 other than collectJob; the loop ends at collectJob, at an element of
                    // another type, or at null when no handle is found.
                    while (true) {
                        if (emissionJob == null) {
                            break;
                        }
                        if (emissionJob != collectJob && (emissionJob instanceof h2.p_2)) {
                            c2.k_2 handle = (c2.k_2) c2.c0_2.e.get((h2.p_2) emissionJob);
                            if (handle != null) {
                                emissionJob = handle.getParent();
                            } else {
                                emissionJob = null;
                            }
                        } else {
                            parent = emissionJob;
                            break;
                        }
                    }
                    // Ending anywhere other than collectJob throws, including running out of
                    // parents while collectJob is not null; the message names both the element
                    // reached and the one expected.
                    if (parent != collectJob) {
                        StringBuilder sb = new StringBuilder("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ");
                        sb.append(parent);
                        sb.append(", expected child of ");
                        sb.append(collectJob);
                        sb.append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        throw new IllegalStateException(sb.toString().toString());
                    }
                    // With a matching job the count grows only when the collector has one; when
                    // both are null the count is returned unchanged.
                    if (collectJob != null) {
                        count++;
                    }
                } else {
                    // For every other key the two elements must be the same object: a match adds
                    // 1, and a mismatch returns Integer.MIN_VALUE whatever the incoming count was.
                    if (element != collectElement) {
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                }
                return Integer.valueOf(count);
        }
    }
}
