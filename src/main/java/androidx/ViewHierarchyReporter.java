/*
 * Adds a "view_hierarchy" bundle to the bundle it receives, but only while the
 * collectViewHierarchy flag is true. The nested bundle holds the class name of the top running
 * task's top activity, the ad's width and height, and the parents list when that list is not
 * empty.
 */
package androidx;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.List;

public final class ViewHierarchyReporter implements SignalConsumer {
    public final Context context;
    public final zzq adSize;
    public final List parents;

    public ViewHierarchyReporter(Context context, zzq adSize, List parents) {
        this.context = context;
        this.adSize = adSize;
        this.parents = parents;
    }

    @Override
    public final void accept(Object obj) {
        Context context;
        String activityName = null;
        Bundle bundle = (Bundle) obj;
        if (((Boolean) AdFeatureFlags.collectViewHierarchy.getValue()).booleanValue()) {
            Bundle viewHierarchy = new Bundle();
            ClientUtil clientUtil = ClientServices.instance.clientUtil;
            context = this.context;
            try {
                // Any failure while querying the activity manager is swallowed and leaves the
                // activity name null, which is still written under "activity".
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                if (activityManager != null) {
                    // Asks for only the most recent task; a null or empty result leaves the name
                    // null.
                    List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
                    if (!(runningTasks == null || runningTasks.isEmpty())) {
                        ActivityManager.RunningTaskInfo runningTaskInfo = runningTasks.get(0);
                        if (runningTaskInfo != null) {
                            ComponentName topActivity = runningTaskInfo.topActivity;
                            if (topActivity != null) {
                                activityName = topActivity.getClassName();
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
            viewHierarchy.putString("activity", activityName);
            Bundle size = new Bundle();
            size.putInt("width", this.adSize.f);
            size.putInt("height", this.adSize.d_2);
            viewHierarchy.putBundle("size", size);
            // An empty list adds no "parents" key, so readers must treat that key as optional.
            if (!this.parents.isEmpty()) {
                List parentList = this.parents;
                // Every element must be Parcelable, since toArray into a Parcelable array throws
                // ArrayStoreException otherwise.
                viewHierarchy.putParcelableArray("parents", (Parcelable[]) parentList.toArray(new Parcelable[parentList.size()]));
            }
            bundle.putBundle("view_hierarchy", viewHierarchy);
        }
    }
}
