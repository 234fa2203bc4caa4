/*
 * Reloads DayMatchesFragment on a swipe through its own loader, with its current day and the same
 * string as its other loads. The fragment's callbacks then receive the result.
 */
package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pulling a day down loads its matches again.
 */
public final class DayRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DayMatchesFragment fragment;

    public DayRefreshListener(DayMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loader.loadDay(fragment, fragment.day, "X2Z1dGVib2wuanNvbg==");
    }
}
