/*
 * Opens SportInfoActivity from DayMatchesFragment when a match is tapped. The whole Sports.Result
 * goes in the ID extra, not a number. The fragment installs this listener on its adapter once the
 * list is built.
 */
package androidx;

import android.content.Intent;

import app.telrivex.ui.sport.SportInfoActivity;
import app.telrivex.utils.objects.Sports;

/**
 * A click on a day's match opens its detail.
 */
public final class DayMatchClickListener implements SportsAdapter.OnItemClickListener {
    public final DayMatchesFragment fragment;

    public DayMatchClickListener(DayMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(Sports.Result result) {
        fragment.startActivity(new Intent(fragment.getContext(), SportInfoActivity.class).putExtra("ID", result));
    }
}
