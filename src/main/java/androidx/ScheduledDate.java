package androidx;

import android.content.Intent;

import java.util.Calendar;

/**
 * Represents an event that should occur on a given date, recurring based on a series of flags indicating which days of the week it should trigger.
 */
public class ScheduledDate implements Comparable {
    public long    id;           // ID (used when serializing)
    public String  result;
    public long    date;         // Date of next occurrence
    public boolean scale;        // Apply scaling?
    public int     days;         // Days to run on (bitmask starting with Monday)
    public long    nextTriggerTime; // Time of next occurrence

    /**
     * Defaults to every day of the week: 0x7F sets bits 0 to 6.
     */
    public ScheduledDate() {
        id     = 0;
        result = "";
        date   = System.currentTimeMillis();
        scale  = true;
        days   = 0x7F;

        resetToNextOccurrence();
    }

    public void readFromIntent(Intent i) {
        id     = i.getLongExtra("app.telrivex.id", 0);
        result = i.getExtras().getString("app.telrivex.result", "");
        date   = i.getLongExtra("app.telrivex.date", 0);
        scale  = i.getBooleanExtra("app.telrivex.scale", true);
        // A missing days extra reads as 0, which makes the event one-off, unlike the constructor's
        // 0x7F default.
        days   = i.getIntExtra("app.telrivex.days", 0);

        resetToNextOccurrence();
    }

    public void writeToIntent(Intent i) {
        i.putExtra("app.telrivex.id", id);
        i.putExtra("app.telrivex.result", result);
        i.putExtra("app.telrivex.date", date);
        i.putExtra("app.telrivex.scale", scale);
        i.putExtra("app.telrivex.days", days);
    }

    /**
     * Sets the next trigger time to the next occurrence from date and bitmask.
     * The time of day of date is kept.
     *
     * This method also handles the case when days is not set, meaning this date should only occur once.
     * In that case the next trigger time is set ten years from now.
     */
    public void resetToNextOccurrence() {
        Calendar today     = Calendar.getInstance();
        Calendar eventDate = Calendar.getInstance();

        eventDate.setTimeInMillis(date);
        // Whatever day date held is replaced by today's, so the search below always starts from
        // today.
        eventDate.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));

        if (days == 0) {      // One-off event; set a date ten years from now
            eventDate.add(Calendar.YEAR, 10);
        } else {              // Recurring event; advance date to the next occurrence
            // days needs at least one of bits 0–6 set. Then this ends within eight passes, since
            // today's time may already be past.
            for (;;) {
                int dayOfWeek = eventDate.get(Calendar.DAY_OF_WEEK);
                // e.g. Sunday (1) gives 6, Monday (2) gives 0, Saturday (7) gives 5.
                int dayOfWeekMonday = (dayOfWeek + 5) % 7;      // Shift to Monday = 0 (instead of Sunday = 1)
                            
                // Strictly greater, so an occurrence exactly at now moves to a later day.
                if (eventDate.getTimeInMillis() > today.getTimeInMillis()       // Event date must be > now
                      && (days & (1 << dayOfWeekMonday)) > 0)                   // Event must trigger on this day
                    break;

                eventDate.add(Calendar.DATE, 1);
            }
        }

        date = eventDate.getTimeInMillis();
        // After this, nextTriggerTime always equals date.
        nextTriggerTime = date;
    }

    // Implement Comparable interface (compare by next trigger date)
    @Override
    public int compareTo(Object o) {
        ScheduledDate o1 = this;
        ScheduledDate o2 = (ScheduledDate)o;
        // Long.compare avoids the overflow an int-cast subtraction could hit. A non-ScheduledDate
        // argument throws ClassCastException.
        return o1 == o2 ? 0 : Long.compare(o1.nextTriggerTime, o2.nextTriggerTime);
    }
}
