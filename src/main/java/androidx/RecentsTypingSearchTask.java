/*
 * Runs the same search as RecentsSearchTask; only the type differs, so a typed search can be told
 * apart from a submitted one.
 */
package androidx;

import app.telrivex.ui.recents.RecentsActivity;

/**
 * A typed search of the recents, run once typing has paused.
 */
public final class RecentsTypingSearchTask extends RecentsSearchTask {

    public RecentsTypingSearchTask(RecentsActivity activity, String query) {
        super(activity, query);
    }
}
