package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pulling a day down loads its matches again.
 */
public final class mq0 implements SwipeRefreshLayout.OnRefreshListener {
    public final oq0 a;

    public mq0(oq0 host) {
        this.a = host;
    }

    @Override
    public final void onRefresh() {
        a.a_22.loadDay(a, a.i, "X2Z1dGVib2wuanNvbg==");
    }
}
