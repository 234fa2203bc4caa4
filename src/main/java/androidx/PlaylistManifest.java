/*
 * Pairs the master playlist with the current media playlist into one manifest value.
 */
package androidx;

public final class PlaylistManifest {
    public final MasterPlaylist masterPlaylist;
    public final MediaPlaylist mediaPlaylist;

    public PlaylistManifest(MasterPlaylist masterPlaylist, MediaPlaylist mediaPlaylist) {
        this.masterPlaylist = masterPlaylist;
        this.mediaPlaylist = mediaPlaylist;
    }
}
