// Stand-in: ads SDK internal.
package androidx;

public class ServiceBundle {
    public ServiceBundle(SourceService source, CacheService cache, ClockService clock, TaskExecutor executor) {
    }
}
