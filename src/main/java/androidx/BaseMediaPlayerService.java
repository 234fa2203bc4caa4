/*
 * Base for the playback Service, which leaves startStream and stopPlayback to subclasses.
 * restartStream and stop call those hooks. setState reads isPlaying and userStopped to choose
 * which screen callback to fire. playbackAction builds PendingIntents that send play, pause or
 * stop back to this same service class. PlaybackManager is an inner class and reads the enclosing
 * service's mediaUrl when a Cast player takes over.
 */
package androidx;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.session.MediaSessionManager;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * State and helpers of the playback service: the player, the screen it reports to, audio focus, the
 * media session state and the notification's actions.
 */
public abstract class BaseMediaPlayerService extends Service implements AudioManager.OnAudioFocusChangeListener {

    public QueuePlayer player;
    public IMediaActivity uiCallback;
    public String mediaUrl;
    /**
     * Of these flags, only userStopped is read in this class, by setState.
     */
    public boolean serviceInCall, wasPlaying, userStopped;
    public TelephonyManager telephonyManager;
    public PhoneStateListener phoneStateListener;
    public BroadcastReceiver noisyReceiver;
    public AudioManager audioManager;
    public Bitmap largeIcon;
    public String appName;
    public String channelId = "player";
    public MediaSessionManager mediaSessionManager;
    public MediaSessionCompat mediaSession;
    public MediaControllerCompat.TransportControls transportControls;
    public NotificationCompat.Builder notificationBuilder;
    public FallbackNotification fallbackNotification;
    public String statusLabel;
    public Toast toast;
    /**
     * Created with the service, so setRemotePlayer can be reached at any time. It reads mediaUrl
     * when called, not when built.
     */
    public final PlaybackManager playbackManager = new PlaybackManager();

    public abstract void startStream();

    public abstract void stopPlayback();

    public boolean isPlaying() {
        // False while no player exists, so callers need no null check of their own.
        return player != null && player.mediaPlayer.isPlaying();
    }

    /**
     * Asks for audio focus; true when it is granted.
     */
    public boolean requestAudioFocus() {
        // The AudioManager is fetched once and cached. This service is the focus listener, so
        // focus changes arrive at its onAudioFocusChange.
        if (audioManager == null) audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Asks for lasting focus on the music stream; any answer other than granted gives false.
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * Ends the service: playback goes on elsewhere, on a Cast device.
     */
    public void shutdown() {
        stopSelf();
    }

    /**
     * Takes the player notification away.
     */
    public void releaseResources() {
        // Passing true also removes the notification; the service keeps running.
        stopForeground(true);
    }

    /**
     * @param action 0 play, 1 pause, 4 stop
     */
    public PendingIntent playbackAction(int action) {
        String name;
        // Any other code, such as 2 or 3, returns null, so callers have to check before adding the
        // result as an action.
        switch (action) {
            case 0:
                name = "ACTION_PLAY";
                break;
            case 1:
                name = "ACTION_PAUSE";
                break;
            case 4:
                name = "ACTION_STOP";
                break;
            default:
                return null;
        }
        // The action code doubles as the request code, which keeps the three PendingIntents apart.
        // FLAG_UPDATE_CURRENT refreshes an existing one. For example, action 1 sends an Intent
        // with action "ACTION_PAUSE" to this service class.
        return PendingIntent.getService(this, action, new Intent(this, getClass()).setAction(name),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void setPlaybackState(int state) {
        // Nothing happens until a session exists.
        if (mediaSession == null) return;
        // Each call replaces the whole state: all four actions are always offered, the position is
        // unknown and the speed is 1.
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP)
                .setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                .build());
    }

    /**
     * Stops, lets the player go and streams the current URL again from scratch.
     */
    public void restartStream() {
        // stopPlayback runs before the old MediaPlayer is released. player still points at the
        // released MediaPlayer when startStream begins.
        stopPlayback();
        if (player != null) player.mediaPlayer.release();
        startStream();
    }

    /**
     * Stops playback at the user's request.
     */
    public void stop() {
        // Only calls stopPlayback; userStopped is not changed here.
        stopPlayback();
    }

    /**
     * The screen that is shown the playback's states from now on.
     */
    public void setListener(IMediaActivity listener) {
        // Passing null detaches the screen, and setState then returns early.
        uiCallback = listener;
    }

    /**
     * Shows the screen the state that playback is in now: starting, playing or stopped.
     */
    public void setState(PlayerPreferences state) {
        // Playing wins; otherwise userStopped picks mediaStart, and mediaStop covers the rest.
        // Nothing is shown without both a screen and a player. For example, a paused player after
        // the user stopped gives mediaStart.
        if (uiCallback == null || player == null) return;
        if (isPlaying()) uiCallback.mediaPlay();
        else if (userStopped) uiCallback.mediaStart();
        else uiCallback.mediaStop();
    }

    /**
     * Where the radio plays: a Cast session's remote player takes over the stream.
     */
    public class PlaybackManager {
        public void setRemotePlayer(RemoteMediaClient remotePlayer) {
            // Without a URL nothing is loaded, and the remote player is left as it is.
            if (mediaUrl == null) return;
            // The stream is marked live, with no content type or metadata set here.
            MediaInfo stream = new MediaInfo.Builder(mediaUrl).setStreamType(MediaInfo.STREAM_TYPE_LIVE).build();
            // Autoplay starts the stream on the Cast device once it loads. Local playback is not
            // stopped in this method.
            remotePlayer.load(new MediaLoadRequestData.Builder().setMediaInfo(stream).setAutoplay(true).build());
        }
    }
}
