package androidx;

import android.content.DialogInterface;
import android.widget.LinearLayout;

import app.telrivex.R;
import app.telrivex.ui.sleep.SleepActivity;
import app.telrivex.view.number.NumberPicker;

/**
 * The sleep picker's OK: starts the timer with the minutes chosen and closes the keyboard.
 */
public final class mp0 implements DialogInterface.OnClickListener {
    public final SleepActivity a;
    public final LinearLayout b;

    public mp0(SleepActivity activity, LinearLayout pickers) {
        this.a = activity;
        this.b = pickers;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        a.startTimer(((NumberPicker) b.findViewById(R.id.numberPicker)).getValue());
        a.hideKeyboard(b);
    }
}
