package androidx;

import app.telrivex.ui.recents.RecentsActivity;

/**
 * A typed search of the recents, run once typing has paused.
 */
public final class so0 extends ro0 {

    public so0(RecentsActivity activity, String query) {
        super(activity, query);
    }
}
