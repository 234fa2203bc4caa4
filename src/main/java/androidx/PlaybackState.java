package androidx;

/** The player state that PlaybackListener2 reports. */
public class PlaybackState {
}
