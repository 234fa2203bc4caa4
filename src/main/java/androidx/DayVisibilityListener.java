package androidx;

import android.view.View;

/**
 * Shows a day's hint when a search leaves no matches, hides it otherwise.
 */
public final class DayVisibilityListener implements VisibilityListener {
    public final oq0 a;

    public DayVisibilityListener(oq0 fragment) {
        this.a = fragment;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        a.a.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
