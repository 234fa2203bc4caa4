/*
 * RecyclerView adapter for a list of competitions that mixes header rows with competition rows.
 * results holds what is displayed and allResults the full list. Filtering goes through a
 * CompetitionFilter bound to this adapter, and refresh restores the full list. Rows whose id is
 * -100 use a text-only layout and show just their title. Other rows show a title and a logo that
 * Glide loads from logoBaseUrl plus the row's url_logo. A tap passes the row's result to the click
 * listener, if one is set.
 */
package androidx;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.telrivex.R;
import app.telrivex.ui.sport.CompActivity;
import app.telrivex.utils.objects.Competition;

import com.bumptech.glide.Glide;

import java.text.Normalizer;
import java.util.List;

public class CompetitionAdapter extends RecyclerView.Adapter implements Filterable {
    public final String logoBaseUrl;
    /**
     * The full list that refresh copies back into results.
     */
    public List<Competition.Result> allResults;
    /**
     * The list actually shown; while it is null the adapter reports zero items.
     */
    public List<Competition.Result> results;
    public OnItemClickListener clickListener;
    public final VisibilityListener visibilityListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView logo;
        public final TextView title;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            this.title = (TextView) view.findViewById(R.id.title);
            this.logo = (ImageView) view.findViewById(R.id.image);
        }

        @Override
        public void onClick(View view) {
            // Without a listener, taps are ignored.
            OnItemClickListener onItemClickListener = CompetitionAdapter.this.clickListener;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(CompetitionAdapter.this.results.get(getAdapterPosition()));
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Competition.Result result);
    }

    public CompetitionAdapter(VisibilityListener listener) {
        ApiConfig config = ApiConfig.getInstance();
        config.setSource("");
        // A logo URL is this prefix followed by the result's url_logo, with "competicao/md/"
        // between the base URL and the file part.
        this.logoBaseUrl = config.getBaseUrl() + "competicao/md/";
        this.visibilityListener = listener;
    }

    // Lower-cased text with accents stripped, for filtering.
    public static String normalize(CompetitionAdapter adapter, String str) {
        // Example: "É Liga" becomes "E" plus a combining accent under NFD; the accent is non-ASCII
        // and is removed, giving "e liga". A null string gives "".
        return str != null ? Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "").toLowerCase() : "";
    }

    @Override
    public int getItemCount() {
        List<Competition.Result> list = this.results;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    // Entries with id -100 are section headers.
    @Override
    public int getItemViewType(int i) {
        return this.results.get(i).id == -100 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Header rows get only their title, so the logo view is never touched for them.
        if (getItemViewType(i) != 0) {
            viewHolder.title.setText(this.results.get(i).title);
            return;
        }
        // Any exception while binding a competition row is swallowed, and the row keeps whatever
        // the holder showed before.
        try {
            Competition.Result result = this.results.get(i);
            viewHolder.title.setText(result.title);
            // The sports icon shows while the logo loads and stays if loading fails.
            Glide.with(viewHolder.logo).load(this.logoBaseUrl + result.url_logo).placeholder(R.drawable.ic_action_sports2).error(R.drawable.ic_action_sports2).into(viewHolder.logo);
        } catch (Exception ignored) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 1 inflates item_sport_text and type 0 inflates item_comp; the same ViewHolder looks
        // up title and image views in both.
        return i != 0 ? new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sport_text, viewGroup, false)) : new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_comp, viewGroup, false));
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter tied to this adapter.
        return new CompetitionFilter(this);
    }

    public void refresh() {
        // Shares the full list object rather than copying it.
        this.results = this.allResults;
        notifyDataSetChanged();
    }
}
