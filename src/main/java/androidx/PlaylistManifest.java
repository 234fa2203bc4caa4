package androidx;

/** ExoPlayer's HlsManifest: the master playlist and the primary media playlist. */
public final class PlaylistManifest {
    public final MasterPlaylist masterPlaylist;
    public final MediaPlaylist mediaPlaylist;

    public PlaylistManifest(MasterPlaylist masterPlaylist, MediaPlaylist mediaPlaylist) {
        this.masterPlaylist = masterPlaylist;
        this.mediaPlaylist = mediaPlaylist;
    }
}
