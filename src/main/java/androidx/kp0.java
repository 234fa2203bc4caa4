package androidx;

import android.content.DialogInterface;
import android.widget.LinearLayout;

import app.telrivex.ui.sleep.SleepActivity;

/**
 * The sleep picker's Cancel: closes the keyboard.
 */
public final class kp0 implements DialogInterface.OnClickListener {
    public final SleepActivity a;
    public final LinearLayout b;

    public kp0(SleepActivity activity, LinearLayout pickers) {
        this.a = activity;
        this.b = pickers;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        a.hideKeyboard(b);
    }
}
