/*
 * Shows one day's matches. onCreate makes the loader, and onActivityCreated wires the list,
 * adapter and listeners, then starts the first load. The ApiCallback methods drive the spinner,
 * the hint and the adapter lists. Menu refresh, pull-to-refresh and the first load all call
 * loadDay with the same day and the same string. Search text filters the adapter without
 * reloading.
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
import app.telrivex.utils.objects.Sports;

import java.util.List;

public class DayMatchesFragment extends Fragment implements ApiCallback {

    /**
     * Shown after a failed load or when a search leaves nothing; hidden while loading and after a
     * success.
     */
    public TextView hintText;
    /**
     * Read once from the arguments; DayRefreshListener reads it from here for every reload.
     */
    public int day;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Shared with DayRefreshListener, which loads through this field rather than a loader of its
     * own.
     */
    public ApiLoader loader;
    public FragmentActivity activity;
    public SportsAdapter adapter;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // By this point onCreateView has already returned the inflated layout, so getView() gives
        // that layout.
        View view = getView();
        // A missing ID key reads as 0 from getInt.
        day = getArguments().getInt("ID");
        hintText = view.findViewById(R.id.text_hint);
        // One text serves both the failed-load case and the empty-search case.
        hintText.setText(getString(R.string.error_search));
        swipeRefresh = view.findViewById(R.id.swipe);
        // DayVisibilityListener reads hintText when it is called, so hintText is assigned first.
        adapter = new SportsAdapter(new DayVisibilityListener(this));
        RecyclerView recyclerView = view.findViewById(R.id.list_view);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The adapter must exist before its listener is set.
        adapter.listener = new DayMatchClickListener(this);
        swipeRefresh.setOnRefreshListener(new DayRefreshListener(this));
        // This fragment is the callback: onLoading marks the start, onSuccess delivers results and
        // onError delivers errors.
        loader.loadDay(this, day, "X2Z1dGVib2wuanNvbg==");
    }



    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = getActivity();
        // loader is created here, before onActivityCreated uses it for the first load.
        this.loader = new ApiLoader();
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_favorite, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            // Uses the same arguments as the first load, so a refresh reloads the same day and
            // onLoading shows the spinner again.
            loader.loadDay(this,day,"X2Z1dGVib2wuanNvbg==");
        }
        // Returns false even after a refresh, so the item is not reported as consumed.
        return false;
    }

    @Override
    public void onSuccess(Object result) {
        // Both adapter lists point to the same result list.
        adapter.filteredResults = adapter.allResults = ((Sports.Item)result).item;
        adapter.notifyDataSetChanged();
        // Stops the spinner whether the load came from the menu, a swipe or the first start.
        swipeRefresh.setRefreshing(false);
        hintText.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable error) {
        swipeRefresh.setRefreshing(false);
        hintText.setVisibility(View.VISIBLE);
        List<Sports.Result> allResults = adapter.allResults;
        // Lists exist only after a successful load, so null means nothing to clear.
        if (allResults != null) {
            allResults.clear();
            // filteredResults is cleared as well, in case it no longer points at the same list as
            // allResults.
            adapter.filteredResults.clear();
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onLoading() {
        // A new load hides the hint and shows the spinner.
        hintText.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(true);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        // This method inflates nothing, so the menu must already hold action_search with a
        // SearchView action view.
        SearchView searchViewAndroidActionBar = (SearchView) searchViewItem.getActionView();
        searchViewAndroidActionBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String query) {
                // An empty query restores the full list through refresh; any other text runs a new
                // SportsFilter.
                if(query.isEmpty()){
                    adapter.refresh();
                }else {
                    // A new SportsFilter is built for every non-empty change, so each keystroke
                    // filters again.
                    new SportsFilter(adapter).filter(query);
                }
                // Returning false leaves the default SearchView handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting repeats the change logic, so pressing search re-applies the query
                // already typed.
                if(query.isEmpty()){
                    adapter.refresh();
                }else {
                    new SportsFilter(adapter).filter(query);
                }
                return false;
            }
        });


    }


}
