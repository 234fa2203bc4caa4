package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pulling a day down loads its matches again.
 */
public final class DayRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final oq0 fragment;

    public DayRefreshListener(oq0 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.a_22.loadDay(fragment, fragment.i, "X2Z1dGVib2wuanNvbg==");
    }
}
