package app.telrivex.ui.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.ScheduledDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import app.telrivex.R;
import app.telrivex.Screens;
import app.telrivex.ui.main.MainActivity;
import app.telrivex.ui.player.PlayActivity;

/** The alarm: saved for its next weekday; ringing, it opens the last radio and is set again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AlarmScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void savesAnAlarmForTheNextMatchingDay() throws Exception {
        AlarmActivity screen = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.DATE, 2);
        expected.set(Calendar.HOUR_OF_DAY, 6);
        expected.set(Calendar.MINUTE, 45);
        expected.set(Calendar.SECOND, 0);
        expected.set(Calendar.MILLISECOND, 0);
        int day = (expected.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        TimePicker time = screen.findViewById(R.id.time);
        time.setCurrentHour(6);
        time.setCurrentMinute(45);
        LinearLayout days = screen.findViewById(R.id.days);
        assertEquals("Monday", ((CheckBox) days.getChildAt(0)).getText().toString());
        for (int i = 0; i < 7; i++) ((CheckBox) days.getChildAt(i)).setChecked(i == day);
        screen.findViewById(R.id.save).performClick();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(expected.getTimeInMillis(), alarm.getTriggerAtMs());
        Intent sent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), sent.getComponent().getClassName());
        assertEquals(1 << day, sent.getIntExtra("app.telrivex.days", 0));

        AlarmActivity again = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        Screens.draw(again, "alarm");
        TimePicker shown = again.findViewById(R.id.time);
        assertEquals(6, (int) shown.getCurrentHour());
        assertEquals(45, (int) shown.getCurrentMinute());
        LinearLayout shownDays = again.findViewById(R.id.days);
        for (int i = 0; i < 7; i++) assertEquals(i == day, ((CheckBox) shownDays.getChildAt(i)).isChecked());
    }

    @Test
    public void aRingingAlarmOpensTheLastRadioAndComesBackTomorrow() throws Exception {
        ScheduledDate rung = new ScheduledDate();
        rung.date = System.currentTimeMillis() - 1000;
        rung.days = 0x7F;
        Intent intent = new Intent(app, AlarmReceiver.class);
        rung.writeToIntent(intent);
        app.getSharedPreferences("app.telrivex_preferences", Context.MODE_PRIVATE).edit().putInt("radio_id", 3).commit();
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTimeInMillis(rung.date);
        tomorrow.add(Calendar.DATE, 1);
        assertEquals(tomorrow.getTimeInMillis(), alarms.getNextScheduledAlarm().getTriggerAtMs());
        Intent radio = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), radio.getComponent().getClassName());
        assertEquals(3, radio.getIntExtra("ID", 0));
        assertEquals("over the list", MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        app.getSharedPreferences("app.telrivex_preferences", Context.MODE_PRIVATE).edit().remove("radio_id").commit();
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull("with no radio played yet, the list", shadowOf(app).getNextStartedActivity());
    }
}
