/*
 * One node in a singly linked queue of media periods. It holds the period created by its source,
 * that period's info, and a renderer position offset that can be changed later.
 */
package androidx;

import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * ExoPlayer's MediaPeriodHolder (package-private in 2.14.2): a queued period with its info, linked to
 * the next holder; release() releases the period.
 */
public final class MediaPeriodHolder {
    public final MediaSource mediaSource;
    public final MediaPeriod mediaPeriod;
    public final Object uid;
    public MediaPeriodInfo info;
    public MediaPeriodHolder next;
    public long rendererPositionOffsetUs;

    public MediaPeriodHolder(MediaSource mediaSource, MediaPeriod mediaPeriod, MediaPeriodInfo info, long rendererPositionOffsetUs) {
        this.mediaSource = mediaSource;
        this.mediaPeriod = mediaPeriod;
        // The uid is taken from the first info's period uid and stays fixed even when info is
        // later replaced.
        this.uid = info.id.periodUid;
        this.info = info;
        this.rendererPositionOffsetUs = rendererPositionOffsetUs;
    }

    public void release() {
        // Hands the period back to the same source that was stored at construction.
        mediaSource.releasePeriod(mediaPeriod);
    }
}
