// Stand-in: OneSignal internal.
package androidx;

import android.content.Context;

/** Location updates are not rebuilt: a timeout changes nothing. */
public final class LocationUpdater {
    public static Context context;

    public static void notifyTimeout() {
    }

    public static void scheduleUpdate(Context context) {
    }
}
