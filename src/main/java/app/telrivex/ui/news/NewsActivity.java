/*
 * Fetches the news through ApiLoader and shows them in a RecyclerView using the nested Adapter.
 * The activity is the loader's ApiCallback: onLoading hides the hint and shows the spinner,
 * onSuccess puts the returned list into the adapter, and onError clears the list and shows the
 * hint. The first load in onCreate and every pull to refresh call the same loader.news, so both go
 * through these three callbacks.
 */
package app.telrivex.ui.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.ApiCallback;
import androidx.ApiLoader;
import androidx.ApiConfig;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;

import app.telrivex.R;
import app.telrivex.utils.objects.News;

import java.util.Collections;
import java.util.List;

/**
 * The news from the app's API: a list of titles with their date, text and picture. Pulling it down
 * loads it again; a failed load shows the hint.
 */
public class NewsActivity extends AppCompatActivity implements ApiCallback {

    /**
     * One loader serves the first load and every refresh.
     */
    public final ApiLoader loader = new ApiLoader();
    public final Adapter adapter = new Adapter();
    public SwipeRefreshLayout swipeRefresh;
    public TextView hintText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        hintText = findViewById(R.id.text_hint);
        swipeRefresh = findViewById(R.id.swipe);
        // A pull runs the same load as onCreate; the spinner is switched off again in onSuccess or
        // onError.
        swipeRefresh.setOnRefreshListener(() -> loader.news(this));
        RecyclerView list = findViewById(R.id.list_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        loader.news(this);
    }

    @Override
    public void onLoading() {
        // Hidden at each load, so a hint left by an earlier failure does not stay over new
        // results.
        hintText.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onSuccess(Object value) {
        // The loader's value is expected to be a News.Item, and its list replaces the old one
        // whole.
        adapter.news = ((News.Item) value).item;
        adapter.notifyDataSetChanged();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        // On failure the old list is dropped, so the hint shows over an empty list rather than
        // over stale news.
        swipeRefresh.setRefreshing(false);
        hintText.setVisibility(View.VISIBLE);
        adapter.news = Collections.emptyList();
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /** One item_list row a piece of news: picture, title, date and text. */
    public static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Starts empty, so getItemCount is 0 before the first load arrives.
         */
        public List<News.Result> news = Collections.emptyList();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract. Each bind looks
            // up the row's views by id instead of caching them.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_list, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            News.Result item = news.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.title)).setText(item.title);
            ((TextView) row.findViewById(R.id.category)).setText(item.date);
            ((TextView) row.findViewById(R.id.subtitle)).setText(item.text);
            // The address is the API base plus "images/" plus the file name, so image "a.jpg"
            // loads base + "images/a.jpg". The placeholder shows while loading and also replaces a
            // failed load.
            Glide.with(row).load(ApiConfig.getInstance().getBaseUrl() + "images/" + item.image)
                    .placeholder(R.drawable.image).error(R.drawable.image)
                    .into((ImageView) row.findViewById(R.id.image));
        }

        @Override
        public int getItemCount() {
            return news.size();
        }
    }
}
