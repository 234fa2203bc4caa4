package androidx;

import android.app.Activity;

/**
 * Stand-in for the app's ad-on-exit helper (an interstitial shown when a screen is left): ad
 * services are not rebuilt here, so no ad ever shows and show() does nothing.
 */
public final class ExitAdHelper {

    public ExitAdHelper(Activity activity) {
    }

    public final void show() {
    }
}
