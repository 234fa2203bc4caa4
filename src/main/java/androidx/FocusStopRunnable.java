/*
 * Shared, stateless runnable: each run sets the static OSFocusHandler.a to true and writes one
 * message through SignalLogger, passing 6 as the level.
 */
package androidx;

import com.onesignal.OSFocusHandler;

public final class FocusStopRunnable implements Runnable {
    public static final FocusStopRunnable INSTANCE = new FocusStopRunnable();

    @Override
    public final void run() {
        OSFocusHandler.a = true;
        SignalLogger.log(6, "OSFocusHandler setting stop state: true", null);
    }
}
