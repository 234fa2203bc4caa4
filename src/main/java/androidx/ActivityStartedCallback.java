/*
 * Wraps one activity so that dispatch can report it as started to whichever lifecycle callbacks
 * object is passed in.
 */
package androidx;

import android.app.Activity;
import android.app.Application;

public final class ActivityStartedCallback implements ActivityDispatcher {
    public final Activity activity;

    public ActivityStartedCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityStarted(this.activity);
    }
}
