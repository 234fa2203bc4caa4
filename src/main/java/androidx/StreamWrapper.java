package androidx;

/** ExoPlayer's HlsSampleStreamWrapper as the playlist tracker sees it: its chunk source. */
public class StreamWrapper {
    public final PlaylistChunkSource chunkSource;

    public StreamWrapper(PlaylistChunkSource chunkSource) {
        this.chunkSource = chunkSource;
    }
}
