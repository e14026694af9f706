/*
 * Keeps an iterator and the current item across suspensions of KioskViewModel.parse, and re-enters
 * parse with itself when resumed.
 */
package app.printer2;

import java.util.Iterator;

import org.json.JSONException;

public final class ParseContinuation extends M1.c_2 {
    public Iterator iterator;
    public String current;
    public Object result;
    public int label;
    public final KioskViewModel viewModel;

    public ParseContinuation(KioskViewModel dataManager, M1.c_2 continuation) {
        super(continuation);
        this.viewModel = dataManager;
    }

    @Override
    public final Object m(Object obj) throws JSONException {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.parse(this);
    }
}
