/*
 * Inverts a visibility event onto the ranking screen's hint view: the hint is hidden while the
 * list shows and shown when it does not.
 */
package androidx;

import android.view.View;

import app.telrivex.ui.statistics.RadiosActivity;

/**
 * Shows the ranking's hint when a search leaves no rows, and hides it otherwise.
 */
public final class RankingVisibilityListener implements VisibilityListener {
    public final RadiosActivity activity;

    public RankingVisibilityListener(RadiosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // GONE, not INVISIBLE, so the hidden hint takes no layout space.
        activity.hintView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
