/*
 * Assembles a new SignalsTaskProvider from injected dependencies each time get is called.
 * Settings, context, executor and clock come from their providers' get methods. The signals store
 * and config are instead read through direct module methods after casting the providers to
 * concrete types. A fresh EventLogger is created on every call, so returned task providers never
 * share one.
 */
package androidx;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcfo;

import java.util.concurrent.Executor;

public final class AdServiceFactory implements SessionProvider {
    public final DependencyProvider contextProvider;
    public final DependencyProvider executorProvider;
    public final DependencyProvider configProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider clockProvider;
    public final DependencyProvider signalsProvider;

    public AdServiceFactory(DependencyProvider settingsProvider, DependencyProvider contextProvider, DependencyProvider executorProvider, DependencyProvider clockProvider, DependencyProvider signalsProvider, DependencyProvider configProvider, DependencyProvider callerProvider) {
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.signalsProvider = signalsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        SignalsConfig settings = (SignalsConfig) this.settingsProvider.get();
        Context context = (Context) this.contextProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        SchedulerClock clock = (SchedulerClock) this.clockProvider.get();
        // This cast requires the signals provider to be an AdUnitModule; any other
        // DependencyProvider throws ClassCastException here.
        SignalsStore signalsStore = ((AdUnitModule) this.signalsProvider).signalsStore();
        // Likewise, the config provider must be an AdUnitConfig or the call fails with
        // ClassCastException.
        zzcfo config = ((AdUnitConfig) this.configProvider).config();
        EventLogger eventLogger = new EventLogger();
        return new SignalsTaskProvider(settings, context, executor, clock, signalsStore, config, eventLogger);
    }
}
