/*
 * Switches the fragment's hint view from the adapter's visibility flag: true hides it and false
 * shows it.
 */
package androidx;

import android.view.View;

/**
 * Shows the competitions tab's hint when a search leaves no competitions, hides it otherwise.
 */
public final class CompetitionHintListener implements VisibilityListener {
    public final CompetitionsFragment fragment;

    public CompetitionHintListener(CompetitionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden hint takes no layout space.
        fragment.hintView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
