package androidx;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * Stand-in for ExoMedia 4's VideoView (ExoMedia is not served), with the members the app calls:
 * ExoPlayer 2.14.2 (through the AudioPlayer stand-in's player) fetches the stream and draws it on
 * a SurfaceView.
 */
public class VideoView extends FrameLayout {

    /** The controls; none unless they are given. */
    public VideoControlsCore videoControls;
    public final AudioFocusHelper audioFocusHelper = new AudioFocusHelper(this);
    public final AudioManager audioManager;
    /** The player. */
    public final QueuePlayer.MediaPlayer videoViewImpl;
    /** Whether a start asks for audio focus first. */
    public boolean handleAudioFocus = true;
    private final QueuePlayer queue;

    public VideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        SurfaceView surface = new SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        queue = new QueuePlayer(context);
        videoViewImpl = queue.mediaPlayer;
        videoViewImpl.player.setVideoSurfaceView(surface);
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
        videoViewImpl.attach(uri, null);
        if (uri != null) videoViewImpl.prepare();
    }

    /** Pauses. */
    public void pause() {
        pause(false);
    }

    /** Pauses; unless the pause is for a passing loss of audio focus, the focus is given up. */
    public void pause(boolean transientFocusLoss) {
        videoViewImpl.pause();
        setKeepScreenOn(false);
        if (!transientFocusLoss) {
            audioManager.abandonAudioFocus(audioFocusHelper);
            audioFocusHelper.currentFocus = 0;
        }
    }

    /** Plays the stream again from its start (a live stream: from now). */
    public void restart() {
        videoViewImpl.player.seekToDefaultPosition();
        videoViewImpl.prepare();
        videoViewImpl.start();
        setKeepScreenOn(true);
    }

    /** Starts playing. */
    public void start() {
        // Starts at once without asking for audio focus, unlike ExoMedia 4. ExoMedia's start first
        // asks through its AudioFocusHelper when handleAudioFocus is true, and does not start if
        // focus is refused.
        videoViewImpl.start();
        setKeepScreenOn(true);
    }

    /** Stops playing; the surface is kept either way. */
    public void stopPlayback(boolean clearSurface) {
        videoViewImpl.stop();
        setKeepScreenOn(false);
    }

    /** Lets the player go for good. */
    public void cleanup() {
        videoViewImpl.release();
    }
}
