// Stand-in: Play services internal.
package androidx;

import android.app.Application;

public interface LifecycleCallbackDispatcher {
    void dispatchActivityDestroyed(Application.ActivityLifecycleCallbacks callback);
}
