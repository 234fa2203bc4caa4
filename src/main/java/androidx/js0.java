package androidx;

import android.os.CountDownTimer;

import app.telrivex.view.video.SimpleVideoView;

/**
 * Waits after a failed video, then plays it again.
 */
public class js0 extends CountDownTimer {

    public final SimpleVideoView a;

    public js0(SimpleVideoView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        a = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        a.h();
    }
}
