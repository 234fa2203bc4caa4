/*
 * Reloads CompetitionsFragment on a swipe through its loader with an empty string. The fragment is
 * passed as the callback for the result.
 */
package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pulling the competitions down loads them again.
 */
public final class FavoriteRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CompetitionsFragment fragment;

    public FavoriteRefreshListener(CompetitionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loader.load(fragment, "");
    }
}
