// Stand-in: Play services internal.
package androidx;

import android.app.Application;

public interface ActivityDispatcher {
    void dispatch(Application.ActivityLifecycleCallbacks callbacks);
}
