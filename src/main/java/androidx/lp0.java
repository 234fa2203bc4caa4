package androidx;

import android.view.View;

import app.telrivex.R;
import app.telrivex.ui.sleep.SleepActivity;
import app.telrivex.utils.Constants;

/**
 * The sleep screen's start / stop button: stops a running timer; else the last entry of the
 * durations asks for a number of minutes, and entry n starts 15 * (n + 1) minutes.
 */
public final class lp0 implements View.OnClickListener {
    public final SleepActivity a;

    public lp0(SleepActivity activity) {
        this.a = activity;
    }

    @Override
    public final void onClick(View view) {
        int position = SleepActivity.durationSpinner.getSelectedItemPosition();
        if (a.preferences.shared.getBoolean("sleep_actived", false)) {
            if (Constants.countDownTimer != null) Constants.countDownTimer.cancel();
            a.preferences.clearSleepTimer();
            SleepActivity.timerText.setText("00:00:00");
            SleepActivity.startButton.setText(a.getString(R.string.action_init));
            SleepActivity.durationSpinner.setEnabled(true);
        } else if (position == SleepActivity.durationSpinner.getCount() - 1) {
            a.showSleepPicker();
        } else {
            a.startTimer(15 * (position + 1));
        }
    }
}
