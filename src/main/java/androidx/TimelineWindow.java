/*
 * A Timeline call fills window, then set() copies firstPeriodIndex and isDynamic. Until set()
 * runs, the two fields keep their older values.
 */
package androidx;

import com.google.android.exoplayer2.Timeline;

/** ExoPlayer's Timeline.Window with its first period index and whether it is dynamic. */
public final class TimelineWindow {
    public final Timeline.Window window = new Timeline.Window();
    public int firstPeriodIndex;
    public boolean isDynamic;

    TimelineWindow set() {
        firstPeriodIndex = window.firstPeriodIndex;
        isDynamic = window.isDynamic;
        return this;
    }
}
