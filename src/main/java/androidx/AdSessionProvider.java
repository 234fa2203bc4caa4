/*
 * Builds a new AdSession from eighteen dependency providers each time get is called, with no
 * caching between calls. The constructor only stores the providers in fields. get reads them in
 * the order of the AdSession constructor's parameters. Some providers are resolved through their
 * own get, while others are cast to concrete module types and asked to provide directly. Each
 * field must therefore hold an object of the matching type, or get throws ClassCastException.
 */
package androidx;

import android.content.Context;

import java.util.Objects;

public final class AdSessionProvider implements SessionProvider {
    /**
     * Each provider field is final and set once by the constructor. Nothing here checks for null,
     * so a null provider fails only when get dereferences it.
     */
    public final DependencyProvider contextProvider;
    public final DependencyProvider jsonConfigProvider;
    public final DependencyProvider sessionProvider;
    public final DependencyProvider timingProvider;
    public final DependencyProvider deviceInfoProvider;
    public final DependencyProvider networkInfoProvider;
    public final DependencyProvider clockProvider;
    public final DependencyProvider userProvider;
    public final DependencyProvider flagProvider;
    public final DependencyProvider adUnitProvider;
    public final DependencyProvider storageProvider;
    public final DependencyProvider loggerProvider;
    public final DependencyProvider cacheProvider;
    public final DependencyProvider headerProvider;
    public final DependencyProvider executorProvider;
    public final DependencyProvider schedulerProvider;
    public final DependencyProvider reporterProvider;
    public final DependencyProvider settingsProvider;

    @Override // androidx.SessionProvider
    public final Object get() {
        // Field names do not match the values they supply. For example, deviceInfoProvider yields
        // the AdStorage argument, and settingsProvider supplies the second argument through
        // ConfigFactory.provide. The json read from the ConfigModule's config must be non-null, or
        // requireNonNull throws NullPointerException with the given message.
        return new AdSession((Context) this.contextProvider.get(), ((ConfigFactory) this.settingsProvider).provide(), Objects.requireNonNull(((ConfigModule) this.jsonConfigProvider).config.json, "Cannot return null from a non-@Nullable @Provides method"), ((SettingsModule) this.sessionProvider).provide(), ((DeviceModule) this.timingProvider).provide(), (AdStorage) this.deviceInfoProvider.get(), (AdTimer) this.networkInfoProvider.get(), (AdClock) this.clockProvider.get(), (UserSession) this.userProvider.get(), ((JsonModule) this.flagProvider).provide(), ((AdUnitConfig) this.adUnitProvider).provide(), ((AdUnitModule) this.storageProvider).provide(), (AdLogger) this.loggerProvider.get(), (NetworkInfo) this.cacheProvider.get(), (HeaderSource) this.headerProvider.get(), (CacheStore) this.executorProvider.get(), (Scheduler) this.schedulerProvider.get(), (ExecutorHolder) this.reporterProvider.get());
    }

    /**
     * The parameter order differs from the field declaration order: settingsProvider comes second
     * here. Callers must pass providers in this constructor's order, not the field order.
     */
    public AdSessionProvider(DependencyProvider contextProvider, DependencyProvider settingsProvider, DependencyProvider jsonConfigProvider, DependencyProvider sessionProvider, DependencyProvider timingProvider, DependencyProvider deviceInfoProvider, DependencyProvider networkInfoProvider, DependencyProvider clockProvider, DependencyProvider userProvider, DependencyProvider flagProvider, DependencyProvider adUnitProvider, DependencyProvider storageProvider, DependencyProvider loggerProvider, DependencyProvider cacheProvider, DependencyProvider headerProvider, DependencyProvider executorProvider, DependencyProvider schedulerProvider, DependencyProvider reporterProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.jsonConfigProvider = jsonConfigProvider;
        this.sessionProvider = sessionProvider;
        this.timingProvider = timingProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.networkInfoProvider = networkInfoProvider;
        this.clockProvider = clockProvider;
        this.userProvider = userProvider;
        this.flagProvider = flagProvider;
        this.adUnitProvider = adUnitProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
        this.cacheProvider = cacheProvider;
        this.headerProvider = headerProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.reporterProvider = reporterProvider;
    }
}
