package androidx;

import com.google.android.exoplayer2.source.MediaPeriodId;

public final class PeriodId extends MediaPeriodId {
    public PeriodId(Object periodUid, long windowSequenceNumber) {
        super(periodUid, windowSequenceNumber);
    }
}
