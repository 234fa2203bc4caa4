/*
 * Meant to run off the UI thread. run blocks on the holder's keyword query, keeps the resulting
 * cursor and posts one UI update unless the thread has been interrupted. That update swaps the
 * cursor into the adapter, switches text_hint by row count, and stops and disables the swipe
 * spinner.
 */
package androidx;

import android.app.Activity;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.telrivex.R;
import app.telrivex.utils.Constants;

import net.sqlcipher.Cursor;

/**
 * The loader thread of a list screen: queries the table's rows whose keywords hold every word of
 * the query into the screen's CursorHolder, then, on the UI thread, shows them (or the hint
 * text_hint when there are none) and stops the spinner. A loader replaced meanwhile shows nothing.
 */
public class CursorListLoader implements Runnable {
    public final Activity activity;
    public final CursorHolder holder;
    public final CursorRecyclerAdapter adapter;
    public final SwipeRefreshLayout swipeRefresh;
    public final Constants.Table table;
    public final String query;
    public final Constants.Order order;

    public CursorListLoader(Activity activity, CursorHolder holder, CursorRecyclerAdapter adapter,
                            SwipeRefreshLayout swipeRefresh, Constants.Table table, String query, Constants.Order order) {
        this.activity = activity;
        this.holder = holder;
        this.adapter = adapter;
        this.swipeRefresh = swipeRefresh;
        this.table = table;
        this.query = query;
        this.order = order;
    }

    @Override
    public final void run() {
        holder.queryWithKeywords(table, query, Constants.Filter.DEFAULT, order);
        // The cursor is kept in a local before posting, so a later query that replaces
        // holder.cursor does not change what this run shows.
        final Cursor cursor = holder.cursor;
        // Checked only once, after the query, so an interrupt that arrives after posting cannot
        // stop the UI step.
        if (Thread.currentThread().isInterrupted()) return;
        activity.runOnUiThread(() -> {
            adapter.swapCursor(cursor);
            activity.findViewById(R.id.text_hint).setVisibility(cursor.getCount() == 0 ? View.VISIBLE : View.GONE);
            swipeRefresh.setRefreshing(false);
            swipeRefresh.setEnabled(false);
        });
    }
}
