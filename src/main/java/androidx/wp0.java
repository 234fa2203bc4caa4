package androidx;

import android.view.View;

import app.telrivex.ui.sport.SportInfoActivity;

/**
 * Shows a match's hint when a search leaves no entries, hides it otherwise.
 */
public final class wp0 implements VisibilityListener {
    public final SportInfoActivity a;

    public wp0(SportInfoActivity host) {
        this.a = host;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        a.hintText.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
