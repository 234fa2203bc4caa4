package androidx;

import app.telrivex.ui.score.ScoreActivity;

/**
 * A typed search of the scores index, run once typing has paused.
 */
public final class yo0 extends zo0 {

    public yo0(ScoreActivity activity, String query) {
        super(activity, query);
    }
}
