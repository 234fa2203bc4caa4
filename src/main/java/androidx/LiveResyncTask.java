/*
 * The Timer thread only posts to the view, so the check and the restart run on the UI thread. A
 * paused or stopped video is left alone.
 */
package androidx;

import java.util.TimerTask;

import app.telrivex.view.video.SimpleVideoView;

/**
 * Runs every 30 minutes while a video plays: brings a live stream back to now.
 */
public class LiveResyncTask extends TimerTask {

    public final SimpleVideoView videoView;

    public LiveResyncTask(SimpleVideoView view) {
        videoView = view;
    }

    @Override
    public void run() {
        videoView.post(() -> {
            if (videoView.videoViewImpl.isPlaying()) videoView.restart();
        });
    }
}
