package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.telrivex.ui.score.GroupActivity;

/**
 * Pulling the group tables down loads their link again.
 */
public final class xo0 implements SwipeRefreshLayout.OnRefreshListener {
    public final GroupActivity a;
    public final String b;

    public xo0(GroupActivity activity, String link) {
        this.a = activity;
        this.b = link;
    }

    @Override
    public final void onRefresh() {
        a.scoreLoader.loadTable(a, b, true);
    }
}
