/*
 * Switches CompActivity's hintText from the adapter's visibility flag: true hides it and false
 * shows it.
 */
package androidx;

import android.view.View;

import app.telrivex.ui.sport.CompActivity;

/**
 * Shows a competition's hint when a search leaves no matches, hides it otherwise.
 */
public final class CompetitionVisibilityListener implements VisibilityListener {
    public final CompActivity activity;

    public CompetitionVisibilityListener(CompActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // GONE takes the hint out of the layout, not just out of view.
        activity.hintText.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
