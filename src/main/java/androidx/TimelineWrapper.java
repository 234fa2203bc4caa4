package androidx;

import android.util.Pair;

import com.google.android.exoplayer2.Timeline;

/** ExoPlayer's Timeline under the shipped name, with the members PeriodQueue calls; hands on to the served Timeline. */
public class TimelineWrapper {
    public static final TimelineWrapper a = new TimelineWrapper(Timeline.EMPTY);
    public final Timeline timeline;

    public TimelineWrapper(Timeline timeline) {
        this.timeline = timeline;
    }

    public int b(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    public int d(int periodIndex, TimelinePeriod period, TimelineWindow window, int repeatMode, boolean shuffleModeEnabled) {
        int next = timeline.getNextPeriodIndex(periodIndex, period.period, window.window, repeatMode, shuffleModeEnabled);
        period.set();
        window.set();
        return next;
    }

    public TimelinePeriod f(int periodIndex, TimelinePeriod period) {
        return g(periodIndex, period, false);
    }

    public TimelinePeriod g(int periodIndex, TimelinePeriod period, boolean setIds) {
        timeline.getPeriod(periodIndex, period.period, setIds);
        return period.set();
    }

    public TimelinePeriod h(Object uid, TimelinePeriod period) {
        timeline.getPeriodByUid(uid, period.period);
        return period.set();
    }

    public Pair<Object, Long> k(TimelineWindow window, TimelinePeriod period, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
        Pair<Object, Long> position = timeline.getPeriodPosition(window.window, period.period, windowIndex, windowPositionUs, defaultPositionProjectionUs);
        period.set();
        window.set();
        return position;
    }

    public TimelineWindow m(int windowIndex, TimelineWindow window) {
        timeline.getWindow(windowIndex, window.window);
        return window.set();
    }
}
