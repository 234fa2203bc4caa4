// Stand-in: OneSignal internal.
package androidx;

import android.util.Log;

/** OneSignal's log: its levels run from 1 (fatal) to 6 (verbose). */
public class SignalLogger {
    public static void log(int level, String message, Throwable error) {
        Log.println(level <= 2 ? Log.ERROR : level == 3 ? Log.WARN : level == 4 ? Log.INFO : Log.DEBUG, "OneSignal", error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }
}
