/*
 * Per-stream holder pairing a track group with the track selection made on it. It also keeps the
 * playlist URL it expects next and whether a load of that URL failed.
 */
package androidx;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

public class PlaylistChunkSource {
    public final TrackGroup trackGroup;
    public final ExoTrackSelection trackSelection;
    /**
     * Null until a playlist URL is set as expected.
     */
    public PlaylistUrl expectedPlaylistUrl;
    /**
     * Starts false.
     */
    public boolean sawExpectedPlaylistError;

    public PlaylistChunkSource(TrackGroup trackGroup, ExoTrackSelection trackSelection) {
        this.trackGroup = trackGroup;
        this.trackSelection = trackSelection;
    }
}
