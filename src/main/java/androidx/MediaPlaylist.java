/*
 * A media playlist: its segments in order, with sequence numbers, target duration, end and
 * program-date-time flags, and protection schemes. The constructor derives the total duration from
 * the last segment.
 */
package androidx;

import com.google.android.exoplayer2.drm.DrmInitData;

import java.util.List;

public final class MediaPlaylist extends Playlist {
    public final int playlistType;
    public final long startOffsetUs;
    public final long startTimeUs;
    public final boolean hasDiscontinuitySequence;
    public final int discontinuitySequence;
    public final long mediaSequence;
    public final int version;
    public final long targetDurationUs;
    public final boolean hasEndTag;
    public final boolean hasProgramDateTime;
    public final DrmInitData protectionSchemes;
    public final List<PlaylistSegment> segments;
    public final long durationUs;

    public MediaPlaylist(int playlistType, String baseUri, List<String> tags, long startOffsetUs, long startTimeUs, boolean hasDiscontinuitySequence,
            int discontinuitySequence, long mediaSequence, int version, long targetDurationUs, boolean hasIndependentSegments, boolean hasEndTag,
            boolean hasProgramDateTime, DrmInitData protectionSchemes, List<PlaylistSegment> segments) {
        super(baseUri, tags, hasIndependentSegments);
        this.playlistType = playlistType;
        this.startOffsetUs = startOffsetUs;
        this.startTimeUs = startTimeUs;
        this.hasDiscontinuitySequence = hasDiscontinuitySequence;
        this.discontinuitySequence = discontinuitySequence;
        this.mediaSequence = mediaSequence;
        this.version = version;
        this.targetDurationUs = targetDurationUs;
        this.hasEndTag = hasEndTag;
        this.hasProgramDateTime = hasProgramDateTime;
        this.protectionSchemes = protectionSchemes;
        this.segments = segments;
        // segments must not be null, since isEmpty is called on it. Only the last segment is read,
        // so the list must already be in time order.
        PlaylistSegment last = segments.isEmpty() ? null : segments.get(segments.size() - 1);
        // The duration is the last segment's relative start plus its own duration. For example,
        // with segments starting at 0 s, 6 s and 12 s, each 6 s long, it is 12 s + 6 s = 18 s,
        // held in microseconds. An empty list gives 0.
        this.durationUs = last == null ? 0 : last.relativeStartTimeUs + last.durationUs;
    }
}
