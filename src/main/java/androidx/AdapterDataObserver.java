/*
 * Passes cursor notifications on to a CursorRecyclerAdapter: each change or invalidation first
 * sets the adapter's dataValid flag to match, then asks the adapter to refresh its whole data set.
 */
package androidx;

import android.database.DataSetObserver;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterDataObserver extends DataSetObserver {
    public final CursorRecyclerAdapter adapter;

    public AdapterDataObserver(CursorRecyclerAdapter cursorAdapter) {
        this.adapter = cursorAdapter;
    }

    @Override
    public void onChanged() {
        CursorRecyclerAdapter cursorAdapter = this.adapter;
        cursorAdapter.dataValid = true;
        cursorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onInvalidated() {
        CursorRecyclerAdapter cursorAdapter = this.adapter;
        // Invalidation notifies the adapter just as a change does; the two callbacks differ only
        // in the flag value they set.
        cursorAdapter.dataValid = false;
        cursorAdapter.notifyDataSetChanged();
    }
}
