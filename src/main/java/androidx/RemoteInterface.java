/*
 * Binder interface wrapper that returns the IBinder it was constructed with.
 */
package androidx;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteInterface implements IInterface {
    public final IBinder binder;

    public RemoteInterface(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
