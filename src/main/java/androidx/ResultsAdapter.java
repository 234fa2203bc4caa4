/*
 * Binds ranking rows into item_list views, each with a title and a logo loaded by Glide. allItems
 * is the full list that the filter searches, and items is whatever show last installed. Every
 * count, bind and click reads items, so positions always refer to the visible list. Each show
 * replaces items, redraws everything and tells visibilityListener whether the list is empty.
 */
package androidx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.telrivex.R;
import app.telrivex.utils.objects.Competition;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The ranking's radios: allItems holds every row loaded so far, items the rows shown (all of them,
 * or those a search leaves). A click on a row goes to clickListener.
 */
public final class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.ViewHolder> {
    public final RankingVisibilityListener visibilityListener;
    public List<Competition.Result> items = new ArrayList<>();
    public List<Competition.Result> allItems = new ArrayList<>();
    public ResultClickListener clickListener;

    public ResultsAdapter(RankingVisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView title;
        public final ImageView logo;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            title = view.findViewById(R.id.title);
            logo = view.findViewById(R.id.image);
        }

        @Override
        public void onClick(View view) {
            // The position is looked up in items at click time, so it follows the list currently
            // shown, including after a search.
            if (clickListener != null) clickListener.open(items.get(getAdapterPosition()));
        }
    }

    /** Shows the given rows and tells the visibility listener whether any are left. */
    public void show(List<Competition.Result> rows) {
        items = rows;
        notifyDataSetChanged();
        // Called with false on an empty list, for example after a search that matches nothing.
        visibilityListener.onVisibilityChanged(!rows.isEmpty());
    }

    /** Shows every loaded row again. */
    public void resetFilter() {
        // A copy is shown, so later changes to items never touch allItems.
        show(new ArrayList<>(allItems));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Competition.Result result = items.get(position);
        holder.title.setText(result.title);
        // The logo URL joins the API base URL, radios/lg/ and the row's url_logo; the same
        // drawable stands in while loading and on failure.
        Glide.with(holder.logo).load(ApiConfig.getInstance().getBaseUrl() + "radios/lg/" + result.url_logo)
                .placeholder(R.drawable.image).error(R.drawable.image).into(holder.logo);
    }
}
