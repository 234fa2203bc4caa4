/*
 * Starts a service while holding a shared, reference-counted wake lock that is created once under
 * LOCK. Each call marks the intent with a boolean extra. The lock is acquired for up to one minute
 * (60,000 ms) only when startService returns a component and the intent was not marked beforehand.
 */
package androidx;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.stats.WakeLock;

import java.util.concurrent.TimeUnit;

public abstract class WakefulServiceHelper {

  public static final long WAKE_LOCK_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(1);

  public static final Object LOCK = new Object();

  public static WakeLock wakeLock;

  public static ComponentName startWakefulService(Context context, Intent intent) {
    synchronized (LOCK) {
      if (wakeLock == null) {
        wakeLock = new WakeLock(context, 1, "wake:com.google.firebase.iid.WakeLockHolder");
        wakeLock.setReferenceCounted(true);
      }
      // Read before the put below, so an intent that an earlier call already marked adds no
      // further lock reference.
      boolean hasSetWakefulIntentExtra =
          intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
      intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
      ComponentName componentName = context.startService(intent);
      if (componentName == null) {
        return null;
      } else {
        if (!hasSetWakefulIntentExtra) {
          wakeLock.acquire(WAKE_LOCK_TIMEOUT_MS);
          return componentName;
        }
        return componentName;
      }
    }
  }
}
