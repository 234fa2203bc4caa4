/*
 * Shows the entries of one competition in a list that can be searched and refreshed by swiping.
 * onCreate reads the Competition.Result, sets the title and asks ApiLoader.loadCompetition for
 * data, with this activity as the ApiCallback. onLoading, onSuccess and onError then drive the
 * refresh spinner, the hint text and the adapter lists. The search box narrows the adapter through
 * SportsFilter or restores it with refresh.
 */
package app.telrivex.ui.sport;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.SportsFilter;
import androidx.ApiCallback;
import androidx.SportsAdapter;
import androidx.ApiLoader;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.CompetitionVisibilityListener;
import androidx.CompetitionRefreshListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.CompetitionMatchClickListener;

import app.telrivex.R;
import app.telrivex.utils.objects.Competition;
import app.telrivex.utils.objects.Sports;

/**
 * Lists the entries of the competition passed under "ID". The ApiCallback methods are onLoading() when
 * a load starts, onSuccess() on success and onError() on failure.
 */
public class CompActivity extends AppCompatActivity implements ApiCallback {

    /**
     * Must be passed under the intent extra ID; onCreate uses its title and id without a null
     * check.
     */
    public Competition.Result competition;

    public SportsAdapter adapter;

    public TextView hintText;

    public SwipeRefreshLayout swipeRefresh;

    /**
     * Created with the activity, so each screen has its own loader.
     */
    public final ApiLoader loader = new ApiLoader();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_player_favorite);
        competition = (Competition.Result) getIntent().getSerializableExtra("ID");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(competition.title);

        hintText = findViewById(R.id.text_hint);
        // The hint is preset to the search error text and becomes visible only in onError.
        hintText.setText(getString(R.string.error_search));

        swipeRefresh = findViewById(R.id.swipe);

        adapter = new SportsAdapter(new CompetitionVisibilityListener(this));

        RecyclerView recyclerView = findViewById(R.id.list_view);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The click listener is attached after the adapter is built and set on the RecyclerView.
        adapter.listener = new CompetitionMatchClickListener(this);
        swipeRefresh.setOnRefreshListener(new CompetitionRefreshListener(this));
        // The encoded string is passed as is, and results come back through the ApiCallback
        // methods below.
        loader.loadCompetition(this, competition.id, "Lmpzb24=");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Home triggers back; every item, home included, then also goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String newText) {
                // An empty query restores the full list through refresh(). Submit and change behave the
                // same, so the list filters while typing; returning false keeps SearchView's
                // default handling.
                if (newText.isEmpty())
                    adapter.refresh();
                else
                    new SportsFilter(adapter).filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Same handling as onQueryTextSubmit.
                if (newText.isEmpty())
                    adapter.refresh();
                else
                    new SportsFilter(adapter).filter(newText);
                return false;
            }
        });
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public void onSuccess(Object object) {
        // Both fields get the same list object, so until filteredResults is assigned another list,
        // clearing one also empties the other.
        adapter.filteredResults = adapter.allResults = ((Sports.Item) object).item;
        adapter.notifyDataSetChanged();
        swipeRefresh.setRefreshing(false);
        // Hides the hint once data arrives, because an earlier onError may have shown it.
        hintText.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable error) {
        // Stopping the spinner and showing the hint happen even before any data has loaded.
        swipeRefresh.setRefreshing(false);
        hintText.setVisibility(View.VISIBLE);
        // allResults stays null until the first successful load, so before that there is nothing to
        // clear.
        if (adapter.allResults != null) {
            adapter.allResults.clear();
            adapter.filteredResults.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoading() {
        // The hint is hidden while loading, so an earlier error message does not stay up under the
        // spinner.
        hintText.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(true);
    }
}
