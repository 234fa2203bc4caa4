/*
 * FavoriteToggleTask posts this to the UI thread. It swaps favoriteButton between the system's big
 * star on and off drawables, using only the flag captured at construction.
 */
package androidx;

import app.telrivex.ui.player.PlayActivity;

/**
 * Shows on the radio screen whether its radio is a favourite.
 */
public final class FavoritesUpdate implements Runnable {
    public final PlayActivity activity;
    public final boolean isFavorite;

    public FavoritesUpdate(PlayActivity activity, boolean isFavorite) {
        this.activity = activity;
        this.isFavorite = isFavorite;
    }

    @Override
    public void run() {
        activity.favoriteButton.setImageResource(isFavorite ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }
}
