// Stand-in: ads SDK internal.
package androidx;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class AdExecutors {
    public static ListeningScheduledExecutorService scheduledService;
}
