package androidx;

import android.app.Activity;

/**
 * Stand-in for the app's ad-on-exit helper (an interstitial shown when a screen is left): ad
 * services are not rebuilt here, so no ad ever shows and a() does nothing.
 */
public final class zq0 {

    public zq0(Activity activity) {
    }

    public final void a() {
    }
}
