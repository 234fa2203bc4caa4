package androidx;

import android.content.Intent;

import app.telrivex.ui.sport.CompActivity;
import app.telrivex.ui.sport.SportInfoActivity;
import app.telrivex.utils.objects.Sports;

/**
 * A click on a competition's match opens its detail.
 */
public final class tp0 implements SportsAdapter.OnItemClickListener {
    public final CompActivity a;

    public tp0(CompActivity activity) {
        this.a = activity;
    }

    @Override
    public final void onItemClick(Sports.Result result) {
        a.startActivity(new Intent(a, SportInfoActivity.class).putExtra("ID", result));
    }
}
