/*
 * Starts CompActivity from the fragment's context with the clicked Competition.Result under the
 * "ID" extra.
 */
package androidx;

import android.content.Intent;

import app.telrivex.ui.sport.CompActivity;
import app.telrivex.utils.objects.Competition;

/**
 * A click on a competition opens its matches.
 */
public final class CompetitionClickListener implements CompetitionAdapter.OnItemClickListener {
    public final CompetitionsFragment fragment;

    public CompetitionClickListener(CompetitionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(Competition.Result result) {
        // Passing the result as an extra requires Competition.Result to be Parcelable or
        // Serializable.
        fragment.startActivity(new Intent(fragment.getContext(), CompActivity.class).putExtra("ID", result));
    }
}
