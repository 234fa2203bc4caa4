// Stand-in: ads SDK internal.
package androidx;

import android.os.RemoteException;

public interface AppEventListenerStub {
    void onAppEvent(String name, String data) throws RemoteException;
}
