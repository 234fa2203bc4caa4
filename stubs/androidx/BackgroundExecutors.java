// Stand-in: ads SDK internal.
package androidx;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class BackgroundExecutors {
    public static final ListeningExecutor executor = Runnable::run;
    public static ListeningScheduledExecutorService SCHEDULED;
}
