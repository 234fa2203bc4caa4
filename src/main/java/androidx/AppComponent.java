/*
 * Builds a fixed graph of dependency providers from a module, an Android context and an
 * application name, all wired once in the constructor. The context and name are wrapped as
 * instance providers. These are then fed, together with the module's providers, into factories.
 * Clock, network, policy, sync and retry are wrapped in DoubleCheck, while session and storage are
 * stored as plain factories. Order matters: network and policy take the session and clock
 * providers, and sync and retry take storage and clock, so each provider is assigned before any
 * factory that receives it.
 */
package androidx;

import android.content.Context;

import java.util.Objects;

public final class AppComponent {

    public final AdRequestConfig appModule;

    public final DependencyProvider context;
    public final DependencyProvider applicationName;


    public final DependencyProvider sessionProvider;
    public final DependencyProvider clockProvider;
    public final DependencyProvider networkProvider;
    public final DependencyProvider storageProvider;
    public final DependencyProvider policyProvider;
    public final DependencyProvider syncProvider;
    public final DependencyProvider retryProvider;

    public AppComponent(AdRequestConfig appModule, Context context, String applicationName) {
        this.appModule = appModule;

        // A null context or name throws NullPointerException here, before any factory is built.
        Objects.requireNonNull(context, "instance cannot be null");
        this.context = new InstanceFactory(context);
        Objects.requireNonNull(applicationName, "instance cannot be null");
        this.applicationName = new InstanceFactory(applicationName);


        // Stored without the DoubleCheck wrapper that the clock, network, policy, sync and retry
        // providers receive.
        this.sessionProvider = new SessionFactory(this.context, appModule.executorProvider, appModule.timeProvider);

        DependencyProvider clockFactory = new ClockFactory(appModule.executorProvider);
        // The instanceof test keeps an existing DoubleCheck from being wrapped again; the same
        // guard repeats for each wrapped provider below.
        this.clockProvider = clockFactory instanceof DoubleCheck ? clockFactory : new DoubleCheck(clockFactory);

        // Receives sessionProvider and clockProvider, so both must already be assigned at this
        // point.
        DependencyProvider networkFactory = new NetworkFactory(
                this.context,
                appModule.configProvider,
                appModule.settingsProvider,
                sessionProvider,
                clockProvider,
                DefaultFactoryHolder.INSTANCE,
                appModule.versionProvider
        );
        this.networkProvider = networkFactory instanceof DoubleCheck ? networkFactory : new DoubleCheck(networkFactory);

        DependencyProvider policyFactory = new PolicyFactory(
                appModule.settingsProvider,
                this.context,
                this.applicationName,
                networkProvider,
                clockProvider,
                appModule.versionProvider
        );
        this.policyProvider = !(policyFactory instanceof DoubleCheck) ? new DoubleCheck(policyFactory) : policyFactory;

        // Like sessionProvider, storage is kept unwrapped.
        this.storageProvider = new StorageFactory(this.context, appModule.executorProvider, appModule.timeProvider);

        // Same inputs as the network factory, except that storageProvider takes the place of
        // sessionProvider.
        DependencyProvider syncFactory = new SyncFactory(
                this.context,
                appModule.configProvider,
                appModule.settingsProvider,
                storageProvider,
                clockProvider,
                DefaultFactoryHolder.INSTANCE,
                appModule.versionProvider
        );
        this.syncProvider = syncFactory instanceof DoubleCheck ? syncFactory : new DoubleCheck(syncFactory);

        // Mirrors the policy wiring but depends on syncProvider instead of networkProvider.
        DependencyProvider retryFactory = new RetryFactory(
                appModule.settingsProvider,
                this.context,
                this.applicationName,
                syncProvider,
                clockProvider,
                appModule.versionProvider
        );
        this.retryProvider = !(retryFactory instanceof DoubleCheck) ? new DoubleCheck(retryFactory) : retryFactory;

    }

}
