// Stand-in: ads SDK internal.
package androidx;

public final class BackgroundExecutors {
    public static final ListeningExecutor executor = Runnable::run;
    public static ListenableScheduledService SCHEDULED;
}
