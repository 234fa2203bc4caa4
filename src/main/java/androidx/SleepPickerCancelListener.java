/*
 * Dialog button handler that only hides the keyboard from the picker layout and leaves the timer
 * untouched; it does not check which button was pressed.
 */
package androidx;

import android.content.DialogInterface;
import android.widget.LinearLayout;

import app.telrivex.ui.sleep.SleepActivity;

/**
 * The sleep picker's Cancel: closes the keyboard.
 */
public final class SleepPickerCancelListener implements DialogInterface.OnClickListener {
    public final SleepActivity activity;
    public final LinearLayout pickers;

    public SleepPickerCancelListener(SleepActivity activity, LinearLayout pickers) {
        this.activity = activity;
        this.pickers = pickers;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.hideKeyboard(pickers);
    }
}
