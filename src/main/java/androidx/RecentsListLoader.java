/*
 * Cursor loader for the recents screen. It reads the recentes table for a query, newest entries
 * first.
 */
package androidx;

import app.telrivex.ui.recents.RecentsActivity;
import app.telrivex.utils.Constants;

/**
 * Loads the radios played (recentes), newest first, for the typed words.
 */
public final class RecentsListLoader extends CursorListLoader {

    public RecentsListLoader(RecentsActivity activity, String query) {
        // The screen's own cursor holder, adapter and refresh view are passed on, so the load
        // updates them directly.
        super(activity, activity.recents, activity.adapter, activity.swipeRefresh,
                Constants.Table.recentes, query, Constants.Order.DATE_DESC);
    }
}
