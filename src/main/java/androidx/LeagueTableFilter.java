package androidx;

import android.widget.Filter;

import app.telrivex.utils.objects.SportScore2;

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
        String query = SearchText.normalize(constraint.toString());
        List<SportScore2.Result> rows = new ArrayList<>();
        if (adapter.allRows != null) {
            for (SportScore2.Result row : adapter.allRows) {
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
        adapter.rows = (List<SportScore2.Result>) results.values;
        adapter.visibilityListener.onVisibilityChanged(!adapter.rows.isEmpty());
        adapter.notifyDataSetChanged();
    }
}
