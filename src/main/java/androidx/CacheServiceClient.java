/*
 * Supplies what the Play services client machinery needs to connect to the ads cache service: the
 * service descriptor, the start action, the feature list, and the conversion from binder to
 * CacheServiceProxy. supportsCacheFeature combines a configuration flag with the features the
 * connected service reported.
 */
package androidx;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.util.ArrayUtils;

public final class CacheServiceClient extends GmsServiceClient {
    public CacheServiceClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks connectedListener, BaseGmsClient.BaseOnConnectionFailedListener connectionFailedListener) {
        // Prefers the application context and falls back to the given context when
        // getApplicationContext returns null.
        super(context.getApplicationContext() == null ? context : context.getApplicationContext(), looper, 123, connectedListener, connectionFailedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        CacheServiceProxy proxy;
        // A null binder gives a null interface.
        if (iBinder == null) {
            proxy = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
            // A binder in the same process that already implements CacheServiceProxy is used as
            // is; otherwise a new proxy wraps the remote binder.
            if (queryLocalInterface instanceof CacheServiceProxy) {
                proxy = (CacheServiceProxy) queryLocalInterface;
            } else {
                proxy = new CacheServiceProxy(iBinder);
            }
        }
        return proxy;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return FeatureConstants.FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.cache.ICacheService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.CACHE";
    }

    // True when the flag is on and the connected service offers the cache feature.
    public final boolean supportsCacheFeature() {
        // Reads the features reported by the connected service.
        Feature[] featureArr = getAvailableFeatures();
        ConfigFlag flag = ConfigFlags.CACHE_FEATURE_FLAG;
        // When the flag is off the answer is false, whatever features the service offers.
        if (((Boolean) ClientSingletons.INSTANCE.flagReader.get(flag)).booleanValue()) {
            return ArrayUtils.contains(featureArr, FeatureConstants.ADDITIONAL_VIDEO_CSI);
        }
        return false;
    }
}
