/*
 * Registers itself as the local interface for its descriptor, then filters incoming transactions:
 * user codes must carry the matching interface token, and system codes go to Binder first.
 */
package androidx;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Play services' binder stub base (internal in the served libraries): a local binder that
 * checks each call's interface token and hands the call to dispatchTransaction().
 */
public abstract class CheckedBinderStub extends Binder implements IInterface {
    public CheckedBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system ones such as ping or dump; they reach
        // dispatchTransaction only if Binder does not handle them.
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the parcel's token differs from this binder's
            // descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }
}
