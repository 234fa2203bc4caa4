/*
 * Lists scores in a RecyclerView and reloads them on a background thread. Text from the SearchView
 * is debounced on a main-looper Handler into ScoreSearchTask or ScoreTypingSearchTask. onCreate
 * sets up the toolbar, the adapter and the hint text, then starts a ScoreListLoader with an empty
 * category string. loaderThread, scores and handler are shared: loadScores interrupts the running
 * thread and closes scores before starting a new loader, and onDestroy does the same cleanup. Back
 * and the toolbar home button both hide the keyboard and show the exit ad.
 */
package app.telrivex.ui.score;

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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.ScoreClickListener;
import androidx.CursorHolder;
import androidx.ScoreListLoader;
import androidx.ScoreListAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.ScoreTypingSearchTask;
import androidx.ScoreSearchTask;
import androidx.ExitAdHelper;

import app.telrivex.R;

/**
 * This class implements the activity to access scores.
 */
public class ScoreActivity extends AppCompatActivity {

    public SwipeRefreshLayout swipeRefresh;
    public ScoreListAdapter adapter;
    public RecyclerView recyclerView;
    public SearchView searchView;
    /**
     * Bound to the main looper, so delayed search tasks run on the UI thread. In this class it
     * carries only those tasks, which lets removeCallbacksAndMessages(null) cancel whichever
     * search is pending.
     */
    public Handler handler;
    /**
     * Assigned in onCreate before any other use. loadScores and onDestroy call isAlive on it
     * without a null check.
     */
    public Thread loaderThread;
    /**
     * Final, so one holder serves every load. Each reload and onDestroy close it instead of
     * replacing it.
     */
    public final CursorHolder scores = new CursorHolder();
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

        // Set handler
        handler = new Handler(Looper.getMainLooper());

        // Set swipe refresh layout
        swipeRefresh = findViewById(R.id.swipe);

        // Set adapter
        adapter = new ScoreListAdapter();

        // Set recycler view
        recyclerView = findViewById(R.id.list_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(adapter);
        adapter.listener = new ScoreClickListener(this);

        // The spinner is on before the first loader starts, so the list shows as loading until
        // results come in.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setEnabled(true);

        // The hint's text is set once here. The code in this class never changes the hint's
        // visibility.
        TextView textView = findViewById(R.id.text_hint);
        textView.setText(R.string.error_available);

        loaderThread = new Thread(new ScoreListLoader(ScoreActivity.this, ""));
        loaderThread.start();
    }

    /**
     * Restarts loading for the given category, which must not be null. The spinner is only
     * switched on when swipeRefresh is not refreshing already.
     */
    public static void loadScores(@NonNull ScoreActivity activity, @NonNull String category) {
        if (!activity.swipeRefresh.isRefreshing()) {
            activity.swipeRefresh.setEnabled(true);
            activity.swipeRefresh.setRefreshing(true);
        }

        // interrupt only signals the old thread. The method does not wait for it before it closes
        // scores and starts the replacement loader.
        if (activity.loaderThread.isAlive()) {
            activity.loaderThread.interrupt();
        }
        activity.scores.close();
        activity.loaderThread = new Thread(new ScoreListLoader(activity, category));
        activity.loaderThread.start();
    }

    /**
     * Overrides the method to handle navigation actions when the back button is pressed.
     */
    @Override
    public void onBackPressed() {
        // Finishing begins in super.onBackPressed before the keyboard is hidden. searchView is the
        // field filled in onCreateOptionsMenu.
        super.onBackPressed();
        // Hide keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        exitAd.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // This is called only for changes the activity handles itself, without recreation. The
        // toolbar setup from onCreate is therefore repeated here.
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
        // Stored in a field so onBackPressed and onNewIntent can reach the SearchView later.
        searchView = (SearchView) menuItem.getActionView();
        SearchableInfo searchableInfo = searchManager.getSearchableInfo(getComponentName());
        searchView.setSearchableInfo(searchableInfo);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Removing all pending callbacks first leaves only the newest query. For example,
                // typing at t=0 and then submitting at t=100 cancels the typing task, and
                // ScoreSearchTask runs at t=250 ms.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new ScoreSearchTask(ScoreActivity.this, query), 150);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                handler.removeCallbacksAndMessages(null);
                // Each keystroke restarts a 400 ms wait. Keys at t=0, t=300 and t=600 produce a
                // single ScoreTypingSearchTask at t=1000 for the last text.
                handler.postDelayed(new ScoreTypingSearchTask(ScoreActivity.this, newText), 400);
                return false;
            }
        });
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only ACTION_SEARCH intents are handled. Their query is placed in the SearchView without
        // submitting it again, because the second argument is false.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            searchView.setQuery(query, false);
        }
    }

    @Override
    public void onDestroy() {
        // Cleanup runs before super.onDestroy. It interrupts the loader, cancels any delayed
        // search task so none runs after destroy, and closes scores.
        if (loaderThread.isAlive()) {
            loaderThread.interrupt();
        }
        handler.removeCallbacksAndMessages(null);
        scores.close();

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
        // The home arrow reuses onBackPressed, so it hides the keyboard and shows the exit ad.
        // super still receives the item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
