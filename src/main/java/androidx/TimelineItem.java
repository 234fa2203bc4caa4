/*
 * Immutable triple of a media period id, the Timeline it belongs to and a window index, all set
 * once by the constructor.
 */
package androidx;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

public final class TimelineItem {
    public final MediaPeriodId mediaPeriodId;
    public final Timeline timeline;
    public final int windowIndex;

    public TimelineItem(MediaPeriodId mediaPeriodId, Timeline timeline, int windowIndex) {
        this.mediaPeriodId = mediaPeriodId;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
    }
}
