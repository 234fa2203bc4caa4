package androidx;

import app.telrivex.ui.recents.RecentsActivity;

/**
 * A submitted search of the recents, run after its delay.
 */
public class ro0 implements Runnable {
    public final RecentsActivity a;
    public final String b;

    public ro0(RecentsActivity activity, String query) {
        this.a = activity;
        this.b = query;
    }

    @Override
    public final void run() {
        RecentsActivity.loadRecents(a, b);
    }
}
