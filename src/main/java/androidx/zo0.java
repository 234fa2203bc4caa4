package androidx;

import app.telrivex.ui.score.ScoreActivity;

/**
 * A submitted search of the scores index, run after its delay.
 */
public class zo0 implements Runnable {
    public final ScoreActivity a;
    public final String b;

    public zo0(ScoreActivity activity, String query) {
        this.a = activity;
        this.b = query;
    }

    @Override
    public final void run() {
        ScoreActivity.loadScores(a, b);
    }
}
