package androidx;

import java.util.Objects;

public final class ProviderFactory2 implements SessionProvider {
    public final DependencyProvider provider;

    public ProviderFactory2(DependencyProvider dependencyProvider, DependencyProvider otherProvider) {
        this.provider = dependencyProvider;
    }

    @Override
    public final Object get() {
        AdLoaderConfig config = (AdLoaderConfig) this.provider.get();
        ListenableScheduledService listenableScheduledService = BackgroundExecutors.SCHEDULED;
        Objects.requireNonNull(listenableScheduledService, "Cannot return null from a non-@Nullable @Provides method");
        return new ScheduledConfigLoader(config, listenableScheduledService);
    }
}
