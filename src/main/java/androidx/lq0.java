package androidx;

import android.view.View;

/**
 * Shows a day's hint when a search leaves no matches, hides it otherwise.
 */
public final class lq0 implements VisibilityListener {
    public final oq0 a;

    public lq0(oq0 host) {
        this.a = host;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        a.a.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
