/*
 * Shows a list of recents in a RecyclerView and reloads it on a background thread whenever a
 * search query settles. onCreate sets up the toolbar, the adapter and the player views, then
 * starts a RecentsListLoader with no query. Text from the SearchView is debounced on a main-looper
 * Handler into RecentsSearchTask or RecentsTypingSearchTask, and loadRecents replaces the running
 * loader thread. loaderThread, recents and handler are shared between these paths, so each reload
 * interrupts the old thread and closes recents before starting again, and onDestroy does the same
 * cleanup. Back and the toolbar home button both end by showing the exit ad.
 */
package app.telrivex.ui.recents;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.CursorHolder;
import androidx.PlayerPreferences;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.RecentsSearchTask;
import androidx.RecentsTypingSearchTask;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.RecentsListLoader;
import androidx.RecentClickListener;
import androidx.RadioListAdapter;
import androidx.MediaPlayerActivity;
import androidx.ExitAdHelper;

import app.telrivex.R;

public class RecentsActivity extends MediaPlayerActivity {

    public SwipeRefreshLayout swipeRefresh;
    public RadioListAdapter adapter;
    public RecyclerView recyclerView;
    public SearchView searchView;
    /**
     * Bound to the main looper, so posted search tasks run on the UI thread. In this class it only
     * carries delayed search tasks, which is why a blanket removeCallbacksAndMessages(null)
     * cancels a pending search.
     */
    public Handler handler;
    /**
     * Holds the loader that is running or last ran. It is assigned in onCreate before any other
     * use, so loadRecents and onDestroy call isAlive on it directly.
     */
    public Thread loaderThread;
    /**
     * Shared with the loader. It is closed before each new loader starts and again in onDestroy.
     */
    public CursorHolder recents = new CursorHolder();
    public ExitAdHelper exitAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // Set toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(this, R.style.AppTheme_Toolbar);
        toolbar.requestLayout();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        exitAd = new ExitAdHelper(this);

        // playerState, imageView, progressBar and statusText are not declared in this class, so
        // they are fields inherited from MediaPlayerActivity that this activity fills in.
        playerState = new PlayerPreferences(this);

        // Set handler
        handler = new Handler(Looper.getMainLooper());

        // Set swipe refresh layout
        swipeRefresh = findViewById(R.id.swipe);

        // Set adapter
        adapter = new RadioListAdapter();

        // Set recycler view
        recyclerView = findViewById(R.id.list_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(adapter);
        adapter.listener = new RecentClickListener(this);

        // Get player views
        super.imageView = findViewById(R.id.player_bt);
        progressBar = findViewById(R.id.progressBar);
        statusText = findViewById(R.id.player_txt2);

        // The spinner is turned on before the first loader thread starts, so the screen shows as
        // loading until results arrive.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setEnabled(true);
        loaderThread = new Thread(new RecentsListLoader(RecentsActivity.this, null));
        loaderThread.start();
    }

    /**
     * Restarts loading for the given query, where null means no filter. The spinner is only
     * switched on when swipeRefresh is not refreshing already.
     */
    public static void loadRecents(@NonNull RecentsActivity activity, @Nullable String query) {
        if (!activity.swipeRefresh.isRefreshing()) {
            activity.swipeRefresh.setEnabled(true);
            activity.swipeRefresh.setRefreshing(true);
        }

        // interrupt only signals the old thread. This method does not wait for it to end before it
        // closes recents and starts the new loader.
        if (activity.loaderThread.isAlive()) {
            activity.loaderThread.interrupt();
        }
        activity.recents.close();
        activity.loaderThread = new Thread(new RecentsListLoader(activity, query));
        activity.loaderThread.start();
    }

    /**
     * Overrides the method to handle navigation actions when the back button is pressed.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, so the activity begins finishing before the keyboard is
        // hidden and the exit ad is shown. searchView is the field set in onCreateOptionsMenu.
        super.onBackPressed();
        // Hide keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        exitAd.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // This runs only for changes the activity handles itself, and the activity is not
        // recreated for them. The toolbar is therefore set up again here with the same steps as in
        // onCreate.
        super.onConfigurationChanged(newConfig);

        // Update toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(this, R.style.AppTheme_Toolbar);
        toolbar.requestLayout();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);

        MenuItem menuItem = menu.findItem(R.id.action_search);
        // The action view is kept in the searchView field, which onBackPressed and onNewIntent use
        // later.
        searchView = (SearchView) menuItem.getActionView();
        SearchableInfo searchableInfo = searchManager.getSearchableInfo(getComponentName());
        searchView.setSearchableInfo(searchableInfo);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Clearing every pending callback first makes only the latest query survive. For
                // example, a submit at t=0 schedules RecentsSearchTask for t=150 ms and cancels
                // any typing task still waiting.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new RecentsSearchTask(RecentsActivity.this, query), 150);
                // Returning false keeps SearchView's default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                handler.removeCallbacksAndMessages(null);
                // Typing waits 400 ms. Keys at t=0 and t=250 leave a single
                // RecentsTypingSearchTask, due at t=650, for the latest text.
                handler.postDelayed(new RecentsTypingSearchTask(RecentsActivity.this, newText), 400);
                return false;
            }
        });
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A search intent delivered to the running activity only copies its query into the
        // SearchView. Passing false to setQuery means it is not submitted again.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            searchView.setQuery(query, false);
        }
    }

    @Override
    public void onDestroy() {
        // Background work is stopped before super.onDestroy. The loader is interrupted, pending
        // search tasks are dropped so none fires after destroy, and recents is closed.
        if (loaderThread.isAlive()) {
            loaderThread.interrupt();
        }
        handler.removeCallbacksAndMessages(null);
        recents.close();

        super.onDestroy();
    }

    /**
     * This method sets an action when home button is pressed.
     *
     * @param item Menu item
     * @return action
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it also hides the keyboard and shows
        // the exit ad. The item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
