/*
 * Marker type implemented by PlaylistMediaSource.
 */
package androidx;

public interface PrimaryPlaylistObserver {
}
