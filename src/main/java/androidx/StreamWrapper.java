/*
 * Holds the PlaylistChunkSource passed to its constructor.
 */
package androidx;

public class StreamWrapper {
    public final PlaylistChunkSource chunkSource;

    public StreamWrapper(PlaylistChunkSource chunkSource) {
        this.chunkSource = chunkSource;
    }
}
