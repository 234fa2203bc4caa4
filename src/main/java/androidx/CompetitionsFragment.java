/*
 * Shows the competition list. onCreate makes the ApiLoader, and onActivityCreated wires the views
 * and starts a load. The loader reports back through onLoading, onSuccess or onError, which drive
 * the spinner, the hint and the adapter's lists. Search text filters the loaded list, and the
 * refresh menu item loads it again. The views and adapter exist only after onActivityCreated, so
 * the callbacks rely on it having run.
 */
package androidx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.telrivex.R;
import app.telrivex.utils.objects.Competition;

import java.util.List;

public class CompetitionsFragment extends Fragment implements ApiCallback {
    /**
     * Serves two cases, no search matches and a failed load, with its text set once to the search
     * error.
     */
    public TextView hintView;
    public CompetitionAdapter adapter;
    public ApiLoader loader;
    public FragmentActivity activity;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.hintView = (TextView) getView().findViewById(R.id.text_hint);
        this.hintView.setText(getString(R.string.error_search));
        this.refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipe);
        this.adapter = new CompetitionAdapter(new CompetitionHintListener(this));
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.list_view);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(this.adapter);
        this.adapter.clickListener = new CompetitionClickListener(this);
        this.refreshLayout.setOnRefreshListener(new FavoriteRefreshListener(this));
        // Passes an empty string as the second argument; results arrive later through the
        // ApiCallback methods.
        this.loader.load(this, "");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = getActivity();
        this.loader = new ApiLoader();
        // Without this, onCreateOptionsMenu is never called and the search listener is never
        // attached.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
            public boolean onQueryTextSubmit(String str) {
                // An empty query restores the full list through refresh instead of filtering by
                // "".
                if (str.isEmpty()) {
                    CompetitionsFragment.this.adapter.refresh();
                } else {
                    // Each change builds a new CompetitionFilter, which filters on a worker thread
                    // and publishes on the UI thread.
                    new CompetitionFilter(CompetitionsFragment.this.adapter).filter(str);
                }
                return false;
            }

            @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
            public boolean onQueryTextChange(String str) {
                if (str.isEmpty()) {
                    CompetitionsFragment.this.adapter.refresh();
                } else {
                    new CompetitionFilter(CompetitionsFragment.this.adapter).filter(str);
                }
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_player_favorite, viewGroup, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the refresh item is handled, and false is returned for it as well, so other
        // handlers still see the event.
        if (menuItem.getItemId() == R.id.action_refresh) {
            this.loader.load(this, "");
        }
        return false;
    }

    @Override
    public void onSuccess(Object obj) {
        // Both fields share one list object until a filter replaces results with a new list.
        adapter.results = adapter.allResults = ((Competition.Item) obj).item;
        adapter.notifyDataSetChanged();
        this.refreshLayout.setRefreshing(false);
        this.hintView.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable th) {
        this.refreshLayout.setRefreshing(false);
        this.hintView.setVisibility(View.VISIBLE);
        List<Competition.Result> list = adapter.allResults;
        // A null allResults means no list is held, so only the spinner and the hint change.
        if (list != null) {
            list.clear();
            // After a search, results is a separate list and must be cleared as well; otherwise
            // this clears the same list a second time.
            adapter.results.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoading() {
        this.hintView.setVisibility(View.GONE);
        this.refreshLayout.setRefreshing(true);
    }
}
