/*
 * Configures the shared cursor-list loader with the score screen's cursor holder, adapter and
 * refresh view, tbl_score, the given category text and name order.
 */
package androidx;

import app.telrivex.ui.score.ScoreActivity;
import app.telrivex.utils.Constants;

/**
 * Loads the scores index (tbl_score by name) for the typed words.
 */
public final class ScoreListLoader extends CursorListLoader {

    public ScoreListLoader(ScoreActivity activity, String category) {
        super(activity, activity.scores, activity.adapter, activity.swipeRefresh,
                Constants.Table.tbl_score, category, Constants.Order.NAME_ASC);
    }
}
