package androidx;

import android.os.IBinder;

/** The cast module's copy of the binder proxy base (RemoteProxyBase). */
public class ek7 extends RemoteProxyBase {
    public ek7(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
