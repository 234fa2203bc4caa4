package androidx;

/** ExoPlayer's HlsPlaylistTracker.PrimaryPlaylistListener: told when the primary playlist is refreshed. */
public interface PrimaryPlaylistObserver {
}
