/*
 * Initializes an ads adapter held by an AdapterHolder: it sets the adapter's enabled flag, then
 * hands the context, wrapped in an ObjectWrapper, to the adapter's remote object. Failures from
 * the remote call reach callers as zzdle.
 */
package androidx;

import android.content.Context;
import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.internal.ads.zzdle;
import com.google.android.gms.internal.ads.zzfcd;

import java.util.Objects;

public final class ContextualInitializer implements Initializer {
    public final AdapterHolder adsInitializer;

    @Override
    public final void initialize(boolean enabled, Context context, AdsConfig adsConfig) throws zzdle {
        AdapterHolder holder = this.adsInitializer;
        // The holder's adapter is cast to AdapterWrapper twice, so it must hold that type.
        try {
            ((AdapterWrapper) holder.adapter).setEnabled(enabled);
            AdapterWrapper adapterWrapper = (AdapterWrapper) holder.adapter;
            Objects.requireNonNull(adapterWrapper);
            // Any Throwable from the remote call is wrapped in zzfcd; the outer catch turns that
            // into a zzdle built from its cause, so callers handle one checked exception type.
            try {
                adapterWrapper.remote.setObjectWrapper(ObjectWrapper.wrap(context));
                return;
            } catch (Throwable th) {
                throw new zzfcd(th);
            }
        } catch (zzfcd e) {
            throw new zzdle(e.getCause());
        }
    }

    public ContextualInitializer(AdapterHolder adapterHolder) {
        this.adsInitializer = adapterHolder;
    }
}
