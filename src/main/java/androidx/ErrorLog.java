/*
 * Logs at error level with the stack trace; a null message is logged as "null".
 */
package androidx;

import android.util.Log;

/**
 * Log of errors that the app swallows.
 */
public final class ErrorLog
{
    public static void log(final String tag, final Exception e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
