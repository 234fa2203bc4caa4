package androidx;

import android.app.Activity;
import android.app.Application;

/** Helper dispatcher for calling onActivityDestroyed(). */
public final class ActivityDestroyDispatcher implements LifecycleCallbackDispatcher {

  public final Activity activity;

  public ActivityDestroyDispatcher(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void dispatchActivityDestroyed(Application.ActivityLifecycleCallbacks callback) {
    callback.onActivityDestroyed(activity);
  }
}
