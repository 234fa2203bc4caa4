/*
 * On pull-to-refresh, asks the activity's loader to load the current competition again, passing
 * the activity, the competition's id and a fixed string.
 */
package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.telrivex.ui.sport.CompActivity;

/**
 * Pulling a competition down loads its matches again.
 */
public final class CompetitionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CompActivity activity;

    public CompetitionRefreshListener(CompActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loader.loadCompetition(activity, activity.competition.id, "Lmpzb24=");
    }
}
