package androidx;

import android.media.AudioManager;

/**
 * Stand-in for ExoMedia 4's audio focus helper of VideoView, with the fields the app reads: the
 * view, whether a start waits for focus and the focus held.
 */
public class tc1 implements AudioManager.OnAudioFocusChangeListener {

    public final wc1 a;
    /** A start waits for focus to come (back). */
    public boolean b;
    /** The focus held: AUDIOFOCUS_GAIN (1), a loss, or 0 for none. */
    public int d;

    public tc1(wc1 view) {
        a = view;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        d = focusChange;
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN && b) {
            b = false;
            a.a_11.start();
        } else if (focusChange < 0) {
            // A passing loss pauses until the focus comes back; a lasting one gives it up.
            b = focusChange != AudioManager.AUDIOFOCUS_LOSS;
            a.f(b);
        }
    }
}
