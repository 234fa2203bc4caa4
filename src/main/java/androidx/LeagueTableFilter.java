/*
 * Filters the adapter's allRows by team name on Filter's worker thread. It then publishes the
 * matches on the UI thread, tells the visibility listener whether any remain, and refreshes the
 * table.
 */
package androidx;

import android.widget.Filter;

import app.telrivex.utils.objects.ScoreGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The league table's search: keeps the rows whose team name holds the query, accents and case aside.
 */
public final class LeagueTableFilter extends Filter {
    public final LeagueTableAdapter adapter;

    public LeagueTableFilter(LeagueTableAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // The query and each name pass through the same SearchText.normalize, so both are compared
        // in one form.
        String query = SearchText.normalize(constraint.toString());
        List<ScoreGroup.Result> rows = new ArrayList<>();
        if (adapter.allRows != null) {
            for (ScoreGroup.Result row : adapter.allRows) {
                // Rows with a null nome_popular are dropped and can never match.
                if (row.nome_popular != null && SearchText.normalize(row.nome_popular).contains(query)) rows.add(row);
            }
        }
        FilterResults results = new FilterResults();
        results.values = rows;
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.rows = (List<ScoreGroup.Result>) results.values;
        // rows is never null here, because performFiltering always returns a list, even when
        // allRows is null.
        adapter.visibilityListener.onVisibilityChanged(!adapter.rows.isEmpty());
        adapter.notifyDataSetChanged();
    }
}
