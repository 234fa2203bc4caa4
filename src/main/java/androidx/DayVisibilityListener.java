/*
 * Inverts the adapter's flag onto DayMatchesFragment's hint: true hides the hint and false shows
 * it. hintText must be set before the adapter calls this.
 */
package androidx;

import android.view.View;

/**
 * Shows a day's hint when a search leaves no matches, hides it otherwise.
 */
public final class DayVisibilityListener implements VisibilityListener {
    public final DayMatchesFragment fragment;

    public DayVisibilityListener(DayMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        fragment.hintText.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
