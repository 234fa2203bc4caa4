/*
 * Swipe-refresh listener that reloads a table through the activity's scoreLoader. The link is
 * fixed at construction, so every pull reloads the same table with the same arguments.
 */
package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.telrivex.ui.score.TableActivity;

/**
 * Pulling the league table down loads its link again.
 */
public final class TableRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TableActivity activity;
    public final String link;

    public TableRefreshListener(TableActivity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public final void onRefresh() {
        activity.scoreLoader.loadTable(activity, link, false);
    }
}
