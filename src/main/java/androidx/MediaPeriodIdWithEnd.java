/*
 * Adds endPositionUs to MediaPeriodId. The content constructor stores the given end, while the ad
 * constructor, which takes ad group and ad index, leaves the end as C.TIME_UNSET.
 */
package androidx;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.MediaPeriodId;

/**
 * ExoPlayer's MediaPeriodId in its older shape with an end position: the served id's period uid,
 * ad group, ad index and window sequence number, and endPositionUs.
 */
public final class MediaPeriodIdWithEnd extends MediaPeriodId {
    public final long endPositionUs;

    public MediaPeriodIdWithEnd(Object periodUid, long windowSequenceNumber, long endPositionUs) {
        super(periodUid, windowSequenceNumber);
        this.endPositionUs = endPositionUs;
    }

    public MediaPeriodIdWithEnd(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
        super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
        endPositionUs = C.TIME_UNSET;
    }
}
