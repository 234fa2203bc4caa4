package androidx;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.Util;

/**
 * Stand-in for ExoMedia 4's AudioPlayer (ExoMedia is not served): the members the playback
 * service calls, handing on to ExoPlayer 2.14.2, which fetches and prepares the stream for real.
 */
public class QueuePlayer {

    public final MediaPlayer mediaPlayer;
    public final PlayerListeners listeners = new PlayerListeners();
    /** The overridden duration; -1 for none. */
    public long position = -1L;

    public QueuePlayer(Context context) {
        mediaPlayer = new MediaPlayer(new SimpleExoPlayer.Builder(context).build());
    }

    public void addMediaSource(Uri uri) {
        mediaPlayer.attach(uri, null);
    }

    /** The player behind AudioPlayer: its state changes go to the listeners. */
    public final class MediaPlayer implements Player.Listener {

        final SimpleExoPlayer player;
        private boolean preparing;

        MediaPlayer(SimpleExoPlayer player) {
            this.player = player;
            player.addListener(this);
        }

        public void prepare() {
            preparing = true;
            player.prepare();
        }

        /** Plays; a stopped player fetches its media again first. */
        public void start() {
            if (player.getPlaybackState() == Player.STATE_IDLE) player.prepare();
            player.play();
        }

        public void pause() {
            player.pause();
        }

        public void stop() {
            player.stop();
        }

        /** Sets the media to play; null clears it. */
        public void attach(Uri uri, Object mediaSource) {
            if (uri == null) player.clearMediaItems();
            else player.setMediaItem(MediaItem.fromUri(uri));
        }

        public void reset() {
            preparing = false;
            player.stop();
            player.clearMediaItems();
        }

        public void release() {
            player.release();
        }

        public boolean isPlaying() {
            return player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
        }

        public void setVolume(float left, float right) {
            player.setVolume((left + right) / 2);
        }

        public void setAudioStreamType(int streamType) {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(Util.getAudioUsageForStreamType(streamType))
                    .setContentType(Util.getAudioContentTypeForStreamType(streamType))
                    .build(), false);
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_READY && preparing) {
                preparing = false;
                if (listeners.playbackListener != null) listeners.playbackListener.play();
            } else if (state == Player.STATE_ENDED && listeners.controlListener != null) {
                listeners.controlListener.onFinished();
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            preparing = false;
            if (listeners.errorListener != null) listeners.errorListener.onError(error);
        }
    }
}
