package androidx;

import android.content.Intent;

import app.telrivex.ui.player.PlayActivity;
import app.telrivex.ui.recents.RecentsActivity;

import net.sqlcipher.Cursor;

/**
 * A click on a recent radio opens its radio screen with the row's id.
 */
public final class vo0 implements RadioListAdapter.OnItemClickListener {
    public final RecentsActivity a;

    public vo0(RecentsActivity activity) {
        this.a = activity;
    }

    @Override
    public final void onItemClick(int position) {
        Cursor list = a.recents.cursor;
        list.moveToPosition(position);
        a.startActivity(new Intent(a, PlayActivity.class).putExtra("ID", list.getInt(list.getColumnIndexOrThrow("_id"))));
    }
}
