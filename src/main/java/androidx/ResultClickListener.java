/*
 * Opens PlayActivity from the ranking screen and passes the clicked row's id as the ID extra; the
 * same activity builds the intent and starts it.
 */
package androidx;

import android.content.Intent;

import app.telrivex.ui.player.PlayActivity;
import app.telrivex.ui.statistics.RadiosActivity;
import app.telrivex.utils.objects.Competition;

/**
 * A ranking row clicked: its radio opens in the player screen.
 */
public final class ResultClickListener {
    public final RadiosActivity activity;

    public ResultClickListener(RadiosActivity activity) {
        this.activity = activity;
    }

    public void open(Competition.Result result) {
        activity.startActivity(new Intent(activity, PlayActivity.class).putExtra("ID", result.id));
    }
}
