/*
 * API callback for a StatisticsActivity. Only onSuccess acts, appending the result to the
 * activity's stateAdapter; loading and error events do nothing.
 */
package androidx;

import app.telrivex.ui.statistics.StatisticsActivity;
import app.telrivex.utils.objects.Country;

import java.util.List;

/**
 * Adds the chosen country's states to the state list, after its "all" entry. When they can't be
 * loaded the list keeps only that entry.
 */
public final class StatesLoaderCallback implements ApiCallback {
    public final StatisticsActivity activity;

    public StatesLoaderCallback(StatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        // The cast checks only that the result is a List, so a non-List result throws
        // ClassCastException here.
        activity.stateAdapter.addAll((List<Country>) result);
    }

    @Override
    public void onError(Throwable error) {
    }
}
