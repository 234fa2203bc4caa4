package androidx;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

/** ExoPlayer's HlsChunkSource as the playlist tracker sees it: its variants, their selection and the playlist it waits for. */
public class PlaylistChunkSource {
    public final TrackGroup trackGroup;
    public final ExoTrackSelection trackSelection;
    public PlaylistUrl expectedPlaylistUrl;
    public boolean sawExpectedPlaylistError;

    public PlaylistChunkSource(TrackGroup trackGroup, ExoTrackSelection trackSelection) {
        this.trackGroup = trackGroup;
        this.trackSelection = trackSelection;
    }
}
