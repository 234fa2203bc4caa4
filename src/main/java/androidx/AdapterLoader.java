/*
 * Loads mediated ads in two ways. loadAd builds an AdComponent from the factory's parent component
 * and component, plus a request module and a listener module made from the transaction,
 * configuration and adapter holder. It then registers the adapter's lifecycle listener on the
 * stored executor, gives the built ad wrapper to the holder's listener, and returns the
 * component's ad. loadAdFromAdapter instead calls the wrapped adapter directly with the stored
 * context, picks the entry point by ad format, and wraps adapter failures in zzfcd.
 */
package androidx;

import android.content.Context;
import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.internal.ads.zzeio;
import com.google.android.gms.internal.ads.zzfcd;

import java.util.concurrent.Executor;

public final class AdapterLoader implements MediationAdRenderer {
    public final Context context;
    public final Executor executor;
    public final AdComponentFactory factory;

    public AdapterLoader(Context context, Executor executor, AdComponentFactory factory) {
        this.context = context;
        this.executor = executor;
        this.factory = factory;
    }

    @Override
    public final Object loadAd(AdRequestTransaction transaction, AdConfiguration configuration, MediationAdapterHolder holder) throws zzfcd, zzeio {
        AdComponentFactory componentFactory = this.factory;
        AdRequestModule requestModule = new AdRequestModule(transaction, configuration, holder.adapterName);
        AdListenerModule listenerModule = new AdListenerModule(new ContextualInitializer(holder));
        AdComponent component = new AdComponent(componentFactory.parentComponent, componentFactory.component, requestModule, listenerModule);
        // Lifecycle callbacks are delivered on the injected executor, not on the thread that
        // called loadAd.
        component.lifecycleEvents().addListener(new MediationAdapterLifecycle((MediationAdapterWrapper) holder.adapter), this.executor);
        ((AdLoadListener) holder.listener).setAd((MediationAdWrapper) component.adWrapperProvider.get());
        return component.getAd();
    }

    @Override
    public final void loadAdFromAdapter(AdRequestTransaction transaction, AdConfiguration configuration, MediationAdapterHolder holder) throws zzfcd {
        try {
            // A null link on the way to targeting throws a runtime exception, which the outer
            // Exception handler logs instead of rethrowing.
            AdTargeting targeting = transaction.requestContext.targeting;
            // Format 3 goes through the adapter's alternate load entry point.
            if (targeting.adFormat.value == 3) {
                try {
                    ((MediationAdapterWrapper) holder.adapter).adapter.loadAlternateFormatAd(ObjectWrapper.wrap(this.context), targeting.adRequest, configuration.serverParameters.toString(), (MediationLoadCallback) holder.listener);
                } catch (Throwable e) {
                    // Any Throwable from the adapter, errors included, is rethrown as zzfcd, so
                    // callers see one checked type.
                    throw new zzfcd(e);
                }
            } else {
                try {
                    ((MediationAdapterWrapper) holder.adapter).adapter.loadAd(ObjectWrapper.wrap(this.context), targeting.adRequest, configuration.serverParameters.toString(), (MediationLoadCallback) holder.listener);
                } catch (Throwable e) {
                    throw new zzfcd(e);
                }
            }
        } catch (zzfcd e) {
            // Failures already wrapped as zzfcd reach the caller; only other exceptions are logged
            // with the adapter name and then dropped.
            throw e;
        } catch (Exception e) {
            Logger3.warn("Fail to load ad from adapter ".concat(String.valueOf(holder.adapterName)), e);
        }
    }
}
