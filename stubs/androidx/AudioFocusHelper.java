/*
 * Records each focus change; a gain restarts a waiting start, and any loss pauses the view.
 */
package androidx;

import android.media.AudioManager;

/**
 * Stand-in for ExoMedia 4's audio focus helper of VideoView, with the fields the app reads: the
 * view, whether a start waits for focus and the focus held.
 */
public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    public final VideoView videoView;
    /** A start waits for focus to come (back). */
    public boolean startRequested;
    /** The focus held: AUDIOFOCUS_GAIN (1), a loss, or 0 for none. */
    public int currentFocus;

    public AudioFocusHelper(VideoView view) {
        videoView = view;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        currentFocus = focusChange;
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN && startRequested) {
            startRequested = false;
            videoView.videoViewImpl.start();
        } else if (focusChange < 0) {
            // A passing loss pauses until the focus comes back; a lasting one gives it up.
            startRequested = focusChange != AudioManager.AUDIOFOCUS_LOSS;
            videoView.pause(startRequested);
        }
    }
}
