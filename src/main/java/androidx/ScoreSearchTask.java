/*
 * A runnable that reloads the score list for its query by calling ScoreActivity.loadScores with
 * the activity and query captured at construction.
 */
package androidx;

import app.telrivex.ui.score.ScoreActivity;

/**
 * A submitted search of the scores index, run after its delay.
 */
public class ScoreSearchTask implements Runnable {
    public final ScoreActivity activity;
    public final String query;

    public ScoreSearchTask(ScoreActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final void run() {
        ScoreActivity.loadScores(activity, query);
    }
}
