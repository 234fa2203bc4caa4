package androidx;

import android.content.Intent;

import app.telrivex.ui.sport.SportInfoActivity;
import app.telrivex.utils.objects.Sports;

/**
 * A click on a day's match opens its detail.
 */
public final class jq0 implements SportsAdapter.OnItemClickListener {
    public final oq0 a;

    public jq0(oq0 fragment) {
        this.a = fragment;
    }

    @Override
    public final void onItemClick(Sports.Result result) {
        a.startActivity(new Intent(a.getContext(), SportInfoActivity.class).putExtra("ID", result));
    }
}
