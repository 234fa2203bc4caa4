package androidx;

import android.os.IBinder;

/**
 * STAND-IN for the sign-in client's binder proxy base (obfuscated in Play services). A sign-in
 * service is not rebuilt: this is the plain proxy base (RemoteProxyBase) the proxy compiles on.
 */
public class zj7 extends RemoteProxyBase {
    public zj7(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
