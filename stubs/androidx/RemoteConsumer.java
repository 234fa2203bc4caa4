// Stand-in: ads SDK internal.
package androidx;

import android.os.RemoteException;

public interface RemoteConsumer {
    void accept(Object target) throws RemoteException;
}
