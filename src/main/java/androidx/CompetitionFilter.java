/*
 * Matches every competition title against the query on Filter's worker thread, after passing both
 * through the adapter's normalize. The matches are then swapped in on the UI thread, which also
 * reports whether any remain.
 */
package androidx;

import android.widget.Filter;

import app.telrivex.utils.objects.Competition;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the competitions whose title holds the query, accents and case aside.
 */
public class CompetitionFilter extends Filter {
    public final CompetitionAdapter adapter;

    public CompetitionFilter(CompetitionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String query = CompetitionAdapter.normalize(adapter, constraint.toString());
        List<Competition.Result> found = new ArrayList<>();
        // Scans allResults, the full list, so each query filters from scratch rather than
        // narrowing the previous matches.
        for (Competition.Result result : adapter.allResults) {
            if (CompetitionAdapter.normalize(adapter, result.title).contains(query)) {
                found.add(result);
            }
        }
        FilterResults results = new FilterResults();
        results.values = found;
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        adapter.results = (List<Competition.Result>) results.values;
        // Passes true when at least one match remains and false for zero matches.
        adapter.visibilityListener.onVisibilityChanged(adapter.results.size() > 0);
        adapter.notifyDataSetChanged();
    }
}
