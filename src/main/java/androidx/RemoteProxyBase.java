/*
 * Wraps a binder so calls on a remote interface travel as parcels headed by the interface's
 * descriptor: obtainAndWriteInterfaceToken prepares the parcel, the caller writes the arguments,
 * and transactOneway sends it.
 */
package androidx;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Play services' binder proxy base (internal in the served libraries): calls on a remote
 * interface, each parcel headed by the interface's descriptor.
 */
public class RemoteProxyBase extends RemoteInterface {
    public final String descriptor;

    public RemoteProxyBase(IBinder binder, String descriptor) {
        super(binder);
        this.descriptor = descriptor;
    }

    /** A parcel for a call, with the interface token written. */
    public Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** A one-way call: the parcel is sent and recycled, no reply is awaited. */
    public void transactOneway(int code, Parcel data) throws RemoteException {
        try {
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled in finally, so the parcel goes back to the pool even when transact throws;
            // callers must not touch data after this call.
            data.recycle();
        }
    }
}
