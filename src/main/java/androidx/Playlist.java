package androidx;

import java.util.List;

/** An HLS playlist (ExoPlayer's HlsPlaylist) in the model the shipped tracker reads. */
public abstract class Playlist {
    public final String baseUri;
    public final List<String> tags;
    public final boolean hasIndependentSegments;

    protected Playlist(String baseUri, List<String> tags, boolean hasIndependentSegments) {
        this.baseUri = baseUri;
        this.tags = tags;
        this.hasIndependentSegments = hasIndependentSegments;
    }
}
