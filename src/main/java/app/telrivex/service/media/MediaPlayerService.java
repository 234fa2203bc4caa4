/*
 * Runs stream playback as a bound and started service. startStream builds a fresh QueuePlayer for
 * mediaUrl with this service as its listeners, and play, resume, pause and stopPlayback move it
 * between states, mirroring each change into the session playback state, the UI callback and a
 * notification. On Lollipop and later control comes through a MediaSessionCompat and its transport
 * controls; below that, a RemoteViews notification whose buttons send ACTION_PLAY and ACTION_CLOSE
 * intents back to onStartCommand. Audio focus, becoming-noisy broadcasts and call state pause or
 * restart playback, steered by the flags wasPlaying, userStopped and serviceInCall. onCreate
 * publishes the instance in Constants.mediaPlayerService, which the fallback actions and
 * CarPlayService reach it through.
 */
package app.telrivex.service.media;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.session.MediaSessionManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.BaseMediaPlayerService;
import androidx.ControlListener;
import androidx.ErrorListener;
import androidx.FallbackNotification;
import androidx.PhoneListener;
import androidx.IMediaActivity;
import androidx.PlaybackTimerTask;
import androidx.PreparedListener;
import androidx.PlayerListeners;
import androidx.QueuePlayer;
import androidx.ServiceCallbackImpl;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media.session.MediaButtonReceiver;

import app.telrivex.R;
import app.telrivex.ui.main.MainActivity;
import app.telrivex.utils.Constants;

import java.util.Timer;

public class MediaPlayerService extends BaseMediaPlayerService implements
        PreparedListener,
        ErrorListener,
        ControlListener {

    /**
     * Returned from every onBind; a client in the same process calls getService on it to reach
     * this instance.
     */
    public final IBinder binder = new LocalBinder();
    /**
     * Bound to the main looper; created in onCreate.
     */
    public Handler handler;
    /**
     * Replaced with a new Timer by each play and resume; showPausedState cancels it.
     */
    public Timer playbackTimer;

    /** The call-state callback that telephonyReceiver registered, once; onDestroy removes it. */
    public CallStateCallback callStateCallback;

    /**
     * From Android S on, call state arrives through a TelephonyCallback, registered from the first
     * of these broadcasts on the main executor.
     */
    public final BroadcastReceiver telephonyReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {


            // Later broadcasts return here, so a single callback is registered for the life of the
            // service.
            if (callStateCallback != null) return;
            // The ServiceCallbackImpl wrapper is how the callback gets back to this service;
            // onCallStateChanged casts it to read its service field.
            callStateCallback = new CallStateCallback(new ServiceCallbackImpl(MediaPlayerService.this));
            telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callStateCallback);

        }
    };

    public class CallStateCallback extends TelephonyCallback
            implements TelephonyCallback.CallStateListener {
        /**
         * Must be a ServiceCallbackImpl, because onCallStateChanged casts it and would throw a
         * ClassCastException otherwise.
         */
        public final ServiceCallback listener;

        public CallStateCallback(ServiceCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onCallStateChanged(int state) {
            final MediaPlayerService service = ((ServiceCallbackImpl) listener).service;

            switch (state) {

                // A ringing phone and an answered call both pause and set serviceInCall, but only
                // once a player exists.
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:

                    if (service.player != null) {
                        service.pause();
                        service.serviceInCall = true;
                    }

                    break;

                // Resumes only when this service paused for the call and playback was wanted:
                // playing, then ringing sets serviceInCall, then idle clears it and resumes,
                // because pause leaves wasPlaying true.
                case TelephonyManager.CALL_STATE_IDLE:

                    if (service.player != null) {
                        if (service.serviceInCall) {
                            service.serviceInCall = false;
                            if (!service.isPlaying() && service.wasPlaying)
                                service.resume();
                        }
                    }

                    break;
            }
        }
    }


    /**
     * Each call releases the player before, builds a fresh QueuePlayer and wires this service in as
     * its playback, error and control listener. On success the state is left at BUFFERING.
     */
    public void startStream() {
        // The old player's media player is released before the field is replaced.
        if (player != null) player.mediaPlayer.release();
        QueuePlayer queuePlayer = new QueuePlayer(getApplicationContext());
        player = queuePlayer;
        PlayerListeners listeners = queuePlayer.listeners;
        listeners.playbackListener = this;
        listeners.errorListener = this;
        listeners.controlListener = this;
        // The new player is stopped, attached with null arguments, given position -1 and reset
        // before any source is added.
        queuePlayer.mediaPlayer.stop();
        queuePlayer.mediaPlayer.attach(null, null);
        queuePlayer.position = -1L;
        queuePlayer.mediaPlayer.reset();
        if (uiCallback != null) uiCallback.mediaStart();
        // Stays true while buffering: a media button press then stops the stream, and onPlay does
        // not start a second one.
        userStopped = true;
        player.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        if (mediaUrl != null && !mediaUrl.isEmpty() && mediaUrl.contains("://")) {
            player.addMediaSource(Uri.parse(mediaUrl));
            player.mediaPlayer.prepare();
            // Only the buffering state is set here; the method does not start playback itself.
            setPlaybackState(PlaybackStateCompat.STATE_BUFFERING);
            return;
        }
        onError(new NullPointerException("Streaming Empty"));

    }


    /**
     * @param focusChange changes to accomodate with other apps
     */
    @Override
    public void onAudioFocusChange(int focusChange) {

        // Any kind of focus gain restores full volume and rebuilds the stream only when playback
        // was wanted, no call is active and nothing is playing.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:

                if (player != null) {
                    player.mediaPlayer.setVolume(1.0f, 1.0f);
                    if (!serviceInCall && wasPlaying) if (!isPlaying()) startStream();
                }

                break;

            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // pause leaves wasPlaying set, so a later focus gain can restart the stream.
                if (isPlaying()) pause();
                break;

            // Ducks to one tenth of full volume; the next focus gain sets it back to 1.0.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
            case AudioManager.AUDIOFOCUS_NONE:
                if (isPlaying()) player.mediaPlayer.setVolume(0.1f, 0.1f);
                break;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published first so the fallback notification actions and CarPlayService.onDestroy can
        // reach this instance.
        Constants.mediaPlayerService = this;
        largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_onesignal_large_icon_default);
        appName = getString(R.string.app_name);
        handler = new Handler(getMainLooper());
        // For example, unplugging headphones sends ACTION_AUDIO_BECOMING_NOISY, which pauses
        // playback.
        noisyReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                pause();
            }
        };

        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Below Android S the call state comes from a PhoneStateListener, which onDestroy removes
        // again. On S and later the telephonyReceiver is used instead, and onDestroy unregisters it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            phoneStateListener = new PhoneListener(this);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } else registerReceiver(telephonyReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));


        // Registered on every API level; onDestroy unregisters it when it is non-null.
        registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Refused focus requests stopSelf, but the rest of this method still runs for the intent.
        if (!requestAudioFocus()) {
            stopSelf();
        }

        // An intent without an action is a plain start and sets up the channel and the session or
        // the fallback notification; intents with an action come from the notification buttons.
        if (intent != null && intent.getAction() == null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // IMPORTANCE_LOW together with the null sound keeps the status notifications
                // silent.
                final NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
                channel.setSound(null, null);
                channel.enableLights(true);
                if (manager != null) manager.createNotificationChannel(channel);
            }

            // The fallback notification is built only below Lollipop, and only once, because of
            // the null check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                initMediaSession();

            } else if (fallbackNotification == null) {
                FallbackNotification fallback = this.fallbackNotification = new FallbackNotification();
                fallback.service = this;
                fallback.notificationManager = NotificationManagerCompat.from(this);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(fallback.service, channelId);
                builder.setContentIntent(PendingIntent.getActivity(fallback.service, 0,
                        new Intent(fallback.service, MainActivity.class),
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                builder.setSmallIcon(R.mipmap.ic_launcher_notification);
                builder.setAutoCancel(false);
                fallback.notification = builder.build();
                RemoteViews views = new RemoteViews(fallback.service.getPackageName(), R.layout.notification_media);
                // Both buttons target this service, so a tap comes back into onStartCommand and
                // reaches the fallback switch below.
                Intent actionIntent = new Intent(fallback.service, MediaPlayerService.class);
                views.setOnClickPendingIntent(R.id.notification_button_playpause,
                        PendingIntent.getService(fallback.service, 2, actionIntent.setAction("ACTION_PLAY"),
                                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                views.setOnClickPendingIntent(R.id.close,
                        PendingIntent.getService(fallback.service, 1, actionIntent.setAction("ACTION_CLOSE"),
                                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                fallback.notification.contentView = views;
                fallback.post();
            }

        }

        // A non-null mediaSessionManager means initMediaSession has run, so actions go through the
        // session's transport controls.
        if (mediaSessionManager != null) {
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                switch (action) {
                    case "ACTION_PLAY":
                        transportControls.play();
                        break;
                    case "ACTION_PAUSE":
                        transportControls.pause();
                        break;
                    case "ACTION_NEXT":
                        transportControls.skipToNext();
                        break;
                    case "ACTION_PREVIOUS":
                        transportControls.skipToPrevious();
                        break;
                    // Clearing wasPlaying keeps a later focus gain or the end of a call from
                    // restarting the stream.
                    case "ACTION_STOP":
                        transportControls.stop();
                        wasPlaying = false;
                        final IMediaActivity cb = uiCallback;
                        if (cb != null) cb.mediaClose();
                        else stopForeground(false);
                        releaseResources();
                        break;
                }
            }

            // Media button intents sent to the service are passed to the session, which dispatches
            // them to its callback.
            MediaButtonReceiver.handleIntent(mediaSession, intent);

        } else if (fallbackNotification != null) {

            if (intent != null && intent.getAction() != null) {

                switch (intent.getAction()) {

                    case "ACTION_PLAY":
                        // Toggles through the static reference that onCreate set to this instance.
                        if (isPlaying()) Constants.mediaPlayerService.stopPlayback();
                        else Constants.mediaPlayerService.startStream();
                        break;

                    // Unlike the session's ACTION_STOP, close also stops the service.
                    case "ACTION_CLOSE":
                        Constants.mediaPlayerService.stopPlayback();
                        wasPlaying = false;
                        IMediaActivity cb = uiCallback;
                        if (cb != null) cb.mediaClose();
                        else stopForeground(false);
                        releaseResources();
                        stopSelf();
                        break;
                }

            }

        }

        return super.onStartCommand(intent, flags, startId);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void initMediaSession() {

        // Makes the setup run at most once, so repeated plain starts do not create a second
        // session.
        if (mediaSessionManager != null) return;

        mediaSessionManager = (MediaSessionManager) getSystemService(MEDIA_SESSION_SERVICE);

        mediaSession = new MediaSessionCompat(getApplicationContext(), "AudioPlayer");
        transportControls = mediaSession.getController().getTransportControls();
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
                | MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);
        // The session starts with empty metadata and is marked active before its callback is
        // attached.
        mediaSession.setMetadata(new MediaMetadataCompat.Builder().build());
        mediaSession.setActive(true);

        mediaSession.setCallback(new MediaSessionCompat.Callback() {

            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonEvent) {

                // The intent extras must hold a KeyEvent under EXTRA_KEY_EVENT, as media button
                // intents do.
                KeyEvent event = (KeyEvent) mediaButtonEvent.getExtras().get(Intent.EXTRA_KEY_EVENT);

                // Only the key-down acts, so a press and its release toggle once.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {

                    // While buffering, userStopped is true, so a press stops; after stopPlayback
                    // both tests are false, so the next press builds a new stream.
                    if (userStopped || isPlaying()) stopPlayback();
                    else startStream();
                }

                // Handled here: the session's own play/pause handling would toggle a second time.
                return true;
            }

            @Override
            public void onPlay() {
                // Starts only when not buffering and not already playing.
                if (!userStopped && !isPlaying()) startStream();
            }

            @Override
            public void onPlayFromSearch(String query, Bundle extras) {
            }

            @Override
            public void onSkipToQueueItem(long id) {
            }

            @Override
            public void onPlayFromMediaId(String mediaId, Bundle extras) {
                restartStream();
            }

            @Override
            public void onPause() {

                // Pause from the session stops playback fully rather than calling pause.
                stopPlayback();
            }

            @Override
            public void onStop() {

                stopPlayback();
            }

        }, null);
    }


    @Override
    public void onDestroy() {
        // The player is stopped before its media player is released.
        if (player != null) {
            stopPlayback();
            player.mediaPlayer.release();
        }
        if (audioManager != null) audioManager.abandonAudioFocus(this);
        // Mirrors onCreate: phoneStateListener is set only below Android S, so otherwise the
        // receiver was registered.
        if (phoneStateListener != null)
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        else unregisterReceiver(telephonyReceiver);
        // The callback exists only if a phone-state broadcast arrived, since the receiver
        // registers it lazily.
        if (callStateCallback != null) telephonyManager.unregisterTelephonyCallback(callStateCallback);
        releaseResources();
        if (noisyReceiver != null) unregisterReceiver(noisyReceiver);
        super.onDestroy();
    }

    public final void showPausedState() {
        statusLabel = "";
        // Cancelling the timer stops the periodic PlaybackTimerTask started by play or resume.
        if (playbackTimer != null) {
            playbackTimer.cancel();
            playbackTimer.purge();
        }
        if (uiCallback != null) uiCallback.mediaUpdate(getString(R.string.paused));
        if (mediaSessionManager != null) {
            notificationBuilder.setContentText(getString(R.string.paused));
            // The same notification id as updateNotification, so it replaces the current
            // notification and keeps the service in the foreground.
            startForeground(101, notificationBuilder.build());
        } else {
            // Needs fallbackNotification, which onStartCommand builds only when no session was set
            // up.
            fallbackNotification.notification.contentView.setTextViewText(R.id.subtitle, getString(R.string.paused));
            fallbackNotification.post();
        }
    }

    /**
     * @param state 1 shows the playing notification, any other value the paused one
     */
    public final void updateNotification(int state) {
        // Rebuilt on every call and stored in notificationBuilder, which showPausedState then
        // reuses.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setShowWhen(false);
        builder.setCategory(NotificationCompat.CATEGORY_SERVICE);
        builder.setVisibility(NotificationCompat.VISIBILITY_SECRET);
        builder.setSound(null);
        MediaStyle style = new MediaStyle();
        style.setMediaSession(mediaSession.getSessionToken());
        // The compact view shows the first two actions, play/pause then close, in the order added
        // below.
        style.setShowActionsInCompactView(0, 1);
        builder.setStyle(style);
        builder.setColor(getResources().getColor(R.color.color_primary_dark));
        builder.setLargeIcon(largeIcon);
        builder.setSmallIcon(R.mipmap.ic_launcher_notification);
        notificationBuilder = builder;

        int icon;
        String status;
        PendingIntent action;
        // 1 gives a pause icon and "playing" text; stopPlayback and pause pass 2, which gives the
        // play icon and "paused".
        if (state == 1) {
            icon = android.R.drawable.ic_media_pause;
            status = getString(R.string.playing);
            action = playbackAction(1);
        } else {
            icon = android.R.drawable.ic_media_play;
            status = getString(R.string.paused);
            action = playbackAction(0);
        }
        PendingIntent closeAction = playbackAction(4);
        notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        notificationBuilder.setContentText(status);
        notificationBuilder.setContentTitle(appName);
        notificationBuilder.addAction(icon, getString(R.string.player), action);
        notificationBuilder.addAction(android.R.drawable.ic_delete, getString(R.string.close), closeAction);
        startForeground(101, notificationBuilder.build());
    }


    public void stopPlayback() {

        // Does nothing before the first startStream.
        if (player == null) return;

        player.mediaPlayer.stop();
        // Clearing wasPlaying blocks restarts on focus gain and at the end of a call; clearing
        // userStopped lets onPlay or a button press start a new stream.
        wasPlaying = false;
        userStopped = false;
        setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
        final IMediaActivity cb = uiCallback;
        if (cb != null) cb.mediaStop();
        if (mediaSessionManager != null) updateNotification(2);
        else {
            fallbackNotification.markPaused();
            fallbackNotification.post();
        }
        // Runs after updateNotification(2) so it edits the freshly built builder and cancels the
        // timer.
        showPausedState();

        if (audioManager != null) audioManager.abandonAudioFocus(this);
    }

    @Override
    public void play() {
        // The isPlaying test keeps repeated calls from starting extra timers.
        if (player != null && !isPlaying()) {
            player.mediaPlayer.start();
            wasPlaying = true;
            userStopped = false;
            setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
            uiCallback.mediaPlay();
            if (mediaSessionManager != null) updateNotification(1);
            else {
                fallbackNotification.markPlaying();
                fallbackNotification.post();
            }
            playbackTimer = new Timer();
            // The task first runs after 1000 ms and then every 15000 ms until the timer is
            // cancelled.
            playbackTimer.schedule(new PlaybackTimerTask(MediaPlayerService.this), 1000, 15000);
            requestAudioFocus();
        }
    }

    @Override
    public void onFinished() {
        stopPlayback();
        stopSelf();
    }

    public void resume() {

        if (player == null) return;

        if (isPlaying()) return;

        // Resumes by rebuilding the stream through startStream rather than un-pausing the old
        // player.
        player.mediaPlayer.release();
        startStream();
        // Overrides the true that startStream just set, so the UI and session show playing at once
        // while the stream buffers.
        userStopped = false;
        wasPlaying = true;
        setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
        uiCallback.mediaPlay();
        if (mediaSessionManager != null) updateNotification(1);
        else {
            fallbackNotification.markPlaying();
            fallbackNotification.post();
        }
        playbackTimer = new Timer();
        playbackTimer.schedule(new PlaybackTimerTask(MediaPlayerService.this), 1000, 15000);
    }

    public void pause() {
        if (player == null) return;
        // wasPlaying is left as it was, so the end of a call or a focus gain can resume.
        player.mediaPlayer.pause();
        userStopped = false;
        setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
        uiCallback.mediaStop();
        if (mediaSessionManager != null) updateNotification(2);
        else {
            fallbackNotification.markPaused();
            fallbackNotification.post();
        }
        showPausedState();
    }


    @Override
    public boolean onError(Exception what) {
        // Stops, releases resources, shows one short toast and tells the UI; the result is false.
        stopPlayback();
        releaseResources();
        String err = getString(R.string.action_prob4);
        // Cancelling the previous toast keeps repeated errors from queueing messages.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, err, Toast.LENGTH_SHORT);
        toast.show();
        if (uiCallback != null) uiCallback.mediaError(what);
        return false;
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
        // Each unbind made through this service's context also runs the onDestroy teardown.
        onDestroy();
    }

    /**
     * Has no members; CallStateCallback accepts it but casts it to ServiceCallbackImpl.
     */
    public interface ServiceCallback {

    }

    public class LocalBinder extends Binder {
        public MediaPlayerService getService() {
            return MediaPlayerService.this;
        }
    }

}
