package androidx;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcfo;

import java.util.concurrent.Executor;

/**
 * Builds a new SignalsTaskProvider from the injected providers on every create() call.
 */
public final class AdServiceFactory implements SessionProvider {
    public final DependencyProvider contextProvider;
    public final DependencyProvider executorProvider;
    public final DependencyProvider lifecycleScopeProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider sdkProvider;
    public final DependencyProvider signalsProvider;

    /**
     * Callers must pass arguments in this order, which differs from the field order.
     */
    public AdServiceFactory(DependencyProvider settingsProvider, DependencyProvider contextProvider, DependencyProvider executorProvider, DependencyProvider sdkProvider, DependencyProvider signalsProvider, DependencyProvider lifecycleScopeProvider, DependencyProvider callerProvider) {
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.sdkProvider = sdkProvider;
        this.signalsProvider = signalsProvider;
        this.lifecycleScopeProvider = lifecycleScopeProvider;
    }

    @Override
    public final Object get() {
        // get() is called on every create(), so each provider decides whether values are reused.
        SignalsConfig mCtaHelper = (SignalsConfig) this.settingsProvider.get();
        Context mContext = (Context) this.contextProvider.get();
        Executor mMainThreadExecutor = (Executor) this.executorProvider.get();
        SchedulerClock mClock = (SchedulerClock) this.sdkProvider.get();
        // These two providers are cast to concrete module types, so any other implementation
        // throws ClassCastException.
        SignalsStore mDeviceLocaleUtil = ((AdUnitModule) this.signalsProvider).signalsStore();
        zzcfo mCtaDrawable = ((AdUnitConfig) this.lifecycleScopeProvider).config();
        // A new EventLogger is made per call and is not shared between created instances.
        EventLogger mMainLooper = new EventLogger();
        return new SignalsTaskProvider(mCtaHelper, mContext, mMainThreadExecutor, mClock, mDeviceLocaleUtil, mCtaDrawable, mMainLooper);
    }
}
