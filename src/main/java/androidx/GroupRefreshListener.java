/*
 * Reloads the group tables on a swipe by calling the activity's scoreLoader with the captured link
 * and true. The link stays fixed for the listener's whole lifetime.
 */
package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.telrivex.ui.score.GroupActivity;

/**
 * Pulling the group tables down loads their link again.
 */
public final class GroupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GroupActivity activity;
    public final String link;

    public GroupRefreshListener(GroupActivity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public final void onRefresh() {
        activity.scoreLoader.loadTable(activity, link, true);
    }
}
