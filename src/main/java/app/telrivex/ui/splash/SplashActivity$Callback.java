/*
 * Wraps a BackgroundTask: after the task runs, an OpenMainRunnable is posted to the splash's
 * handler. If task.run throws, nothing is posted and the main screen is not opened.
 */
package app.telrivex.ui.splash;

import androidx.BackgroundTask;
import androidx.OpenMainRunnable;

/**
 * The splash's loading task: runs the load, then opens the main screen on the main thread.
 */
public final class SplashActivity$Callback implements BackgroundTask {
    public final SplashActivity activity;
    public final BackgroundTask task;

    public SplashActivity$Callback(SplashActivity activity, BackgroundTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() throws Exception {
        task.run();
        activity.handler.post(new OpenMainRunnable(this));
    }
}
