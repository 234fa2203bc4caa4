package androidx;

import android.util.Pair;

import com.google.android.exoplayer2.Timeline;

/** ExoPlayer's Timeline under the shipped name, with the members PeriodQueue calls; hands on to the served Timeline. */
public class xk1 {
    public static final xk1 a = new xk1(Timeline.EMPTY);
    public final Timeline timeline;

    public xk1(Timeline timeline) {
        this.timeline = timeline;
    }

    public int b(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    public int d(int periodIndex, vk1 period, wk1 window, int repeatMode, boolean shuffleModeEnabled) {
        int next = timeline.getNextPeriodIndex(periodIndex, period.period, window.window, repeatMode, shuffleModeEnabled);
        period.set();
        window.set();
        return next;
    }

    public vk1 f(int periodIndex, vk1 period) {
        return g(periodIndex, period, false);
    }

    public vk1 g(int periodIndex, vk1 period, boolean setIds) {
        timeline.getPeriod(periodIndex, period.period, setIds);
        return period.set();
    }

    public vk1 h(Object uid, vk1 period) {
        timeline.getPeriodByUid(uid, period.period);
        return period.set();
    }

    public Pair<Object, Long> k(wk1 window, vk1 period, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
        Pair<Object, Long> position = timeline.getPeriodPosition(window.window, period.period, windowIndex, windowPositionUs, defaultPositionProjectionUs);
        period.set();
        window.set();
        return position;
    }

    public wk1 m(int windowIndex, wk1 window) {
        timeline.getWindow(windowIndex, window.window);
        return window.set();
    }
}
