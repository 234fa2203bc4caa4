/*
 * Wraps one activity so that, when dispatched to a lifecycle callback, it reports that activity as
 * destroyed through onActivityDestroyed.
 */
package androidx;

import android.app.Activity;
import android.app.Application;

/** Helper dispatcher for calling onActivityDestroyed(). */
public final class ActivityDestroyDispatcher implements ActivityDispatcher {

  public final Activity activity;

  public ActivityDestroyDispatcher(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void dispatch(Application.ActivityLifecycleCallbacks callback) {
    callback.onActivityDestroyed(activity);
  }
}
