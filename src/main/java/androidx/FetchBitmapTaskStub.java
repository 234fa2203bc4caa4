/*
 * Binder proxy for a remote bitmap-fetch task, bound to the interface descriptor passed to its
 * base class.
 */
package androidx;

import android.os.IBinder;

public final class FetchBitmapTaskStub extends RemoteProxyBase implements BitmapFetcher {
    public FetchBitmapTaskStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.media.internal.IFetchBitmapTask");
    }
}
