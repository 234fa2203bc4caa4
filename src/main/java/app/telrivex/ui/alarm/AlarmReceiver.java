/*
 * Receives the alarm broadcast, rebuilds the ScheduledDate from the intent's extras and
 * reschedules it through AlarmActivity.schedule, then opens the app. Which screens open depends on
 * Constants.mediaPlayerService. When it is null, the splash starts with the radio id. Otherwise
 * MainActivity opens directly, with PlayActivity stacked on top when a radio id is stored.
 */
package app.telrivex.ui.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.PlayerPreferences;
import androidx.ScheduledDate;

import app.telrivex.ui.main.MainActivity;
import app.telrivex.ui.player.PlayActivity;
import app.telrivex.ui.splash.SplashActivity;
import app.telrivex.utils.Constants;

/**
 * The alarm rings: it is set again for its next occurrence, and the app opens on the radio that
 * played last (or on its list, when none has played yet). Rung into a new process, the app opens
 * through its start, which hands the radio on to the list.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ScheduledDate alarm = new ScheduledDate();
        alarm.readFromIntent(intent);
        // Done first, so the next occurrence is armed before any screen opens.
        AlarmActivity.schedule(context, alarm);
        Intent main = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A radio id of 0 is treated below as "none played".
        int radio = new PlayerPreferences(context).getRadioId();
        // A receiver has no task of its own, so the started intents carry FLAG_ACTIVITY_NEW_TASK.
        // In the startActivities array, only the first intent carries it.
        if (Constants.mediaPlayerService == null) context.startActivity(new Intent(context, SplashActivity.class)
                .putExtra("ID", radio).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        else context.startActivities(radio == 0 ? new Intent[]{main}
                : new Intent[]{main, new Intent(context, PlayActivity.class).putExtra("ID", radio)});
    }
}
