package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.telrivex.ui.score.TableActivity;

/**
 * Pulling the league table down loads its link again.
 */
public final class fp0 implements SwipeRefreshLayout.OnRefreshListener {
    public final TableActivity a;
    public final String b;

    public fp0(TableActivity activity, String link) {
        this.a = activity;
        this.b = link;
    }

    @Override
    public final void onRefresh() {
        a.scoreLoader.loadTable(a, b, false);
    }
}
