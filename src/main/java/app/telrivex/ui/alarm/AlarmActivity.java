/*
 * Lets the user pick an alarm time and weekdays, then saves and schedules it. onCreate reads the
 * stored date and day mask from PlayerPreferences into a ScheduledDate, moves it to its next
 * occurrence, and fills the picker and one checkbox per weekday. save builds a new ScheduledDate
 * from those views and passes it to schedule, which stores it and arms AlarmManager. save reads
 * the checkboxes by child index, so it depends on onCreate having added exactly seven boxes in bit
 * order.
 */
package app.telrivex.ui.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.PlayerPreferences;
import androidx.ScheduledDate;
import androidx.appcompat.app.AppCompatActivity;

import app.telrivex.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * The alarm: a time and the weekdays it rings on. Saving hands it to AlarmManager for its next
 * occurrence and keeps it in the preferences, so the screen shows it again. With no weekday it is a
 * one-off, which ScheduledDate puts ten years out.
 */
public class AlarmActivity extends AppCompatActivity {

    public TimePicker time;
    /**
     * Holds exactly seven CheckBox children; child i stands for bit 1 << i of the day mask, and
     * save casts each child by that index.
     */
    public LinearLayout days;
    /**
     * Shows the next ring time; it stays empty until an alarm has been stored.
     */
    public TextView next;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        time = findViewById(R.id.time);
        days = findViewById(R.id.days);
        next = findViewById(R.id.next);
        PlayerPreferences preferences = new PlayerPreferences(this);
        // Its fresh values are the fallbacks used when nothing has been stored yet.
        ScheduledDate alarm = new ScheduledDate();
        alarm.date = preferences.shared.getLong("alarm_date", alarm.date);
        alarm.days = preferences.shared.getInt("alarm_days", alarm.days);
        // The stored date may lie in the past, so it is moved forward before its hour and minute
        // fill the picker.
        alarm.resetToNextOccurrence();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.date);
        time.setIs24HourView(DateFormat.is24HourFormat(this));
        time.setCurrentHour(at.get(Calendar.HOUR_OF_DAY));
        time.setCurrentMinute(at.get(Calendar.MINUTE));
        // getWeekdays puts Sunday at index 1 and Saturday at index 7, and leaves index 0 empty.
        String[] names = new DateFormatSymbols().getWeekdays();
        // Monday first, as the bits of ScheduledDate.days
        for (int day = 0; day < 7; day++) {
            CheckBox box = new CheckBox(this);
            // Maps the bit index onto that array: day 0 gives (1 % 7) + 1 = 2, Monday, and day 6
            // gives (7 % 7) + 1 = 1, Sunday.
            box.setText(names[(day + 1) % 7 + 1]);
            box.setChecked((alarm.days & (1 << day)) != 0);
            days.addView(box);
        }
        // The next time is shown only for an alarm that has been stored, not for the defaults.
        if (preferences.shared.contains("alarm_date")) showNext(alarm);
        findViewById(R.id.save).setOnClickListener(v -> save());
    }

    public void save() {
        ScheduledDate alarm = new ScheduledDate();
        // Starts from now, so the alarm falls on today until resetToNextOccurrence moves it
        // forward.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, time.getCurrentHour());
        at.set(Calendar.MINUTE, time.getCurrentMinute());
        // Seconds and milliseconds are zeroed so the alarm rings on the minute.
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        alarm.date = at.getTimeInMillis();
        // The mask is rebuilt from the boxes. With none checked it stays 0.
        alarm.days = 0;
        for (int day = 0; day < 7; day++)
            if (((CheckBox) days.getChildAt(day)).isChecked()) alarm.days |= 1 << day;
        alarm.resetToNextOccurrence();
        schedule(this, alarm);
        showNext(alarm);
    }

    private void showNext(ScheduledDate alarm) {
        next.setText(getString(R.string.alarm_next, DateFormat.getLongDateFormat(this).format(alarm.nextTriggerTime)
                + " " + DateFormat.getTimeFormat(this).format(alarm.nextTriggerTime)));
    }

    /**
     * Keeps the alarm and has AlarmManager send it to AlarmReceiver at its next occurrence,
     * replacing the one set before.
     */
    public static void schedule(Context context, ScheduledDate alarm) {
        // The alarm is stored before it is armed, so the screen can read it back later.
        new PlayerPreferences(context).editor.putLong("alarm_date", alarm.date).putInt("alarm_days", alarm.days).apply();
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent, so
        // each new alarm replaces the pending one instead of adding another.
        Intent intent = new Intent(context, AlarmReceiver.class);
        alarm.writeToIntent(intent);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, alarm.nextTriggerTime,
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
