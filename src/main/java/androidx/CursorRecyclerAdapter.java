/*
 * Keeps the cursor and the dataValid flag in step: a null cursor means zero items and no binding,
 * and the observer always follows the current cursor. Subclasses bind one row at a time, after the
 * cursor has been moved to it.
 */
package androidx;

import androidx.recyclerview.widget.RecyclerView;

import net.sqlcipher.Cursor;

/**
 * RecyclerView adapter over the rows of a database cursor.
 */
public abstract class CursorRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Cursor cursor;
    public boolean dataValid;
    private final AdapterDataObserver observer = new AdapterDataObserver(this);

    public CursorRecyclerAdapter(Cursor cursor) {
        swapCursor(cursor);
    }

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows the cursor cannot reach, for example position 5 of a 5-row cursor, are left
        // unbound.
        if (dataValid && cursor.moveToPosition(position))
            onBindViewHolder(holder, cursor);
    }

    @Override
    public int getItemCount() {
        return dataValid ? cursor.getCount() : 0;
    }

    /**
     * Shows the rows of another cursor. Closing the old one is left to its CursorHolder.
     */
    public void swapCursor(Cursor newCursor) {
        // Passing the current cursor again does nothing, not even a notify.
        if (newCursor == cursor) return;
        Cursor old = cursor;
        if (old != null) old.unregisterDataSetObserver(observer);
        cursor = newCursor;
        dataValid = newCursor != null;
        if (newCursor != null) newCursor.registerDataSetObserver(observer);
        notifyDataSetChanged();
    }
}
