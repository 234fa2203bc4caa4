/*
 * Opens the radio screen for the clicked row of the recents cursor, sending the row's _id under
 * the "ID" extra.
 */
package androidx;

import android.content.Intent;

import app.telrivex.ui.player.PlayActivity;
import app.telrivex.ui.recents.RecentsActivity;

import net.sqlcipher.Cursor;

/**
 * A click on a recent radio opens its radio screen with the row's id.
 */
public final class RecentClickListener implements RadioListAdapter.OnItemClickListener {
    public final RecentsActivity activity;

    public RecentClickListener(RecentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        // The adapter's position must match the cursor's row order, since the row is looked up by
        // position.
        Cursor list = activity.recents.cursor;
        // This moves the shared cursor, so later reads from it start at this row.
        list.moveToPosition(position);
        // getColumnIndexOrThrow throws if the cursor has no "_id" column.
        activity.startActivity(new Intent(activity, PlayActivity.class).putExtra("ID", list.getInt(list.getColumnIndexOrThrow("_id"))));
    }
}
