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

public class oq0 extends Fragment implements ApiCallback {

    public TextView a;
    public int i;
    public SwipeRefreshLayout a_24;
    public ApiLoader a_22;
    public FragmentActivity a_23;
    public SportsAdapter a_21;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        View a_5 = getView();
        // A missing ID key reads as 0 from getInt.
        i = getArguments().getInt("ID");
        a = a_5.findViewById(R.id.text_hint);
        a.setText(getString(R.string.error_search));
        a_24 = a_5.findViewById(R.id.swipe);
        a_21 = new SportsAdapter(new DayVisibilityListener(this));
        RecyclerView recyclerView = a_5.findViewById(R.id.list_view);
        recyclerView.setNestedScrollingEnabled(true);
        // Orientation 1 is vertical, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        recyclerView.setAdapter(a_21);
        // The adapter must exist before its listener is set.
        a_21.listener = new DayMatchClickListener(this);
        a_24.setOnRefreshListener(new DayRefreshListener(this));
        // This fragment is the callback: onLoading marks the start, onSuccess delivers results and
        // onError delivers errors.
        a_22.loadDay(this, i, "X2Z1dGVib2wuanNvbg==");
    }



    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.a_23 = getActivity();
        // a_22 is created here, before E uses it for the first load.
        this.a_22 = new ApiLoader();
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
            a_22.loadDay(this,i,"X2Z1dGVib2wuanNvbg==");
        }
        // Returns false even after a refresh, so the item is not reported as consumed.
        return false;
    }

    @Override
    public void onSuccess(Object result) {
        // Both adapter lists point to the same result list.
        a_21.filteredResults = a_21.allResults = ((Sports.Item)result).item;
        a_21.notifyDataSetChanged();
        a_24.setRefreshing(false);
        a.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable error) {
        a_24.setRefreshing(false);
        a.setVisibility(View.VISIBLE);
        SportsAdapter adapter = this.a_21;
        List<Sports.Result> filteredResults = adapter.allResults;
        // Lists exist only after a successful load, so null means nothing to clear.
        if (filteredResults != null) {
            filteredResults.clear();
            adapter.filteredResults.clear();
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onLoading() {
        // A new load hides the hint and shows the spinner.
        a.setVisibility(View.GONE);
        a_24.setRefreshing(true);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        SearchView searchViewAndroidActionBar = (SearchView) searchViewItem.getActionView();
        searchViewAndroidActionBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String query) {
                // An empty query restores the full list through h; any other text runs a new dq0
                // filter.
                if(query.isEmpty()){
                    a_21.refresh();
                }else {
                    new SportsFilter(a_21).filter(query);
                }
                // Returning false leaves the default SearchView handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if(query.isEmpty()){
                    a_21.refresh();
                }else {
                    new SportsFilter(a_21).filter(query);
                }
                return false;
            }
        });


    }


}
