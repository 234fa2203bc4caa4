package androidx;

import android.util.Log;

/**
 * Log of errors that the app swallows.
 */
public final class jr0
{
    public static void r(final String tag, final Exception e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
