/*
 * Spinner listener that calls addAllOptions(2) on its StatisticsActivity whenever an item is
 * selected. An empty selection does nothing.
 */
package androidx;

import android.view.View;
import android.widget.AdapterView;

import app.telrivex.ui.statistics.StatisticsActivity;

/**
 * A state chosen: the region list goes back to its "all" entry.
 */
public final class StateSelectedListener implements AdapterView.OnItemSelectedListener {
    public final StatisticsActivity activity;

    public StateSelectedListener(StatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position, id and view are ignored, so the same call runs whichever item is chosen.
        activity.addAllOptions(2);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
