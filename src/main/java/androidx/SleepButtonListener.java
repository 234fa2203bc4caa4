/*
 * Toggles the sleep timer based on the shared preference flag. A running timer is cancelled, its
 * saved state cleared and the screen reset. Otherwise the chosen duration entry decides between
 * opening the picker and starting a fixed duration.
 */
package androidx;

import android.view.View;

import app.telrivex.R;
import app.telrivex.ui.sleep.SleepActivity;
import app.telrivex.utils.Constants;

/**
 * The sleep screen's start / stop button: stops a running timer; else the last entry of the
 * durations asks for a number of minutes, and entry n starts 15 * (n + 1) minutes.
 */
public final class SleepButtonListener implements View.OnClickListener {
    public final SleepActivity activity;

    public SleepButtonListener(SleepActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int position = SleepActivity.durationSpinner.getSelectedItemPosition();
        if (activity.preferences.shared.getBoolean("sleep_actived", false)) {
            // The timer is shared through Constants and may be null, so it is checked before
            // cancelling.
            if (Constants.countDownTimer != null) Constants.countDownTimer.cancel();
            activity.preferences.clearSleepTimer();
            SleepActivity.timerText.setText("00:00:00");
            SleepActivity.startButton.setText(activity.getString(R.string.action_init));
            SleepActivity.durationSpinner.setEnabled(true);
        } else if (position == SleepActivity.durationSpinner.getCount() - 1) {
            activity.showSleepPicker();
        } else {
            // For example, entry 0 starts 15 minutes and entry 3 starts 60.
            activity.startTimer(15 * (position + 1));
        }
    }
}
