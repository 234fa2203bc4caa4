/*
 * Shows one match. The header carries the competition, both teams, an info line, a live marker and
 * two team logos loaded with Glide, and the list below is filled by ApiLoader.loadMatch through
 * the ApiCallback methods. The logo address is built once per instance from ApiConfig before
 * onCreate runs. Loading, success and error toggle the swipe spinner, the hint text and the
 * CompetitionAdapter lists, and the search box narrows the list through CompetitionFilter. A share
 * action sends a text that names both teams.
 */
package app.telrivex.ui.sport;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.CompetitionFilter;
import androidx.CompetitionAdapter;
import androidx.ApiCallback;
import androidx.ApiLoader;
import androidx.ApiConfig;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.MatchRefreshListener;
import androidx.MatchVisibilityListener;
import androidx.MatchEntryClickListener;

import app.telrivex.R;
import app.telrivex.utils.objects.Competition;
import app.telrivex.utils.objects.Sports;
import app.telrivex.utils.tasks.Intents;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Match detail screen for the Sports.Result passed under "ID": a header with both teams and logos,
 * plus a list loaded by ApiLoader.loadMatch.
 */
public class SportInfoActivity extends AppCompatActivity implements ApiCallback {

    public Sports.Result sportResult;

    public CompetitionAdapter adapter;

    public TextView hintText;

    public SwipeRefreshLayout swipeRefresh;

    public final ApiLoader loader = new ApiLoader();

    /**
     * Final and set in the instance initializer below, which runs during construction, so it is
     * ready before onCreate.
     */
    public final String baseImageUrl;

    // base address of the team logos
    {
        // The encoded value goes to ApiConfig as is, and "times/md/" is appended to what getBaseUrl() returns.
        // Logo names from the result are appended to that.
        ApiConfig apiConfig = ApiConfig.getInstance();
        apiConfig.setSource("SDRzSUFBQUFBQUFBQ3N2TVRVeFB6U3NHQU84MDVVa0hBQUFB");
        baseImageUrl = apiConfig.getBaseUrl() + "times/md/";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport);
        // Must be supplied under the ID extra; every header line reads from it directly.
        sportResult = (Sports.Result) getIntent().getSerializableExtra("ID");

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.toolbar_layout);
        // A transparent expanded title hides the title while the header is expanded; once
        // collapsed, it appears in white.
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        // The title reads mandante x visitante; for example, teams A and B give "A x B".
        collapsingToolbarLayout.setTitle(sportResult.mandante + " x " + sportResult.visitante);
        ((TextView) findViewById(R.id.competition)).setText(sportResult.competicao);
        ((TextView) findViewById(R.id.title1)).setText(sportResult.mandante);
        ((TextView) findViewById(R.id.title2)).setText(sportResult.visitante);
        ((TextView) findViewById(R.id.timer)).setText(sportResult.info);
        // When live is false the marker is GONE rather than invisible, so it takes no space.
        findViewById(R.id.live).setVisibility(sportResult.live ? View.VISIBLE : View.GONE);

        // Each logo URL is baseImageUrl plus the logo name from the result, and the same drawable
        // serves as both placeholder and error image.
        Glide.with(this).load(baseImageUrl + sportResult.logo_mandante).placeholder(R.drawable.ic_action_sports2).error(R.drawable.ic_action_sports2).into((ImageView) findViewById(R.id.image1));

        Glide.with(this).load(baseImageUrl + sportResult.logo_visitante).placeholder(R.drawable.ic_action_sports2).error(R.drawable.ic_action_sports2).into((ImageView) findViewById(R.id.image2));

        hintText = findViewById(R.id.text_hint);
        hintText.setText(getString(R.string.error_search));

        swipeRefresh = findViewById(R.id.swipe);

        adapter = new CompetitionAdapter(new MatchVisibilityListener(this));

        RecyclerView recyclerView = findViewById(R.id.list_view);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.clickListener = new MatchEntryClickListener(this);
        swipeRefresh.setOnRefreshListener(new MatchRefreshListener(this));
        // The match id and the encoded string go to loadMatch as is.
        loader.loadMatch(this, sportResult.id, "Lmpzb24=");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_share) {
            Intents.share(this, getString(R.string.action_share), getString(R.string.string_share, sportResult.mandante, sportResult.visitante));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // menu_search holds a share item, which this screen makes visible.
        menu.findItem(R.id.action_share).setVisible(true);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String newText) {
                if (newText.isEmpty())
                    adapter.refresh();
                else
                    new CompetitionFilter(adapter).filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Same as submit: an empty query restores the list through refresh, anything else
                // filters.
                if (newText.isEmpty())
                    adapter.refresh();
                else
                    new CompetitionFilter(adapter).filter(newText);
                return false;
            }

        });
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public void onSuccess(Object object) {
        // Both fields point to the same list, so until results is assigned another list, clearing
        // one also empties the other.
        adapter.results = adapter.allResults = ((Competition.Item) object).item;
        adapter.notifyDataSetChanged();
        swipeRefresh.setRefreshing(false);
        hintText.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable error) {
        swipeRefresh.setRefreshing(false);
        // allResults stays null until the first successful load.
        hintText.setVisibility(View.VISIBLE);
        // allResults stays null until the first successful load.
        if (adapter.allResults != null) {
            adapter.allResults.clear();
            adapter.results.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoading() {
        // Hides any earlier error hint while the spinner runs.
        hintText.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(true);
    }
}
