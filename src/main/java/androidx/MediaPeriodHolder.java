package androidx;

import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * ExoPlayer's MediaPeriodHolder (package-private in 2.14.2) under the shipped name: a the next holder, a_10 the period
 * uid, a_11 its info, a_6 the renderer position offset; d() releases the period.
 */
public final class MediaPeriodHolder {
    public final MediaSource mediaSource;
    public final MediaPeriod mediaPeriod;
    public final Object a_10;
    public MediaPeriodInfo a_11;
    public MediaPeriodHolder a;
    public long a_6;

    public MediaPeriodHolder(MediaSource mediaSource, MediaPeriod mediaPeriod, MediaPeriodInfo info, long rendererPositionOffsetUs) {
        this.mediaSource = mediaSource;
        this.mediaPeriod = mediaPeriod;
        this.a_10 = info.a.a;
        this.a_11 = info;
        this.a_6 = rendererPositionOffsetUs;
    }

    public void d() {
        mediaSource.releasePeriod(mediaPeriod);
    }
}
