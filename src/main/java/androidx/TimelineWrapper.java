/*
 * Each method runs the matching call of the wrapped Timeline on the raw Period and Window inside
 * the given TimelinePeriod and TimelineWindow. It then calls set() on them so their copied fields
 * match the new fill. These are reused scratch objects, so a later call overwrites what an earlier
 * one returned.
 */
package androidx;

import android.util.Pair;

import com.google.android.exoplayer2.Timeline;

/** ExoPlayer's Timeline with the members PeriodQueue calls; hands on to the served Timeline. */
public class TimelineWrapper {
    /**
     * Shared wrapper over Timeline.EMPTY, which has no windows or periods.
     */
    public static final TimelineWrapper EMPTY = new TimelineWrapper(Timeline.EMPTY);
    public final Timeline timeline;

    public TimelineWrapper(Timeline timeline) {
        this.timeline = timeline;
    }

    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    public int getNextPeriodIndex(int periodIndex, TimelinePeriod period, TimelineWindow window, int repeatMode, boolean shuffleModeEnabled) {
        int next = timeline.getNextPeriodIndex(periodIndex, period.period, window.window, repeatMode, shuffleModeEnabled);
        period.set();
        window.set();
        return next;
    }

    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period) {
        // Passes setIds false, so the Timeline need not fill the period's uid. Use the
        // three-argument form when the uid is needed.
        return getPeriod(periodIndex, period, false);
    }

    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        timeline.getPeriod(periodIndex, period.period, setIds);
        return period.set();
    }

    public TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod period) {
        timeline.getPeriodByUid(uid, period.period);
        return period.set();
    }

    public Pair<Object, Long> getPeriodPosition(TimelineWindow window, TimelinePeriod period, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
        Pair<Object, Long> position = timeline.getPeriodPosition(window.window, period.period, windowIndex, windowPositionUs, defaultPositionProjectionUs);
        period.set();
        window.set();
        return position;
    }

    public TimelineWindow getWindow(int windowIndex, TimelineWindow window) {
        timeline.getWindow(windowIndex, window.window);
        return window.set();
    }
}
