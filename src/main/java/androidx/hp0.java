package androidx;

import android.widget.Filter;

import app.telrivex.utils.objects.ScoreGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The league table's search: keeps the rows whose team name holds the query, accents and case aside.
 */
public final class hp0 extends Filter {
    public final ip0 a;

    public hp0(ip0 adapter) {
        this.a = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String query = SearchText.normalize(constraint.toString());
        List<ScoreGroup.Result> rows = new ArrayList<>();
        if (a.a != null) {
            for (ScoreGroup.Result row : a.a) {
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
        a.b = (List<ScoreGroup.Result>) results.values;
        a.c.onVisibilityChanged(!a.b.isEmpty());
        a.notifyDataSetChanged();
    }
}
