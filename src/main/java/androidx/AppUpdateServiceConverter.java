/*
 * Turns an IBinder into an AppUpdateService: a null binder gives null, a binder whose local
 * interface already implements AppUpdateService is returned directly, and any other binder is
 * wrapped in AppUpdateServiceProxy.
 */
package androidx;

import android.os.IBinder;
import android.os.IInterface;

public final class AppUpdateServiceConverter implements BinderConverter {
    public static final AppUpdateServiceConverter INSTANCE = new AppUpdateServiceConverter();

    @Override
    public final Object asInterface(IBinder iBinder) {
        int interfaceCode = AppUpdateServiceBinder.interfaceCode;
        AppUpdateService service;
        if (iBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            // queryLocalInterface returns null for a binder from another process, so such a binder
            // always goes through the proxy.
            service = (queryLocalInterface == null || !(queryLocalInterface instanceof AppUpdateService)) ? new AppUpdateServiceProxy(iBinder) : (AppUpdateService) queryLocalInterface;
        }
        return service;
    }
}
