/*
 * Playback events for a song, each with its playback state and a sentient flag; onError adds an
 * int code.
 */
package androidx;

public interface SongPlaybackListener {
    void onPrepare(Song song, PlaybackState state, boolean sentient);
    void onPlay(Song song, PlaybackState state, boolean sentient);
    void onError(Song song, PlaybackState state, boolean sentient, int errorCode);
    void onStop(Song song, PlaybackState state, boolean sentient);
}
