package androidx;

/**
 * ExoPlayer's MediaPeriodInfo (package-private in 2.14.2) under the shipped name: a id, a_2 start, b content position,
 * c duration, a_3 last in its timeline period, a_4 last in the timeline.
 */
public final class MediaPeriodInfo {
    public final MediaPeriodIdWithEnd a;
    public final long a_2;
    public final long b;
    public final long c;
    public final boolean a_3;
    public final boolean a_4;

    public MediaPeriodInfo(MediaPeriodIdWithEnd id, long startPositionUs, long contentPositionUs, long durationUs, boolean isLastInTimelinePeriod, boolean isFinal) {
        this.a = id;
        this.a_2 = startPositionUs;
        this.b = contentPositionUs;
        this.c = durationUs;
        this.a_3 = isLastInTimelinePeriod;
        this.a_4 = isFinal;
    }
}
