/*
 * RecyclerView adapter that shows sports results mixed with date section rows. Items with id -100
 * are headers (view type 1), and all others are matches (view type 0). filteredResults drives
 * everything shown and clicked, while refresh restores the full allResults list. Binding a header
 * stores its formatted title in dateTitle, and match rows bound afterward use it to replace an "AO
 * VIVO" info text. The outcome therefore depends on the order RecyclerView binds rows.
 */
package androidx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.telrivex.R;
import app.telrivex.utils.objects.Sports;

import com.bumptech.glide.Glide;

import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SportsAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Prefix for team logo file names loaded by Glide.
     */
    public final String baseUrl;

    public final VisibilityListener visibilityListener;
    /**
     * Full list. refresh copies this reference into filteredResults.
     */
    public List<Sports.Result> allResults;
    /**
     * The list actually shown. While it is null the adapter reports zero items.
     */
    public List<Sports.Result> filteredResults;
    public OnItemClickListener listener;

    /**
     * The last header title bound, shared across rows.
     */
    public String dateTitle;

    public SportsAdapter(VisibilityListener visibilityListener) {
        ApiConfig config = ApiConfig.getInstance();
        // The source is set on the shared ApiConfig before its base URL is read, so the URL
        // reflects that source.
        config.setSource("");
        this.baseUrl = config.getBaseUrl() + "times/md/";
        this.visibilityListener = visibilityListener;
    }

    // Strips accents and lowercases the text; null becomes an empty string.
    public static String normalize(SportsAdapter adapter, String text) {
        // NFD splits accented letters into a base letter plus combining marks, and removing
        // non-ASCII then drops the marks, so "São" becomes "sao". Lowercasing uses the default
        // locale.
        return text != null ? Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "").toLowerCase()
                : "";
    }

    /**
     * Used for both row kinds. On header layouts only titleView is read, and ids missing from that
     * layout leave the other fields null.
     */
    public class SportsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView,
                subtitleView, competitionView, timerView;
        public final ImageView homeLogoView, awayLogoView;

        public SportsViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            this.titleView = view.findViewById(R.id.title);
            this.subtitleView = view.findViewById(R.id.title2);
            this.competitionView = view.findViewById(R.id.competition);
            this.timerView = view.findViewById(R.id.timer);
            this.homeLogoView = view.findViewById(R.id.img1);
            this.awayLogoView = view.findViewById(R.id.img2);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The item is looked up in filteredResults at the holder's current adapter
                // position, not the position it was bound at.
                listener.onItemClick(filteredResults.get(getAdapterPosition()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return filteredResults == null ? 0 : filteredResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The sentinel id -100 marks a section header row.
        return filteredResults.get(position).id == -100 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        SportsViewHolder vh = (SportsViewHolder) holder;
        if (getItemViewType(pos) == 0) {
            // normal view
            try {
                Sports.Result result = filteredResults.get(pos);
                // This permanently rewrites result.info in the list, so a later rebind shows the
                // date title instead of "AO VIVO".
                if ("AO VIVO".equals(result.info)) {
                    result.info = dateTitle;
                }
                vh.titleView.setText(result.mandante);
                vh.subtitleView.setText(result.visitante);
                // Live matches show the localized live label in place of the info text.
                vh.timerView.setText(!result.live ? result.info :
                        vh.timerView.getContext().getString(R.string.activity_live));
                vh.competitionView.setText(result.competicao);

                // load logos
                Glide.with(vh.homeLogoView).load(baseUrl + result.logo_mandante)
                        .error(R.drawable.ic_action_sports2)
                        .placeholder(R.drawable.ic_action_sports2)
                        .into(vh.homeLogoView);
                // Both logos fall back to the same sports icon while loading and on error.
                Glide.with(vh.awayLogoView).load(baseUrl + result.logo_visitante)
                        .error(R.drawable.ic_action_sports2)
                        .placeholder(R.drawable.ic_action_sports2)
                        .into(vh.awayLogoView);
            } catch (Exception ignored) {
            }
        } else { // section view
            // Stored before formatting so that match rows bound later can use it.
            dateTitle = filteredResults.get(pos).title;
            if (dateTitle.contains("-")) {
                try {
                    // Takes the text after the first "(" and drops the final character, which is
                    // expected to be ")". With no "(", indexOf gives -1, so the text starts at 0
                    // and only the last character is cut.
                    dateTitle = dateTitle.substring(dateTitle.indexOf("(") + 1, dateTitle.length() - 1);

                    Calendar c = Calendar.getInstance();
                    // Parsed with a fixed US locale and the dd-MM-yyyy pattern.
                    SimpleDateFormat fmt = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                    c.setTime(fmt.parse(dateTitle));
                    // The weekday name comes from the default locale, giving "weekday
                    // (dd-MM-yyyy)".
                    dateTitle = c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
                            + " (" + dateTitle + ")";
                    // Capitalizes the first letter, since some locales give lowercase weekday
                    // names. On ParseException, dateTitle keeps the extracted text without its
                    // parentheses.
                    dateTitle = dateTitle.substring(0, 1).toUpperCase() + dateTitle.substring(1);
                } catch (ParseException ignored) {
                }
            }
            vh.titleView.setText(dateTitle);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder vh;
        // Type 0 inflates the match layout, and any other type inflates the text layout used for
        // dates.
        if (type == 0) {
            vh = new SportsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sport, parent, false));
        } else {
            // date
            vh = new SportsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sport_text, parent, false));
        }
        return vh;
    }

    @Override
    public Filter getFilter() {
        return new SportsFilter(this);
    }

    public void refresh() {
        // Shares the allResults reference rather than copying it, then rebinds every row.
        this.filteredResults = allResults;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(Sports.Result result);
    }
}
