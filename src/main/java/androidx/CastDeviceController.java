/*
 * Binder proxy for the ICastDeviceController interface. sendRequest writes only the interface
 * token and sends transaction code 1 through transactOneway.
 */
package androidx;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class CastDeviceController extends RemoteProxyBase implements IInterface {
    public CastDeviceController(IBinder binder) {
        super(binder, "com.google.android.gms.cast.internal.ICastDeviceController");
    }

    public final void sendRequest() throws RemoteException {
        this.transactOneway(1, this.obtainAndWriteInterfaceToken());
    }
}
