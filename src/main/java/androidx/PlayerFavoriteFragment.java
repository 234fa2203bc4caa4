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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.telrivex.R;
import app.telrivex.utils.objects.Competition;

import java.util.List;

public class PlayerFavoriteFragment extends BaseFragment implements LoadCallback {
    public TextView hintView;
    public CompetitionAdapter adapter;
    public ScoreDataLoader presenter;
    public ViewModelHost viewModel;
    public SwipeRefreshLayout refreshLayout;

    @Override // androidx.BaseFragment
    public void onViewCreated(Bundle bundle) {
        this.hasOptionsMenu = true;
        this.hintView = (TextView) this.rootView.findViewById(R.id.text_hint);
        this.hintView.setText(getString(R.string.error_search));
        this.refreshLayout = (SwipeRefreshLayout) this.rootView.findViewById(R.id.swipe);
        this.adapter = new CompetitionAdapter(new PlayerClickHandler(this));
        RecyclerView recyclerView = (RecyclerView) this.rootView.findViewById(R.id.list_view);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        recyclerView.setAdapter(this.adapter);
        this.adapter.listener = new PlayerSelectionListener(this);
        this.refreshLayout.setOnRefreshListener(new FavoriteRefreshListener(this));
        this.presenter.load(this, "");
    }

    @Override // androidx.BaseFragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = createViewModel();
        this.presenter = new ScoreDataLoader();
        setHasOptionsMenu(true);
    }

    @Override // androidx.BaseFragment
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
            public boolean onQueryTextSubmit(String str) {
                if (str.isEmpty()) {
                    PlayerFavoriteFragment.this.adapter.filteredResults = PlayerFavoriteFragment.this.adapter.results;
                    ((RecyclerView.d) PlayerFavoriteFragment.this.adapter).a.b();
                } else {
                    new CompetitionFilter(PlayerFavoriteFragment.this.adapter).filter(str);
                }
                return false;
            }

            @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
            public boolean onQueryTextChange(String str) {
                if (str.isEmpty()) {
                    PlayerFavoriteFragment.this.adapter.filteredResults = PlayerFavoriteFragment.this.adapter.results;
                    ((RecyclerView.d) PlayerFavoriteFragment.this.adapter).a.b();
                } else {
                    new CompetitionFilter(PlayerFavoriteFragment.this.adapter).filter(str);
                }
                return false;
            }
        });
    }

    @Override // androidx.BaseFragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_player_favorite, viewGroup, false);
    }

    @Override // androidx.BaseFragment
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_refresh) {
            this.presenter.load(this, "");
        }
        return false;
    }

    @Override // androidx.LoadCallback
    public void onSuccess(Object obj) {
        CompetitionAdapter competitionAdapter = this.adapter;
        competitionAdapter.filteredResults = competitionAdapter.results = ((Competition.Item) obj).item;
        ((RecyclerView.d) competitionAdapter).a.b();
        this.refreshLayout.setRefreshing(false);
        this.hintView.setVisibility(8);
    }

    @Override // androidx.LoadCallback
    public void onError(Throwable th) {
        this.refreshLayout.setRefreshing(false);
        this.hintView.setVisibility(0);
        CompetitionAdapter competitionAdapter = this.adapter;
        List<Competition.Result> list = competitionAdapter.results;
        if (list != null) {
            list.clear();
            competitionAdapter.filteredResults.clear();
            ((RecyclerView.d) competitionAdapter).a.b();
        }
    }

    @Override // androidx.LoadCallback
    public void onLoading() {
        this.hintView.setVisibility(8);
        this.refreshLayout.setRefreshing(true);
    }
}
