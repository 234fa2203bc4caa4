package androidx;

import androidx.recyclerview.widget.RecyclerView;

import app.telrivex.utils.objects.ScoreGroup;

import java.util.List;

/**
 * The league table's rows: all of them (a), those shown after a search (b) and the orientation (d),
 * each drawn as StandingsAdapter draws a row. c is told by the search whether rows are left.
 */
public final class ip0 extends StandingsAdapter {
    public List<ScoreGroup.Result> a;
    public List<ScoreGroup.Result> b;
    public int d;
    public final VisibilityListener c;

    public ip0(VisibilityListener listener) {
        this.c = listener;
    }

    @Override
    public int getItemCount() {
        return b == null ? 0 : b.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        results = b;
        tableType = d;
        super.onBindViewHolder(holder, position);
    }
}
