/*
 * Opens SportInfoActivity from CompActivity, carrying the clicked Sports.Result as the "ID" extra.
 */
package androidx;

import android.content.Intent;

import app.telrivex.ui.sport.CompActivity;
import app.telrivex.ui.sport.SportInfoActivity;
import app.telrivex.utils.objects.Sports;

/**
 * A click on a competition's match opens its detail.
 */
public final class CompetitionMatchClickListener implements SportsAdapter.OnItemClickListener {
    public final CompActivity activity;

    public CompetitionMatchClickListener(CompActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(Sports.Result result) {
        // Sports.Result must be Parcelable or Serializable for putExtra to accept it.
        activity.startActivity(new Intent(activity, SportInfoActivity.class).putExtra("ID", result));
    }
}
