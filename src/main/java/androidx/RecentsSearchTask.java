/*
 * Runnable that runs one recents search for a fixed query on the recents screen.
 */
package androidx;

import app.telrivex.ui.recents.RecentsActivity;

/**
 * A submitted search of the recents, run after its delay.
 */
public class RecentsSearchTask implements Runnable {
    public final RecentsActivity activity;
    public final String query;

    public RecentsSearchTask(RecentsActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final void run() {
        // The query was fixed when this task was created, so running it later searches for the
        // text as it was at that time.
        RecentsActivity.loadRecents(activity, query);
    }
}
