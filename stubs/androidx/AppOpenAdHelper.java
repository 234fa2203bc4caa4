/*
 * Keeps no state, so show accepts any Activity and returns at once.
 */
package androidx;

import android.app.Activity;

/**
 * Stand-in for the app's app-open ad helper: ad services are not rebuilt here, so no ad ever loads
 * and show(Activity) shows nothing.
 */
public final class AppOpenAdHelper
{
    public final void show(final Activity activity) {
    }
}
