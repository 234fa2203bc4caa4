/*
 * Defers one call to the tracker's handleActivity for a fixed activity, so the call can be posted
 * to a thread or executor as a Runnable.
 */
package androidx;

import android.app.Activity;

public class ActivityRunnable implements Runnable {
    public final ActivityTracker owner;
    public final Activity activity;

    public ActivityRunnable(ActivityTracker tracker, Activity activity) {
        this.owner = tracker;
        this.activity = activity;
    }

    @Override
    public void run() {
        this.owner.handleActivity(this.activity);
    }
}
