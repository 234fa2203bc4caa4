/*
 * Reads the NumberPicker inside the pickers layout, passes its value to startTimer and then hides
 * the keyboard; it does not check which button was pressed.
 */
package androidx;

import android.content.DialogInterface;
import android.widget.LinearLayout;

import app.telrivex.R;
import app.telrivex.ui.sleep.SleepActivity;
import app.telrivex.view.number.NumberPicker;

/**
 * The sleep picker's OK: starts the timer with the minutes chosen and closes the keyboard.
 */
public final class SleepPickerOkListener implements DialogInterface.OnClickListener {
    public final SleepActivity activity;
    public final LinearLayout pickers;

    public SleepPickerOkListener(SleepActivity activity, LinearLayout pickers) {
        this.activity = activity;
        this.pickers = pickers;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The value is read when OK is pressed, so the timer uses whatever the picker shows at
        // that moment.
        activity.startTimer(((NumberPicker) pickers.findViewById(R.id.numberPicker)).getValue());
        activity.hideKeyboard(pickers);
    }
}
