/*
 * Adds no behavior: run still calls ScoreActivity.loadScores with the captured activity and query.
 */
package androidx;

import app.telrivex.ui.score.ScoreActivity;

/**
 * A typed search of the scores index, run once typing has paused.
 */
public final class ScoreTypingSearchTask extends ScoreSearchTask {

    public ScoreTypingSearchTask(ScoreActivity activity, String query) {
        super(activity, query);
    }
}
