/*
 * Builds a ServiceBundle from four injected providers. On each get it pulls source, cache, clock
 * and executor in that order and casts each result.
 */
package androidx;

public final class QuadProvider implements SessionProvider {
    public final DependencyProvider cacheProvider;
    public final DependencyProvider clockProvider;
    public final DependencyProvider executorProvider;
    public final DependencyProvider sourceProvider;

    public QuadProvider(DependencyProvider source, DependencyProvider cache, DependencyProvider clock, DependencyProvider executor) {
        this.sourceProvider = source;
        this.cacheProvider = cache;
        this.clockProvider = clock;
        this.executorProvider = executor;
    }

    @Override
    public final ServiceBundle get() {
        // Builds a fresh bundle on every call. A provider that yields the wrong type fails here
        // with ClassCastException.
        return new ServiceBundle((SourceService) this.sourceProvider.get(), (CacheService) this.cacheProvider.get(), (ClockService) this.clockProvider.get(), (TaskExecutor) this.executorProvider.get());
    }
}
