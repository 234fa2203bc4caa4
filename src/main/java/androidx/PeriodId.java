package androidx;

import com.google.android.exoplayer2.source.MediaPeriodId;

/** The media period that a MediaEventDispatcher's events are about (ExoPlayer's MediaPeriodId). */
public final class PeriodId extends MediaPeriodId {
    public PeriodId(Object periodUid, long windowSequenceNumber) {
        super(periodUid, windowSequenceNumber);
    }
}
