/*
 * One media segment's timing as copied from a parsed HLS media playlist.
 */
package androidx;

public final class PlaylistSegment {
    public final long durationUs;
    /**
     * Counts discontinuities relative to the playlist's discontinuity sequence.
     */
    public final int relativeDiscontinuitySequence;
    public final long relativeStartTimeUs;

    public PlaylistSegment(long durationUs, int relativeDiscontinuitySequence, long relativeStartTimeUs) {
        this.durationUs = durationUs;
        this.relativeDiscontinuitySequence = relativeDiscontinuitySequence;
        this.relativeStartTimeUs = relativeStartTimeUs;
    }
}
