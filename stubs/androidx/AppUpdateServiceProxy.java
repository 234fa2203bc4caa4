// Stand-in: Play Core internal.
package androidx;

import android.os.IBinder;

public class AppUpdateServiceProxy extends BaseProxy implements AppUpdateService {
    public AppUpdateServiceProxy(IBinder remote) {
        super(remote, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }
}
