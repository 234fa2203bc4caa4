/*
 * Binder interface whose single callback delivers a result Bundle and may throw RemoteException.
 */
package androidx;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface SessionResultCallback extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;
}
