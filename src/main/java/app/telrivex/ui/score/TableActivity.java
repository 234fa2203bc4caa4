/*
 * Shows one league table in a RecyclerView, loaded through ApiLoader from the LINK extra and
 * searched in place from the SearchView. The activity passes itself to ApiLoader as the
 * ApiCallback. onLoading shows the spinner, onSuccess stores the list in both rows and allRows of
 * the adapter, and onError empties them and shows the hint. Searching either restores allRows or
 * hands the text to LeagueTableFilter, with no delay. Orientation changes push the new orientation
 * into the adapter and show or hide the ln view.
 */
package app.telrivex.ui.score;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.ApiCallback;
import androidx.TableVisibilityListener;
import androidx.TableRefreshListener;
import androidx.ApiLoader;
import androidx.LeagueTableFilter;
import androidx.LeagueTableAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.ExitAdHelper;

import app.telrivex.R;

import java.util.List;

/**
 * This class implements a table showing activity.
 */
public class TableActivity extends AppCompatActivity implements ApiCallback {

    public SwipeRefreshLayout swipeRefresh;
    public LeagueTableAdapter adapter;
    public TextView hintText;
    public final ApiLoader scoreLoader = new ApiLoader();
    public ExitAdHelper exitAd;

    @Override
    public void onLoading() {
        hintText.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onSuccess(Object value) {
        // Any exception in this block, such as a ClassCastException when value is not a List, is
        // only printed. The spinner then keeps running and the old rows stay in place.
        try {
            // Both fields point at the same list after a load. An empty search later sets rows back
            // to allRows.
            adapter.rows = adapter.allRows = (List) value;
            adapter.notifyDataSetChanged();

            swipeRefresh.setRefreshing(false);
            hintText.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        swipeRefresh.setRefreshing(false);
        hintText.setVisibility(View.VISIBLE);
        // adapter.allRows is null until the first successful load. When allRows and rows are the
        // same list, clearing one also empties the other.
        if (adapter.allRows != null) {
            adapter.allRows.clear();
            adapter.rows.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Overrides the method to handle navigation actions when the back button is pressed.
     */
    @Override
    public void onBackPressed() {
        // The exit ad is shown before finishing begins.
        exitAd.show();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only portrait and landscape change anything. Other values, such as
        // ORIENTATION_UNDEFINED, leave the adapter and ln as they are. Landscape is the last case,
        // so its missing break falls into nothing.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                if (adapter != null) {
                    adapter.screenOrientation = newConfig.orientation;
                    adapter.notifyDataSetChanged();
                }
                // ln is hidden in portrait and shown in landscape.
                findViewById(R.id.ln).setVisibility(View.GONE);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                if (adapter != null) {
                    adapter.screenOrientation = newConfig.orientation;
                    adapter.notifyDataSetChanged();
                }
                findViewById(R.id.ln).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_table);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(this, R.style.AppTheme_Toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getIntent().getStringExtra("TITLE"));
        final String link = getIntent().getStringExtra("LINK");

        exitAd = new ExitAdHelper(this);

        // Set views
        hintText = findViewById(R.id.text_hint);
        swipeRefresh = findViewById(R.id.swipe);

        // The adapter must exist before the next line, which calls onConfigurationChanged directly
        // to apply the current orientation to the adapter and to ln.
        adapter = new LeagueTableAdapter(new TableVisibilityListener(this));
        onConfigurationChanged(getResources().getConfiguration());

        RecyclerView recyclerView = findViewById(R.id.list_view);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Pull to refresh reloads through TableRefreshListener with the same link as the initial
        // load below.
        swipeRefresh.setOnRefreshListener(new TableRefreshListener(this, link));
        scoreLoader.loadTable(this, link, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // There is no SearchManager or Handler here; the query filters the already loaded rows
        // directly.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty query restores the full list without filtering. Each non-empty query
                // builds a new LeagueTableFilter over the adapter.
                if (query.isEmpty()) {
                    adapter.rows = adapter.allRows;
                    adapter.notifyDataSetChanged();
                } else {
                    new LeagueTableFilter(adapter).filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // This runs on every keystroke with no debounce. Each non-empty text builds a new
                // LeagueTableFilter, so typing "ab" filters for "a" and then for "ab". Clearing
                // the text restores allRows.
                if (newText.isEmpty()) {
                    adapter.rows = adapter.allRows;
                    adapter.notifyDataSetChanged();
                } else {
                    new LeagueTableFilter(adapter).filter(newText);
                }
                return false;
            }
        });

        // The result of super is ignored, and returning true keeps the menu shown.
        super.onCreateOptionsMenu(menu);
        return true;
    }

    /**
     * This method sets an action when home button is pressed.
     *
     * @param item Menu item
     * @return action
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes through onBackPressed, so it shows the exit ad before finishing.
        // super still receives the item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
