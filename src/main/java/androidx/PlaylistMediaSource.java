/*
 * Media source that follows playlists through its tracker. It keeps the latest timeline and
 * manifest handed to it.
 */
package androidx;

import com.google.android.exoplayer2.Timeline;

public class PlaylistMediaSource implements PrimaryPlaylistObserver {
    public final PlaylistTracker playlistTracker;
    public final Object tag;
    public Timeline timeline;
    public Object manifest;

    public PlaylistMediaSource(PlaylistTracker playlistTracker, Object tag) {
        this.playlistTracker = playlistTracker;
        this.tag = tag;
    }

    /**
     * Each call replaces the stored timeline and manifest. Both stay null until the first call.
     */
    public void refreshSourceInfo(Timeline timeline, Object manifest) {
        this.timeline = timeline;
        this.manifest = manifest;
    }
}
