package app.telrivex.ui.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.BannerAds;
import androidx.ScheduledDate;

import app.telrivex.ui.main.MainActivity;
import app.telrivex.ui.player.PlayActivity;

/**
 * The alarm rings: it is set again for its next occurrence, and the app opens on the radio that
 * played last (or on its list, when none has played yet).
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ScheduledDate alarm = new ScheduledDate();
        alarm.readFromIntent(intent);
        AlarmActivity.schedule(context, alarm);
        Intent main = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int radio = new BannerAds(context).getRadioId();
        context.startActivities(radio == 0 ? new Intent[]{main}
                : new Intent[]{main, new Intent(context, PlayActivity.class).putExtra("ID", radio)});
    }
}
