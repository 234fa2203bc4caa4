package androidx;

import android.app.Activity;

/**
 * Stand-in for the app's app-open ad helper: ad services are not rebuilt here, so no ad ever loads
 * and b() shows nothing.
 */
public final class oh2
{
    public final void b(final Activity activity) {
    }
}
