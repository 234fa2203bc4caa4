/*
 * Builds the ranking key from the given month and media-type spinners and from the activity's
 * country, state and region spinners. It then opens RadiosActivity with that key as ID and with a
 * title.
 */
package androidx;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import app.telrivex.ui.statistics.RadiosActivity;
import app.telrivex.ui.statistics.StatisticsActivity;
import app.telrivex.utils.objects.Country;
import app.telrivex.utils.objects.Date;

/**
 * Opens the ranking of the chosen filters. Its ID joins the month's id, the media type's position and
 * the ids of the country, state and region (0 for "all") with "_", e.g. 2026_11_1_33_4_0.
 */
public final class SearchButtonListener implements View.OnClickListener {
    public final StatisticsActivity activity;
    public final Spinner typeSpinner;
    public final Spinner dateSpinner;

    public SearchButtonListener(StatisticsActivity activity, Spinner typeSpinner, Spinner dateSpinner) {
        this.activity = activity;
        this.typeSpinner = typeSpinner;
        this.dateSpinner = dateSpinner;
    }

    @Override
    public void onClick(View view) {
        Date date = (Date) dateSpinner.getSelectedItem();
        // The media type contributes its position, not its label; for example, position 2 with
        // country 33, state 4 and region 0 gives the month id followed by _2_33_4_0.
        String id = date.id + "_" + typeSpinner.getSelectedItemPosition()
                + "_" + ((Country) activity.countrySpinner.getSelectedItem()).id
                + "_" + ((Country) activity.stateSpinner.getSelectedItem()).id
                + "_" + ((Country) activity.regionSpinner.getSelectedItem()).id;
        // The title joins the type's label (its toString) and the month title with a middle dot.
        activity.startActivity(new Intent(activity, RadiosActivity.class).putExtra("ID", id)
                .putExtra("TITLE", typeSpinner.getSelectedItem() + " · " + date.title));
    }
}
