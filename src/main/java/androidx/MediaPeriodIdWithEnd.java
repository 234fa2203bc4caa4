package androidx;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.MediaPeriodId;

/**
 * ExoPlayer's MediaPeriodId under the shipped name, in its older shape with an end position: a period uid, a_2 ad
 * group, b ad index, a_3 window sequence number, b_3 end position.
 */
public final class MediaPeriodIdWithEnd extends MediaPeriodId {
    public final Object a;
    public final int a_2;
    public final int b;
    public final long a_3;
    public final long b_3;

    public MediaPeriodIdWithEnd(Object periodUid, long windowSequenceNumber, long endPositionUs) {
        super(periodUid, windowSequenceNumber);
        a = periodUid;
        a_2 = C.INDEX_UNSET;
        b = C.INDEX_UNSET;
        a_3 = windowSequenceNumber;
        b_3 = endPositionUs;
    }

    public MediaPeriodIdWithEnd(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
        super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
        a = periodUid;
        a_2 = adGroupIndex;
        b = adIndexInAdGroup;
        a_3 = windowSequenceNumber;
        b_3 = C.TIME_UNSET;
    }

    public boolean a() {
        return isAd();
    }
}
