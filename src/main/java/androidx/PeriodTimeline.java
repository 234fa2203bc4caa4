/*
 * Wraps one single-period timeline and forwards every timeline query to it. The caller's window
 * and period times and flags pass through unchanged, and the timeline has no manifest.
 */
package androidx;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.ForwardingTimeline;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;

public final class PeriodTimeline extends ForwardingTimeline {
    public PeriodTimeline(long presentationStartTimeMs, long windowStartTimeMs, long periodDurationUs, long windowDurationUs, long windowPositionInPeriodUs,
            long windowDefaultStartPositionUs, boolean isSeekable, boolean isDynamic, Object tag) {
        // C.TIME_UNSET goes in the elapsed-realtime epoch offset slot, so no wall-clock offset is
        // known. isDynamic is passed twice and fills the live flag too, so a dynamic window is
        // always reported as live.
        super(new SinglePeriodTimeline(presentationStartTimeMs, windowStartTimeMs, C.TIME_UNSET, periodDurationUs, windowDurationUs, windowPositionInPeriodUs,
                windowDefaultStartPositionUs, isSeekable, isDynamic, isDynamic, null, tag));
    }
}
