/*
 * A pull-to-refresh on the ranking list reloads page 0 for this ranking id.
 */
package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.telrivex.ui.statistics.RadiosActivity;

/**
 * Pull to refresh on the ranking: loads its first page again.
 */
public final class RankingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RadiosActivity activity;
    public final String id;

    public RankingRefreshListener(RadiosActivity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onRefresh() {
        // Page 0 restarts the list from its first page. The last argument is passed through as
        // written.
        activity.loader.load(activity, id, 0, "Lmpzb24=");
    }
}
