package androidx;

import app.telrivex.ui.splash.SplashActivity;
import app.telrivex.ui.splash.SplashActivity$Callback;

/**
 * Opens the main screen from the splash callback's activity, passing true.
 */
public final class op0 implements Runnable
{
    public final SplashActivity$Callback a;
    
    @Override
    public final void run() {
        SplashActivity.openMain(this.a.activity, true);
    }

    public op0(final SplashActivity$Callback callback) {
        this.a = callback;
    }
}
