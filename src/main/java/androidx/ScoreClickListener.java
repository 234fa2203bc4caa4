/*
 * Maps a clicked list position to its tbl_score row: it moves the screen's cursor there, reads
 * _id, and queries the full row by that id to get TIPO, NOME and LINK for the next screen.
 */
package androidx;

import android.content.Intent;

import app.telrivex.ui.score.GroupActivity;
import app.telrivex.ui.score.ScoreActivity;
import app.telrivex.ui.score.TableActivity;
import app.telrivex.utils.Constants;

import net.sqlcipher.Cursor;

/**
 * A click on the scores index opens the row's table, or its groups when TIPO is GRUPO, with its
 * title and link.
 */
public final class ScoreClickListener implements RadioListAdapter.OnItemClickListener {
    public final ScoreActivity activity;

    public ScoreClickListener(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        Cursor list = activity.scores.cursor;
        // This moves the shared cursor, so anything else that reads activity.scores.cursor
        // afterward sees the new position.
        list.moveToPosition(position);
        CursorHolder row = new CursorHolder();
        row.queryById(Constants.Table.tbl_score, list.getInt(list.getColumnIndexOrThrow("_id")));
        boolean grouped = "GRUPO".equals(row.cursor.getString(row.cursor.getColumnIndexOrThrow("TIPO")));
        activity.startActivity(new Intent(activity, grouped ? GroupActivity.class : TableActivity.class)
                .putExtra("TITLE", row.cursor.getString(row.cursor.getColumnIndexOrThrow("NOME")))
                .putExtra("LINK", row.cursor.getString(row.cursor.getColumnIndexOrThrow("LINK"))));
        // Closes the cursor of the queried row once the intent has its extras; the list cursor
        // stays open.
        row.close();
    }
}
