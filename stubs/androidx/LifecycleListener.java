// Stand-in: ads SDK internal.
package androidx;

import android.content.Context;

public interface LifecycleListener {
    void onPause(Context context);

    void onResume(Context context);

    void onDestroy(Context context);
}
