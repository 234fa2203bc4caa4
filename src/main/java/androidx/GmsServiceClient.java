/*
 * Passes null as BaseGmsClient's last constructor argument. Subclasses therefore pass only the
 * context, looper, service id and the two connection callbacks.
 */
package androidx;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/** Play services' BaseGmsClient as CacheServiceClient extends it: with no attribution tag. */
public abstract class GmsServiceClient extends BaseGmsClient {
    public GmsServiceClient(Context context, Looper looper, int serviceId, BaseConnectionCallbacks connected, BaseOnConnectionFailedListener failed) {
        super(context, looper, serviceId, connected, failed, null);
    }
}
