/*
 * Shows a paged list of results for the ID passed in the launching intent, titled with the
 * intent's TITLE extra. Each loader.load call is handed this activity, which implements onLoading,
 * onSuccess and onError to show progress, append a page, or clear everything. The scroll listener
 * asks for the next page only while the search box is empty and the page index is within lastPage.
 * Search text filters the adapter in place instead of fetching. A successful load disables swipe
 * refresh, and an error re-enables it.
 */
package app.telrivex.ui.statistics;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.ApiCallback;
import androidx.EndlessScrollListener;
import androidx.MediaPlayerActivity;
import androidx.RankingRefreshListener;
import androidx.ResultClickListener;
import androidx.ResultsAdapter;
import androidx.RankingVisibilityListener;
import androidx.ResultsFilter;
import androidx.ApiLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.telrivex.R;
import app.telrivex.utils.objects.Competition;

import java.util.List;

public class RadiosActivity extends MediaPlayerActivity implements ApiCallback {
    /**
     * Shared by the first load in onCreate and by the scroll listener.
     */
    public final ApiLoader loader = new ApiLoader();
    public ResultsAdapter resultsAdapter;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public TextView hintView;
    public SearchView searchView;
    /**
     * Highest zero-based page index that may be fetched, set in onSuccess. It stays 0 until the
     * first success, so scrolling before then cannot request page 1 or later.
     */
    public int lastPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list2);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Final because the scroll listener and the refresh listener both capture it.
        final String id = getIntent().getStringExtra("ID");
        setTitle(getIntent().getStringExtra("TITLE"));

        // These three fields are inherited from MediaPlayerActivity and are not declared in this
        // class.
        imageView = findViewById(R.id.player_bt);
        progressBar = findViewById(R.id.progressBar);
        statusText = findViewById(R.id.player_txt2);

        hintView = findViewById(R.id.text_hint);
        hintView.setText(getString(R.string.error_search2));

        swipeRefresh = findViewById(R.id.swipe);

        resultsAdapter = new ResultsAdapter(new RankingVisibilityListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView = findViewById(R.id.list_view);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        // Weight 1 with WRAP_CONTENT height lets the list take the space left over in its
        // LinearLayout parent.
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        recyclerView.setAdapter(resultsAdapter);

        EndlessScrollListener scrollListener = new EndlessScrollListener(recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Further pages are only fetched while no search query is active
                if (searchView == null || searchView.getQuery().toString().isEmpty()) {
                    // With pages = 3 from the server, lastPage is 2, so pages 1 and 2 load and
                    // page 3 is skipped.
                    if (page <= lastPage) {
                        loader.load(RadiosActivity.this, id, page, "Lmpzb24=");
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        resultsAdapter.clickListener = new ResultClickListener(RadiosActivity.this);

        swipeRefresh.setOnRefreshListener(new RankingRefreshListener(RadiosActivity.this, id));

        // Pages are zero-based, which matches lastPage being pages - 1.
        loader.load(RadiosActivity.this, id, 0, "Lmpzb24=");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // searchView stays null until the menu is created, which is why onLoadMore and
        // onBackPressed check for null.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (query.isEmpty()) {
                    RadiosActivity.this.resultsAdapter.resetFilter();
                }
                else
                {
                    new ResultsFilter(RadiosActivity.this.resultsAdapter).filter(query);
                }
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.isEmpty()) {
                    RadiosActivity.this.resultsAdapter.resetFilter();
                }
                else
                {
                    new ResultsFilter(RadiosActivity.this.resultsAdapter).filter(newText);
                }
                return false;
            }
        });

        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While a query is present, Back only clears it. setQuery reaches onQueryTextChange with
        // empty text and resets the filter. A second Back leaves the screen.
        if (searchView != null && !searchView.getQuery().toString().isEmpty()) {
            searchView.setQuery("", false);
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onLoading() {
        hintView.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onSuccess(Object result) {
        // The page goes into both lists so the unfiltered set is kept alongside the displayed one.
        resultsAdapter.items.addAll(((Competition) result).results.data.item);
        resultsAdapter.allItems.addAll(((Competition) result).results.data.item);
        resultsAdapter.notifyDataSetChanged();
        // The server's page count becomes a zero-based index, so 5 pages give lastPage 4.
        lastPage = ((Competition) result).pages - 1;
        swipeRefresh.setRefreshing(false);
        // Refresh is turned off once data is present.
        swipeRefresh.setEnabled(false);
        hintView.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable t) {
        swipeRefresh.setRefreshing(false);
        // The lists are cleared below, so refresh comes back to load the first page again.
        swipeRefresh.setEnabled(true);
        hintView.setVisibility(View.VISIBLE);

        List<Competition.Result> items = resultsAdapter.items;
        // Both lists are emptied together so a later refresh starts from nothing.
        if (items != null) {
            items.clear();
            resultsAdapter.allItems.clear();
            resultsAdapter.notifyDataSetChanged();
        }
    }
}
