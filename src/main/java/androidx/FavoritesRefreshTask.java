package androidx;

import app.telrivex.ui.player.PlayActivity;
import app.telrivex.utils.Constants;

public final class FavoritesRefreshTask implements Runnable {
    public final PlayActivity activity;

    public FavoritesRefreshTask(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlayActivity activity = this.activity;
        DatabaseHelper databaseHelper = activity.database;
        String table = Constants.Table.favoritos.name();
        String playerName = activity.radioName;
        databaseHelper.insert(table, playerName);
        // Favorite status is whether the query returns at least one row after the insert.
        boolean isFavorite = activity.database.query().getCount() > 0;
        activity.database.close();
        // The result is handed to the UI thread, since run() may execute elsewhere.
        activity.runOnUiThread(new FavoritesUpdate(activity, isFavorite));
    }
}
