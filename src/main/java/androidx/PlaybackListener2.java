package androidx;

public interface PlaybackListener2 {
    void onPrepare(Media1 mSong, PlaybackState state, boolean sentient);
    void onPlay(Media1 mSong, PlaybackState state, boolean sentient);
    void onError(Media1 mSong, PlaybackState state, boolean sentient, int errorCode);
    void onStop(Media1 mSong, PlaybackState state, boolean sentient);
}
