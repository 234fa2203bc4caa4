/*
 * Lists the favourites table, ordered by name, in a RecyclerView and opens PlayActivity for a
 * tapped row. The cursor lives in the favorites holder. It is closed and queried again in every
 * onStart and handed to the adapter, and onDestroy closes the last one. The click listener reads
 * the same holder, so row positions always refer to the cursor currently shown.
 */
package app.telrivex.ui.favorite;

import android.os.Bundle;

import androidx.CursorHolder;
import androidx.MediaPlayerActivity;
import androidx.RadioListAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.telrivex.R;
import app.telrivex.ui.player.PlayActivity;
import app.telrivex.utils.Constants;

/**
 * The favourite radios, by name, with the player bar; a click opens the radio screen. The list is
 * read again each time the screen comes back, as the radio screen may have changed it.
 */
public class FavoriteActivity extends MediaPlayerActivity {

    public RadioListAdapter adapter;
    /**
     * Owns the cursor the adapter shows; PlayActivity.open moves it to the tapped row to read its
     * id.
     */
    public final CursorHolder favorites = new CursorHolder();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // These views fill fields inherited from MediaPlayerActivity.
        imageView = findViewById(R.id.player_bt);
        progressBar = findViewById(R.id.progressBar);
        statusText = findViewById(R.id.player_txt2);
        RecyclerView list = findViewById(R.id.list_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RadioListAdapter();
        adapter.listener = position -> PlayActivity.open(this, favorites, position);
        list.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The previous query's cursor is closed before a new query replaces it.
        favorites.close();
        favorites.queryWithKeywords(Constants.Table.favoritos, null, Constants.Filter.DEFAULT, Constants.Order.NAME_ASC);
        adapter.swapCursor(favorites.cursor);
    }

    @Override
    public void onDestroy() {
        // Closes the cursor left by the last onStart.
        favorites.close();
        super.onDestroy();
    }
}
