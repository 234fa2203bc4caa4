package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.telrivex.ui.sport.CompActivity;

/**
 * Pulling a competition down loads its matches again.
 */
public final class sp0 implements SwipeRefreshLayout.OnRefreshListener {
    public final CompActivity a;

    public sp0(CompActivity host) {
        this.a = host;
    }

    @Override
    public final void onRefresh() {
        a.loader.loadCompetition(a, a.competition.id, "Lmpzb24=");
    }
}
