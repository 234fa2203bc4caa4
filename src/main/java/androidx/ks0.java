package androidx;

import java.util.TimerTask;

import app.telrivex.view.video.SimpleVideoView;

/**
 * Runs every 30 minutes while a video plays: brings a live stream back to now.
 */
public class ks0 extends TimerTask {

    public final SimpleVideoView a;

    public ks0(SimpleVideoView view) {
        a = view;
    }

    @Override
    public void run() {
        a.post(() -> {
            if (a.a_11.isPlaying()) a.h();
        });
    }
}
