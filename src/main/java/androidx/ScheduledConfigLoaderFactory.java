/*
 * Supplies a ScheduledConfigLoader built from the AdLoaderConfig that the provider yields and the
 * shared scheduled background executor; each get builds a new loader.
 */
package androidx;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.Objects;

public final class ScheduledConfigLoaderFactory implements SessionProvider {
    public final DependencyProvider provider;

    public ScheduledConfigLoaderFactory(DependencyProvider dependencyProvider, DependencyProvider otherProvider) {
        this.provider = dependencyProvider;
    }

    @Override
    public final Object get() {
        AdLoaderConfig config = (AdLoaderConfig) this.provider.get();
        ListeningScheduledExecutorService listenableScheduledService = BackgroundExecutors.SCHEDULED;
        // Fails fast with NullPointerException if the shared executor is unset, rather than
        // passing null into the loader.
        Objects.requireNonNull(listenableScheduledService, "Cannot return null from a non-@Nullable @Provides method");
        return new ScheduledConfigLoader(config, listenableScheduledService);
    }
}
