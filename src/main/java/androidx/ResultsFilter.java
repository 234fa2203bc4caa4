/*
 * A Filter for ResultsAdapter: performFiltering collects the matching rows from a copy of
 * allItems, and publishResults hands them to adapter.show.
 */
package androidx;

import android.widget.Filter;

import app.telrivex.utils.objects.Competition;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the ranking's loaded rows by title, without accents or case.
 */
public final class ResultsFilter extends Filter {
    public final ResultsAdapter adapter;

    public ResultsFilter(ResultsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String query = SearchText.normalize(constraint.toString());
        List<Competition.Result> rows = new ArrayList<>();
        // Iterates over a copy, so a change to allItems during filtering can't disturb the loop;
        // rows without a title never match.
        for (Competition.Result result : new ArrayList<>(adapter.allItems)) {
            if (result.title != null && SearchText.normalize(result.title).contains(query)) rows.add(result);
        }
        FilterResults results = new FilterResults();
        results.values = rows;
        results.count = rows.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Android's Filter calls publishResults on the UI thread, where show can redraw the list
        // and notify the visibility listener.
        adapter.show((List<Competition.Result>) results.values);
    }
}
