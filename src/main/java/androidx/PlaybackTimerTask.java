/*
 * A timer task that, on each tick, sets the screen's status text to the playing string while the
 * service plays.
 */
package androidx;

import java.util.TimerTask;

import app.telrivex.R;
import app.telrivex.service.media.MediaPlayerService;

/**
 * While the radio plays, keeps the screen's status line on "playing".
 */
public final class PlaybackTimerTask extends TimerTask {
    public final MediaPlayerService service;

    public PlaybackTimerTask(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // run() executes on the Timer's thread, so the check and the UI update are posted to the
        // service's handler and run on that handler's thread.
        service.handler.post(() -> {
            // Each tick does nothing when playback has stopped or no screen callback is
            // registered.
            if (service.isPlaying() && service.uiCallback != null)
                service.uiCallback.mediaUpdate(service.getString(R.string.playing));
        });
    }
}
