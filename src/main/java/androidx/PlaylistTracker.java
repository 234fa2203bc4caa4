package androidx;

/** ExoPlayer's HlsPlaylistTracker, as DefaultPlaylistTracker is one. */
public interface PlaylistTracker {
}
