/*
 * Video view that reports playback events to the VideoActivity held in callback: errors are
 * retried three times before an alert, completion restarts playback, and a ScreenStateReceiver
 * restarts or pauses on screen on or off. start registers that receiver with screenFilter,
 * schedules a LiveResyncTask on a new Timer, reloads videoUri, and starts the underlying player
 * only once audio focus allows. attempts is the shared retry counter: onError raises it,
 * onPrepared clears it, and the receiver acts only while it is 0. callback is cast to
 * VideoActivity on these paths, so it has to be one.
 */
package app.telrivex.view.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.VideoControls;
import androidx.VideoControlsCore;
import androidx.VideoHost;
import androidx.DismissListener;
import androidx.VideoRetryTimer;
import androidx.LiveResyncTask;
import androidx.OnCompletionListener;
import androidx.OnErrorListener;
import androidx.OnPreparedListener;
import androidx.AudioFocusHelper;
import androidx.VideoView;
import androidx.appcompat.app.AlertDialog;

import app.telrivex.R;
import app.telrivex.ui.video.VideoActivity;
import app.telrivex.utils.Constants;

import java.util.Objects;
import java.util.Timer;

public class SimpleVideoView extends VideoView implements OnPreparedListener, OnErrorListener, OnCompletionListener {

    public int attempts = 0;
    public VideoHost callback;
    public IntentFilter screenFilter;
    public ScreenStateReceiver screenReceiver;
    public Timer timer;
    public Uri videoUri;

    public SimpleVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onPrepared() {
        // Clearing the counter after a successful prepare gives the next failure a fresh set of
        // three retries.
        attempts = 0;
        VideoActivity activity = (VideoActivity) callback;
        Objects.requireNonNull(activity);
        // These are the same steps as in start: the shared service's playback is stopped and the
        // status message is hidden and emptied.
        Constants.mediaPlayerService.stopPlayback();
        activity.message.setVisibility(View.GONE);
        activity.message.setText(null);
    }

    @Override
    public boolean onError(Exception what) {
        // The first three errors only count up and start a VideoRetryTimer. From the fourth on, the
        // message and alert are shown. Both paths return false.
        if (this.attempts < 3) {
            this.attempts++;
            new VideoRetryTimer(this, 5000, 1000).start();
            return false;
        }

        // Reached with attempts at 3, for example on the fourth error in a row. attempts stays 3,
        // so every later error also lands here until onPrepared resets it.
        VideoActivity video = ((VideoActivity) callback);
        final String message = this.getContext().getString(R.string.string_attempts);

        video.message.setVisibility(View.VISIBLE);
        video.message.setText(message);

        AlertDialog.Builder dialog = new AlertDialog.Builder(this.getContext());
        dialog.setTitle(R.string.alert_ops);
        dialog.setCancelable(false);
        dialog.setMessage(R.string.alert_video);
        dialog.setPositiveButton(android.R.string.ok, DismissListener.instance);
        dialog.create().show();
        return false;
    }

    @Override
    public void onCompletion() {
        // Playback loops: reaching the end restarts the stream instead of stopping.
        restart();
    }

    @Override
    public void pause() {
        // pause(false) is the base-class overload, and the controls are then hidden. The cast and
        // null check throw if callback is unset or is not a VideoActivity.
        pause(false);
        Objects.requireNonNull((VideoActivity) callback);
        VideoControlsCore controller = this.videoControls;

        if (controller != null) {
            ((VideoControls) controller).hide(false);
        }
    }

    @Override
    public void start() {
        // Each start registers the receiver again and creates a new Timer; the field keeps only
        // the newest Timer.
        getContext().registerReceiver(screenReceiver, screenFilter);
        timer = new Timer();
        // 30 * 60000 ms is 1,800,000 ms, so LiveResyncTask first runs 30 minutes after start and
        // then every 30 minutes.
        timer.scheduleAtFixedRate(new LiveResyncTask(this), 30 * 60000, 30 * 60000);

        // Playback is stopped and the URI cleared first, so videoUri is set onto an emptied view
        // each time.
        stopPlayback(true);
        setVideoURI(null);
        setVideoURI(videoUri);

        VideoActivity video = (VideoActivity) callback;
        Objects.requireNonNull(video);
        Constants.mediaPlayerService.stopPlayback();
        video.message.setVisibility(View.GONE);
        video.message.setText(null);

        VideoControlsCore controller = this.videoControls;
        // Stays false unless one of the audio-focus branches below sets it.
        boolean canPlay = false;

        if (controller != null) {
            ((VideoControls) controller).hide(false);
        }

        AudioFocusHelper audio = this.audioFocusHelper;

        // Playback only starts once audio focus is held or not required
        if (!audio.videoView.handleAudioFocus || audio.currentFocus == AudioManager.AUDIOFOCUS_GAIN) {
            canPlay = true;
        } else if (audio.videoView.audioManager != null) {
            int result = audio.videoView.audioManager
                    .requestAudioFocus(audio, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
                audio.currentFocus = AudioManager.AUDIOFOCUS_GAIN;
                canPlay = true;
            } else {
                canPlay = false;
                audio.startRequested = true;
            }
        } else canPlay = false;

        // Only when canPlay is true does the underlying implementation start, the screen stay on,
        // and the controls show the playing state. Otherwise start returns with the video loaded
        // but not playing.
        if (canPlay) {
            this.videoViewImpl.start();
            this.setKeepScreenOn(true);

            if (controller != null) {
                ((VideoControls) controller).updatePlaybackState(true);
            }
        }
    }

    public void setCallback(final VideoHost callback) {
        this.callback = callback;
    }

    public class ScreenStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Screen events are ignored while a retry is pending (attempts above 0) or when the
            // intent has no action. Any other action falls through the switch unhandled. The pause
            // called here is the outer view's pause.
            if ((intent.getAction() != null) && (attempts == 0))
                switch (intent.getAction()) {
                    case Intent.ACTION_SCREEN_ON:
                        restart();
                        break;
                    case Intent.ACTION_SCREEN_OFF:
                        pause();
                        break;
                }
        }
    }
}
