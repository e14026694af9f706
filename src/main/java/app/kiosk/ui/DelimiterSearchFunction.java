/*
 * Groups unrelated two-argument callbacks behind one class, chosen by variant and sharing a single
 * captured object. Variants 0 to 4 cast the capture to the type each drawing function expects and
 * pass it on with flags from updateChangedFlags. Variants 5 and 6 search a CharSequence for the
 * next delimiter and return an (index, length) pair, or null when there is none. The default branch
 * checks one context element against the collector's context and returns a new count. p0 and p1
 * change meaning with variant, so callers must pass the types each branch casts to.
 */
package app.kiosk.ui;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import widgets.DpiMath;
import app.api.ApiService;
import app.api.OrderRow;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.api.Summary;
import app.printer2.UiState;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class DelimiterSearchFunction implements Function2 {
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
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Object capture = this.capture;
        switch (variant) {
            case 0:
                Composer badgeComposer = (Composer) p0;
                int badgeFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PrinterScreens.statusBadge((UiState) capture, badgeComposer, badgeFlags);
                return unit;
            case 1:
                Composer cardComposer = (Composer) p0;
                int cardFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ChartKt.ContentCard(null, 0L, (Function3) capture, cardComposer, cardFlags, 3);
                return unit;
            case 2:
                Composer rowComposer = (Composer) p0;
                int rowFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                KioskScreens.OrderRow((OrderRow) capture, rowComposer, rowFlags);
                return unit;
            case 3:
                Composer chipComposer = (Composer) p0;
                // The device chip is the only drawing branch that uses updateChangedFlags(9); the
                // others use 1.
                int chipFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                KioskScreens.DeviceChip((Summary) capture, chipComposer, chipFlags);
                return unit;
            case 4:
                Composer panelComposer = (Composer) p0;
                int panelFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DpiMath.Footer((ApiService) capture, panelComposer, panelFlags);
                return unit;
            case 5:
                // Next single-character delimiter at or after the start index, as (index, length 1)
                CharSequence sequence = (CharSequence) p0;
                int startIndex = ((Number) p1).intValue();
                // A negative result from indexOfAny is turned into null; any other index is paired
                // with length 1, because every delimiter in this branch is a single char.
                int charIndex = StringsKt.indexOfAny(sequence, (char[]) capture, startIndex, false);
                if (charIndex < 0) {
                    return null;
                }
                return new Pair(Integer.valueOf(charIndex), 1);
            case 6:
                // Next string delimiter at or after the start index, as (index, delimiter length)
                CharSequence text = (CharSequence) p0;
                int index = ((Number) p1).intValue();
                List delimiters = (List) capture;
                Pair match;
                // With exactly one delimiter the search goes to indexOf, and a negative result from
                // it means no match.
                if (delimiters.size() == 1) {
                    int size = delimiters.size();
                    if (size != 0) {
                        if (size == 1) {
                            String single = (String) delimiters.get(0);
                            int found = StringsKt.indexOf(text, single, index, false);
                            match = found >= 0 ? new Pair(Integer.valueOf(found), single) : null;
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
                    IntProgression progression = new IntRange(index, text.length());
                    // A String is compared through regionMatches and any other CharSequence through
                    // regionMatchesImpl; apart from that, both branches scan the same way.
                    boolean isString = text instanceof String;
                    int step = progression.getStep();
                    int last = progression.getLast();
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
                                    if (StringsKt.regionMatches(delimiter, 0, (String) text, index, delimiter.length(), false)) {
                                        break;
                                    }
                                }
                                String matched = (String) candidate;
                                if (matched != null) {
                                    match = new Pair(Integer.valueOf(index), matched);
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
                                if (StringsKt.regionMatchesImpl(delimiter, 0, text, index, delimiter.length(), false)) {
                                    break;
                                }
                            }
                            String matched = (String) candidate;
                            if (matched != null) {
                                match = new Pair(Integer.valueOf(index), matched);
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
                    return new Pair(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length()));
                }
                return null;
            default:
                // Checks that an emission comes from the collecting coroutine's context
                int count = ((Number) p0).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                CoroutineContext.Key key = element.getKey();
                // The collector's own element for the same key, looked up with get(key) in the
                // collectContext of the capture.
                CoroutineContext.Element collectElement = ((SafeCollector) capture).collectContext.get(key);
                // For the key Job.Key the two elements are compared by ancestry rather than by
                // identity.
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job emissionJob = (Job) element;
                    Job parent = null;
                    // Climbs from the emission's element through its parent while it is a
                    // ScopeCoroutine other than collectJob; the loop ends at collectJob, at an
                    // element of another type, or at null when there is no parent.
                    while (true) {
                        if (emissionJob == null) {
                            break;
                        }
                        if (emissionJob != collectJob && (emissionJob instanceof ScopeCoroutine)) {
                            // Job.getParent() is the parent handle's job, null without a handle.
                            emissionJob = ((ScopeCoroutine) emissionJob).getParent();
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
