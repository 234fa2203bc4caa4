/*
 * Tests the alarm screen and AlarmReceiver on Robolectric's shadows of AlarmManager and the
 * activity stack. The first test saves an alarm through the screen and reads the scheduled
 * PendingIntent back, then reopens the screen to see it restored. The second broadcasts a rung
 * alarm straight to the receiver while the service is running. The third fires the saved alarm
 * after clearing the app's static state, then walks splash, main and the radio screen as the
 * system would launch them. Shared preferences carry the last radio id from the alarm to the
 * screens it opens.
 */
package app.telrivex.ui.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.ScheduledDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAudioTrack;

import java.util.Calendar;

import app.telrivex.R;
import app.telrivex.Screens;
import app.telrivex.ui.main.MainActivity;
import app.telrivex.service.media.MediaPlayerService;
import app.telrivex.ui.player.PlayActivity;
import app.telrivex.ui.splash.SplashActivity;
import app.telrivex.utils.Constants;
import standin.StandInServer;

/**
 * The alarm: saved for its next weekday; ringing, it opens the last radio and is set again, into a
 * new process through the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AlarmScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the app's AlarmManager; it holds every alarm the code under test schedules during
     * a test.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    @After
    public void endTheRadio() {
        // Only the third test adds the listener; removing it after every test keeps a live audio
        // output from carrying into later tests.
        ShadowAudioTrack.removeAudioDataListener(Screens.LIVE_OUTPUT);
    }

    @Test
    public void savesAnAlarmForTheNextMatchingDay() throws Exception {
        AlarmActivity screen = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        // Expected trigger: two days from now at 06:45:00.000. The weekday chosen below is that
        // day, so the next matching day is never today.
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.DATE, 2);
        expected.set(Calendar.HOUR_OF_DAY, 6);
        expected.set(Calendar.MINUTE, 45);
        expected.set(Calendar.SECOND, 0);
        expected.set(Calendar.MILLISECOND, 0);
        // Maps Calendar's DAY_OF_WEEK (Sunday 1 to Saturday 7) onto the screen's order starting at
        // Monday: Monday 2 gives (2+5)%7 = 0 and Sunday 1 gives 6.
        int day = (expected.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        TimePicker time = screen.findViewById(R.id.time);
        time.setCurrentHour(6);
        time.setCurrentMinute(45);
        LinearLayout days = screen.findViewById(R.id.days);
        assertEquals("Monday", ((CheckBox) days.getChildAt(0)).getText().toString());
        // Exactly one box is checked, so the saved day mask is the single bit 1 << day.
        for (int i = 0; i < 7; i++) ((CheckBox) days.getChildAt(i)).setChecked(i == day);
        screen.findViewById(R.id.save).performClick();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // Compared to the millisecond, so the saved alarm must have zero seconds and milliseconds.
        assertEquals(expected.getTimeInMillis(), alarm.getTriggerAtMs());
        // The PendingIntent's saved intent shows which component receives the alarm and what it
        // carries.
        Intent sent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), sent.getComponent().getClassName());
        // Days are a bitmask indexed from Monday; with day 2 (Wednesday) the extra is 1 << 2 = 4.
        assertEquals(1 << day, sent.getIntExtra("app.telrivex.days", 0));

        // A fresh screen must read the saved alarm back into its time picker and day boxes.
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
        Robolectric.buildService(MediaPlayerService.class).create(); // the app's process is running
        ScheduledDate rung = new ScheduledDate();
        // One second in the past, so the alarm has just rung.
        rung.date = System.currentTimeMillis() - 1000;
        // 0x7F sets all seven day bits, so the next ring is the next day.
        rung.days = 0x7F;
        Intent intent = new Intent(app, AlarmReceiver.class);
        rung.writeToIntent(intent);
        // commit writes synchronously, so the receiver reads radio id 3 when the broadcast is
        // delivered.
        app.getSharedPreferences("app.telrivex_preferences", Context.MODE_PRIVATE).edit().putInt("radio_id", 3).commit();
        app.sendBroadcast(intent);
        // The broadcast is delivered on the main looper; idling runs the receiver.
        shadowOf(Looper.getMainLooper()).idle();

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTimeInMillis(rung.date);
        tomorrow.add(Calendar.DATE, 1);
        // With every day set, the alarm comes back exactly one calendar day after the time it
        // rang.
        assertEquals(tomorrow.getTimeInMillis(), alarms.getNextScheduledAlarm().getTriggerAtMs());
        // The first start popped is the radio screen with id 3, the next is the main list.
        Intent radio = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), radio.getComponent().getClassName());
        assertEquals(3, radio.getIntExtra("ID", 0));
        assertEquals("over the list", MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // With no saved radio, only the main list starts, and no further start is recorded.
        app.getSharedPreferences("app.telrivex_preferences", Context.MODE_PRIVATE).edit().remove("radio_id").commit();
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull("with no radio played yet, the list", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void rungIntoANewProcessTheAlarmOpensTheAppThroughItsStartAndPlaysTheLastRadio() throws Exception {
        // The radio screen loads its station from the server, and LIVE_OUTPUT keeps playback going
        // so isPlaying can become true.
        StandInServer.start();
        ShadowAudioTrack.addAudioDataListener(Screens.LIVE_OUTPUT);
        app.getSharedPreferences("app.telrivex_preferences", Context.MODE_PRIVATE).edit().putInt("radio_id", 1).commit();
        AlarmActivity screen = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        // All days are checked, so the alarm repeats whatever today's weekday is.
        for (int i = 0; i < 7; i++) ((CheckBox) screen.days.getChildAt(i)).setChecked(true);
        screen.findViewById(R.id.save).performClick();
        // peek, unlike get, leaves the alarm in the schedule, so it can be fired below and
        // compared afterwards.
        ShadowAlarmManager.ScheduledAlarm set = alarms.peekNextScheduledAlarm();
        // Clearing the static database and service handles makes the app look like a fresh process
        // woken by the alarm.
        Constants.database = null;
        Constants.mediaPlayerService = null;

        alarms.fireAlarm(set);
        shadowOf(Looper.getMainLooper()).idle();
        // The fired alarm was not yet due, so the alarm set again is a new entry with the same
        // trigger time.
        assertNotSame("set again", set, alarms.peekNextScheduledAlarm());
        assertEquals(set.getTriggerAtMs(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
        // With the static state gone, the receiver goes through the splash screen rather than
        // opening the radio directly.
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals("the app's start", SplashActivity.class.getName(), start.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, start).setup().get();
        Screens.waitFor(splash::isFinishing, 10000);
        // Registered before main is created, since main binds the service.
        ServiceController<MediaPlayerService> player = Screens.playerService();
        // Main must have been started by the splash screen; it then starts the radio screen,
        // followed below.
        MainActivity main = Screens.follow(splash, MainActivity.class);
        // Main started the service; it is created with that recorded intent and given one start
        // command.
        MediaPlayerService service = player.withIntent(shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        PlayActivity radio = Screens.follow(main, PlayActivity.class);
        Screens.runClockUntil(service::isPlaying);
        Screens.draw(radio, "alarm_radio");
        assertEquals("Rádio Aurora FM", ((TextView) radio.findViewById(R.id.title)).getText().toString());
        assertTrue(service.isPlaying());
    }
}
