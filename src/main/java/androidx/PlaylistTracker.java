/*
 * Marker type for the object that a PlaylistMediaSource follows playlists through.
 */
package androidx;

public interface PlaylistTracker {
}
