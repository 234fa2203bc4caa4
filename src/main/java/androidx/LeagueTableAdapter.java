/*
 * Keeps the full and the filtered row lists for the league table. LeagueTableFilter replaces rows,
 * and each bind pushes rows and orientation into StandingsAdapter's fields before drawing.
 */
package androidx;

import androidx.recyclerview.widget.RecyclerView;

import app.telrivex.utils.objects.ScoreGroup;

import java.util.List;

/**
 * The league table's rows: all of them (allRows), those shown after a search (rows) and the
 * screen's orientation, each drawn as StandingsAdapter draws a row. visibilityListener is told by the search
 * whether rows are left.
 */
public final class LeagueTableAdapter extends StandingsAdapter {
    public List<ScoreGroup.Result> allRows;
    public List<ScoreGroup.Result> rows;
    public int screenOrientation;
    public final VisibilityListener visibilityListener;

    public LeagueTableAdapter(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    @Override
    public int getItemCount() {
        // Until something assigns rows, the list is null and the table shows zero rows.
        return rows == null ? 0 : rows.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // These are copied on every bind because StandingsAdapter draws from its own fields, so a
        // swapped rows list shows from the next bind.
        results = rows;
        orientation = screenOrientation;
        super.onBindViewHolder(holder, position);
    }
}
