// Stand-in: Play services internal.
package androidx;

import android.app.Activity;

public interface ActivityTracker {
    void handleActivity(Activity activity);
}
