/*
 * A tap starts CompActivity from the sport info screen, passing the tapped Competition.Result as
 * the "ID" extra. putExtra accepts it only because the result is Parcelable or Serializable.
 */
package androidx;

import android.content.Intent;

import app.telrivex.ui.sport.CompActivity;
import app.telrivex.ui.sport.SportInfoActivity;
import app.telrivex.utils.objects.Competition;

/**
 * A click on an entry of a match's list opens that competition's matches.
 */
public final class MatchEntryClickListener implements CompetitionAdapter.OnItemClickListener {
    public final SportInfoActivity activity;

    public MatchEntryClickListener(SportInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(Competition.Result result) {
        activity.startActivity(new Intent(activity, CompActivity.class).putExtra("ID", result));
    }
}
