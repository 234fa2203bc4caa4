// Stand-in: ads SDK internal.
package androidx;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class UriListListenerProxy extends BaseProxy implements UriListListener {
    public UriListListenerProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public void onError(String message) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(message);
        transact(2, data);
    }
}
