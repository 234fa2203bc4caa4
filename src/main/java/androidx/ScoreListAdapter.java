/*
 * Lists scores index rows from a cursor; the adapter is built with a null cursor, and each bound
 * view shows only the row's NOME column.
 */
package androidx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.telrivex.R;

import net.sqlcipher.Cursor;

/**
 * The scores index: one item_score row per tbl_score row (its NOME), clicks go to listener.
 */
public final class ScoreListAdapter extends CursorRecyclerAdapter {
    public RadioListAdapter.OnItemClickListener listener;

    public ScoreListAdapter() {
        super(null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_score, parent, false);
        // A plain anonymous holder is enough, since the title view is looked up on every bind.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) { };
        view.setOnClickListener(v -> {
            if (listener != null) {
                // The holder's adapter position is read at click time, so a click tracks its row
                // even after the list changes; with no listener set, clicks are ignored.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(cursor.getString(cursor.getColumnIndexOrThrow("NOME")));
    }
}
