// Stand-in: ads SDK internal.
package androidx;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface NotificationScheduler {
    boolean scheduleOfflineNotification(IObjectWrapper context, String tag, String url) throws RemoteException;
}
