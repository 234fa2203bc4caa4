package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.telrivex.ui.sport.SportInfoActivity;

/**
 * Pulling a match down loads its entries again.
 */
public final class vp0 implements SwipeRefreshLayout.OnRefreshListener {
    public final SportInfoActivity a;

    public vp0(SportInfoActivity host) {
        this.a = host;
    }

    @Override
    public final void onRefresh() {
        a.loader.loadMatch(a, a.sportResult.id, "Lmpzb24=");
    }
}
