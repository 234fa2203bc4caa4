// Stand-in: ads SDK internal.
package androidx;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface RtbAdapter {
    void setup(Object setupData) throws RemoteException;

    void loadAd(String adResponse, String serverParams, zzl request, IObjectWrapper context, RtbLoadCallback callback, AdapterCallback adapterCallback) throws RemoteException;
}
