// Stand-in: ads SDK internal.
package androidx;

public final class AdExecutors {
    public static ListenableScheduledService scheduledService;
}
