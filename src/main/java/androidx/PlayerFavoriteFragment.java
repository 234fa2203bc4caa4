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

public class PlayerFavoriteFragment extends Fragment implements dr0 {
    public TextView hintView;
    public CompetitionAdapter adapter;
    public gm0 presenter;
    public FragmentActivity viewModel;
    public SwipeRefreshLayout refreshLayout;

    @Override // androidx.BaseFragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.hintView = (TextView) getView().findViewById(R.id.text_hint);
        this.hintView.setText(getString(R.string.error_search));
        this.refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipe);
        this.adapter = new CompetitionAdapter(new CompetitionHintListener(this));
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.list_view);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        recyclerView.setAdapter(this.adapter);
        this.adapter.clickListener = new PlayerSelectionListener(this);
        this.refreshLayout.setOnRefreshListener(new FavoriteRefreshListener(this));
        this.presenter.load(this, "");
    }

    @Override // androidx.BaseFragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = getActivity();
        this.presenter = new gm0();
        setHasOptionsMenu(true);
    }

    @Override // androidx.BaseFragment
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
            public boolean onQueryTextSubmit(String str) {
                if (str.isEmpty()) {
                    PlayerFavoriteFragment.this.adapter.refresh();
                } else {
                    new CompetitionFilter(PlayerFavoriteFragment.this.adapter).filter(str);
                }
                return false;
            }

            @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
            public boolean onQueryTextChange(String str) {
                if (str.isEmpty()) {
                    PlayerFavoriteFragment.this.adapter.refresh();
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
    public void a(Object obj) {
        CompetitionAdapter competitionAdapter = this.adapter;
        competitionAdapter.results = competitionAdapter.allResults = ((Competition.Item) obj).item;
        competitionAdapter.notifyDataSetChanged();
        this.refreshLayout.setRefreshing(false);
        this.hintView.setVisibility(8);
    }

    @Override // androidx.LoadCallback
    public void j(Throwable th) {
        this.refreshLayout.setRefreshing(false);
        this.hintView.setVisibility(0);
        CompetitionAdapter competitionAdapter = this.adapter;
        List<Competition.Result> list = competitionAdapter.allResults;
        if (list != null) {
            list.clear();
            competitionAdapter.results.clear();
            competitionAdapter.notifyDataSetChanged();
        }
    }

    @Override // androidx.LoadCallback
    public void l() {
        this.hintView.setVisibility(8);
        this.refreshLayout.setRefreshing(true);
    }
}
