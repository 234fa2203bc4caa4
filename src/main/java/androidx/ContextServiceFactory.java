/*
 * Puts together a ContextService from five DependencyProviders, casting each result to the type
 * the constructor expects. A provider of the wrong type therefore fails with ClassCastException
 * when get() is called, not when the factory is built.
 */
package androidx;

import android.content.Context;

/**
 * Each get() builds a new ContextService from the five providers. No instance is cached.
 */
public final class ContextServiceFactory implements Provider2 {
    public final DependencyProvider contextProvider;

    public final DependencyProvider loggerProvider;
    public final DependencyProvider configProvider;

    public final DependencyProvider runnerProvider;
    public final DependencyProvider trackerProvider;

    /**
     * Argument order (context, config, runner, logger, tracker) differs from the field order, so
     * callers must follow this signature.
     */
    public ContextServiceFactory(DependencyProvider contextProvider, DependencyProvider configProvider, DependencyProvider runnerProvider, DependencyProvider loggerProvider, DependencyProvider trackerProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.runnerProvider = runnerProvider;
        this.loggerProvider = loggerProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        // The context comes from getContext(), not get(), so contextProvider must be a
        // ContextProvider.
        Context context = ((ContextProvider) this.contextProvider).getContext();
        // Providers are asked in ContextService's argument order; if any of them throws, nothing
        // is built.
        ConfigStore config = (ConfigStore) this.configProvider.get();
        TaskRunner runner = (TaskRunner) this.runnerProvider.get();
        EventLogger logger = (EventLogger) this.loggerProvider.get();
        StateTracker tracker = (StateTracker) this.trackerProvider.get();
        // A null from any provider goes into ContextService unchecked, since casting null does not
        // fail.
        return new ContextService(context, config, runner, logger, tracker);
    }
}
