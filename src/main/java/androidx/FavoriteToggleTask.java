/*
 * Toggles the current radio's row in the favoritos table and takes the new state from the query's
 * row count. It then closes the database and hands the state to FavoritesUpdate. The database is
 * closed before the UI update is posted.
 */
package androidx;

import app.telrivex.ui.player.PlayActivity;
import app.telrivex.utils.Constants;

public final class FavoriteToggleTask implements Runnable {
    public final PlayActivity activity;

    public FavoriteToggleTask(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.database.toggle(Constants.Table.favoritos.name(), activity.radioName);
        // Favorite status is whether the query returns at least one row after the toggle.
        boolean isFavorite = activity.database.query().getCount() > 0;
        activity.database.close();
        // The result is handed to the UI thread, since run() may execute elsewhere.
        activity.runOnUiThread(new FavoritesUpdate(activity, isFavorite));
    }
}
