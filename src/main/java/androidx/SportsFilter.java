/*
 * Filters an adapter's sports results by a text query. performFiltering normalizes the query and
 * keeps each result whose competicao, mandante, visitante or info field, normalized the same way,
 * contains it. publishResults stores the list on the adapter, tells the visibility listener
 * whether anything matched, and refreshes the list.
 */
package androidx;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import app.telrivex.utils.objects.Sports;

import java.util.ArrayList;

public class SportsFilter extends Filter {
    public final SportsAdapter adapter;

    public SportsFilter(SportsAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        final String normalizedQuery = SportsAdapter.normalize(adapter, constraint.toString());
        FilterResults results = new FilterResults();
        // Emptiness is tested on the raw constraint. An empty query publishes the adapter's full
        // list itself, not a copy.
        if (constraint.toString().isEmpty()) {
            results.values = adapter.allResults;
        } else {
            ArrayList<Sports.Result> filteredList = new ArrayList<>();
            for (Sports.Result result : adapter.allResults) {
                // A match in any one field is enough. Because the conditions are joined with ||, a
                // result matching several fields is still added only once.
                if (SportsAdapter.normalize(adapter, result.competicao).contains(normalizedQuery)
                    || SportsAdapter.normalize(adapter, result.mandante).contains(normalizedQuery)
                    || SportsAdapter.normalize(adapter, result.visitante).contains(normalizedQuery)
                    || SportsAdapter.normalize(adapter, result.info).contains(normalizedQuery)) {
                    filteredList.add(result);
                }
            }
            results.values = filteredList;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // The adapter list is replaced before the listener and the refresh, so both see the new
        // results.
        adapter.filteredResults = (ArrayList<Sports.Result>) results.values;
        // The listener gets true only when at least one result remains.
        adapter.visibilityListener.onVisibilityChanged(adapter.filteredResults.size()>0);
        adapter.notifyDataSetChanged();
    }

}
