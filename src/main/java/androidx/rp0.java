package androidx;

import android.view.View;

import app.telrivex.ui.sport.CompActivity;

/**
 * Shows a competition's hint when a search leaves no matches, hides it otherwise.
 */
public final class rp0 implements VisibilityListener {
    public final CompActivity a;

    public rp0(CompActivity host) {
        this.a = host;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        a.hintText.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
