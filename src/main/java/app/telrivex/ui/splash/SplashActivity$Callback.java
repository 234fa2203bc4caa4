package app.telrivex.ui.splash;

import androidx.hr0;
import androidx.op0;

/**
 * The splash's loading task: runs the load, then opens the main screen on the main thread.
 */
public final class SplashActivity$Callback implements hr0 {
    public final SplashActivity activity;
    public final hr0 task;

    public SplashActivity$Callback(SplashActivity activity, hr0 task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void a() throws Exception {
        task.a();
        activity.handler.post(new op0(this));
    }
}
