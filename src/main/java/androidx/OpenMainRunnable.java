/*
 * When run, calls SplashActivity.openMain with true and with the callback's activity. The activity
 * is read at run time, not at construction.
 */
package androidx;

import app.telrivex.ui.splash.SplashActivity;
import app.telrivex.ui.splash.SplashActivity$Callback;

/**
 * Opens the main screen from the splash callback's activity, passing true.
 */
public final class OpenMainRunnable implements Runnable
{
    public final SplashActivity$Callback callback;
    
    @Override
    public final void run() {
        SplashActivity.openMain(this.callback.activity, true);
    }

    public OpenMainRunnable(final SplashActivity$Callback callback) {
        this.callback = callback;
    }
}
