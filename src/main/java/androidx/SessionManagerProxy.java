/*
 * Binder proxy that passes the remote IBinder and the session manager interface descriptor to its
 * base.
 */
package androidx;

import android.os.IBinder;
import android.os.IInterface;

public final class SessionManagerProxy extends RemoteProxyBase implements IInterface {

    public SessionManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ISessionManager");
    }
}
