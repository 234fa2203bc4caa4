// Stand-in: ads SDK internal.
package androidx;

public final class SchedulerModule {
    public static Scheduler scheduler;
}
