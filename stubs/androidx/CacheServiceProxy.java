// Stand-in: ads SDK internal.
package androidx;

import android.os.IBinder;

public class CacheServiceProxy extends BaseProxy {
    public CacheServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.cache.ICacheService");
    }
}
