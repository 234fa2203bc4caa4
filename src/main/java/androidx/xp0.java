package androidx;

import android.content.Intent;

import app.telrivex.ui.sport.CompActivity;
import app.telrivex.ui.sport.SportInfoActivity;
import app.telrivex.utils.objects.Competition;

/**
 * A click on an entry of a match's list opens that competition's matches.
 */
public final class xp0 implements CompetitionAdapter.OnItemClickListener {
    public final SportInfoActivity a;

    public xp0(SportInfoActivity activity) {
        this.a = activity;
    }

    @Override
    public final void onItemClick(Competition.Result result) {
        a.startActivity(new Intent(a, CompActivity.class).putExtra("ID", result));
    }
}
