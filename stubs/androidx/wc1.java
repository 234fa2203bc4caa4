package androidx;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * Stand-in for ExoMedia 4's VideoView (ExoMedia is not served), with the members the app calls
 * under the names it calls: ExoPlayer 2.14.2 (through the AudioPlayer stand-in's player) fetches
 * the stream and draws it on a SurfaceView.
 */
public class wc1 extends FrameLayout {

    /** The controls; none unless they are given. */
    public VideoControlsCore a_2;
    public final AudioFocusHelper a_4 = new AudioFocusHelper(this);
    public final AudioManager a_9;
    /** The player. */
    public final QueuePlayer.MediaPlayer a_11;
    /** Whether a start asks for audio focus first. */
    public boolean d = true;
    private final QueuePlayer queue;

    public wc1(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        a_9 = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        SurfaceView surface = new SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        queue = new QueuePlayer(context);
        a_11 = queue.mediaPlayer;
        a_11.player.setVideoSurfaceView(surface);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        queue.listeners.playbackListener = listener::onPrepared;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        queue.listeners.errorListener = listener::onError;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        queue.listeners.controlListener = listener::onCompletion;
    }

    /** Sets the stream and prepares it; null clears it. */
    public void setVideoURI(Uri uri) {
        a_11.attach(uri, null);
        if (uri != null) a_11.prepare();
    }

    /** Pauses. */
    public void e() {
        f(false);
    }

    /** Pauses; unless the pause is for a passing loss of audio focus, the focus is given up. */
    public void f(boolean transientFocusLoss) {
        a_11.pause();
        setKeepScreenOn(false);
        if (!transientFocusLoss) {
            a_9.abandonAudioFocus(a_4);
            a_4.currentFocus = 0;
        }
    }

    /** Plays the stream again from its start (a live stream: from now). */
    public void h() {
        a_11.player.seekToDefaultPosition();
        a_11.prepare();
        a_11.start();
        setKeepScreenOn(true);
    }

    /** Starts playing. */
    public void i() {
        a_11.start();
        setKeepScreenOn(true);
    }

    /** Stops playing; the surface is kept either way. */
    public void j(boolean clearSurface) {
        a_11.stop();
        setKeepScreenOn(false);
    }

    /** Lets the player go for good. */
    public void cleanup() {
        a_11.release();
    }
}
