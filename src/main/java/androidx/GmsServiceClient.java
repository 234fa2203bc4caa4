package androidx;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/** Play services' BaseGmsClient under the name CacheServiceClient extends, with no attribution tag. */
public abstract class GmsServiceClient extends BaseGmsClient {
    public GmsServiceClient(Context context, Looper looper, int serviceId, BaseConnectionCallbacks connected, BaseOnConnectionFailedListener failed) {
        super(context, looper, serviceId, connected, failed, null);
    }
}
