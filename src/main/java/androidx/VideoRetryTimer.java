/*
 * Countdown whose ticks do nothing. When it finishes, it restarts the held video view. Nothing
 * runs until start() is called, and the wait is millisInFuture.
 */
package androidx;

import android.os.CountDownTimer;

import app.telrivex.view.video.SimpleVideoView;

/**
 * Waits after a failed video, then plays it again.
 */
public class VideoRetryTimer extends CountDownTimer {

    public final SimpleVideoView videoView;

    public VideoRetryTimer(SimpleVideoView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        videoView = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        videoView.restart();
    }
}
