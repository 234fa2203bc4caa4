/*
 * Inverts the flag: true means search rows remain, so hintText is set to GONE and gives up its
 * layout space; false makes hintText visible.
 */
package androidx;

import android.view.View;

import app.telrivex.ui.sport.SportInfoActivity;

/**
 * Shows a match's hint when a search leaves no entries, hides it otherwise.
 */
public final class MatchVisibilityListener implements VisibilityListener {
    public final SportInfoActivity activity;

    public MatchVisibilityListener(SportInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        activity.hintText.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
