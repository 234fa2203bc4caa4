/*
 * A swipe-down refresh asks the activity's loader to load the current match again by its
 * sportResult id, passing the activity along.
 */
package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.telrivex.ui.sport.SportInfoActivity;

/**
 * Pulling a match down loads its entries again.
 */
public final class MatchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SportInfoActivity activity;

    public MatchRefreshListener(SportInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loader.loadMatch(activity, activity.sportResult.id, "Lmpzb24=");
    }
}
