/*
 * Holds values only. MediaPeriodHolder takes its fixed uid from id.periodUid, and because every
 * field is final, changing a holder's info means replacing the whole object.
 */
package androidx;

/**
 * ExoPlayer's MediaPeriodInfo (package-private in 2.14.2): the period's id, start and content
 * positions, duration, and whether it is last in its timeline period and in the timeline.
 */
public final class MediaPeriodInfo {
    public final MediaPeriodIdWithEnd id;
    public final long startPositionUs;
    public final long contentPositionUs;
    public final long durationUs;
    public final boolean isLastInTimelinePeriod;
    public final boolean isFinal;

    public MediaPeriodInfo(MediaPeriodIdWithEnd id, long startPositionUs, long contentPositionUs, long durationUs, boolean isLastInTimelinePeriod, boolean isFinal) {
        this.id = id;
        this.startPositionUs = startPositionUs;
        this.contentPositionUs = contentPositionUs;
        this.durationUs = durationUs;
        this.isLastInTimelinePeriod = isLastInTimelinePeriod;
        this.isFinal = isFinal;
    }
}
