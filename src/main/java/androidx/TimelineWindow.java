package androidx;

import com.google.android.exoplayer2.Timeline;

/** ExoPlayer's Timeline.Window under the shipped name: a is its first period index, a_4 whether it is dynamic. */
public final class TimelineWindow {
    public final Timeline.Window window = new Timeline.Window();
    public int a;
    public boolean a_4;

    TimelineWindow set() {
        a = window.firstPeriodIndex;
        a_4 = window.isDynamic;
        return this;
    }
}
