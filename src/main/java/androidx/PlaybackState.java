package androidx;

/** The player state that SongPlaybackListener reports. */
public class PlaybackState {
}
