package app.telrivex.ui.score;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.ApiCallback;
import androidx.ApiLoader;
import androidx.StandingsAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.GroupRefreshListener;
import androidx.ExitAdHelper;

import app.telrivex.R;
import app.telrivex.utils.objects.ScoreGroup;

import java.util.List;

/**
 * This class implements a group showing activity.
 */
public class GroupActivity extends AppCompatActivity implements ApiCallback {
    public SwipeRefreshLayout swipeRefresh;
    public final StandingsAdapter groupAdapter = new StandingsAdapter();
    public List<ScoreGroup> groups;
    public LinearLayout container;
    public TextView hintText;
    public final ApiLoader scoreLoader = new ApiLoader();
    public ExitAdHelper exitAd;

    /**
     * Rebuilds the container from scratch, with one inflated block per entry in groups. groups
     * must be set before this runs.
     */
    @SuppressLint("InflateParams")
    public final void renderGroups() {
        // Clearing first keeps groups from being appended a second time when this is called again
        // on rotation.
        container.removeAllViews();
        for (int i = 0; i < groups.size(); i++) {
            View view = View.inflate(this, R.layout.item_score_group, null);
            TextView textView = view.findViewById(R.id.title);
            textView.setText(groups.get(i).nome_grupo);
            RecyclerView recyclerView = view.findViewById(R.id.list_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // Each group list gets its own adapter so it keeps its own standings
            StandingsAdapter groupTableAdapter = new StandingsAdapter();
            groupTableAdapter.results = groups.get(i).classificacao;
            groupTableAdapter.orientation = getResources().getConfiguration().orientation;
            groupTableAdapter.notifyDataSetChanged();
            View ln = view.findViewById(R.id.ln);
            // The ln view is hidden in portrait and shown in any other orientation.
            ln.setVisibility((getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) ? View.GONE : View.VISIBLE);

            recyclerView.setAdapter(groupTableAdapter);
            container.addView(view);
        }
    }

    @Override
    public void onLoading() {
        hintText.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onSuccess(Object value) {
        // The loaded value must be a List of ScoreGroup, otherwise this cast fails.
        groups = (List<ScoreGroup>) value;
        renderGroups();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        swipeRefresh.setRefreshing(false);
        hintText.setVisibility(View.VISIBLE);
        container.removeAllViews();
    }

    /**
     * Overrides the method to handle navigation actions when the back button is pressed.
     */
    @Override
    public void onBackPressed() {
        exitAd.show();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Undefined orientation values, or no groups loaded yet, leave the container as it is.
        if (groups != null && (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT || newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            renderGroups();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_group);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getIntent().getStringExtra("TITLE"));
        final String link = getIntent().getStringExtra("LINK");

        exitAd = new ExitAdHelper(this);

        hintText = findViewById(R.id.text_hint);
        container = findViewById(R.id.linearLayout);
        swipeRefresh = findViewById(R.id.swipe);
        swipeRefresh.setOnRefreshListener(new GroupRefreshListener(this, link));

        // Loading starts as soon as the views are found. Pulling to refresh goes through
        // GroupRefreshListener with the same link.
        scoreLoader.loadTable(this, link, true);
    }

    /**
     * This method sets an action when home button is pressed.
     *
     * @param item Menu item
     * @return action
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
