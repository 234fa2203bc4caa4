/*
 * Lazily reads this app's version code from the package manager and caches it.
 */
package androidx;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageVersionCache {
    public static final TagLogger LOGGER = new TagLogger("PackageStateCache");
    public final Context context;
    public int versionCode = -1;

    public PackageVersionCache(Context context) {
        this.context = context;
    }

    /**
     * -1 means not read yet; a lookup failure is logged and leaves -1, so the next call retries.
     * synchronized keeps concurrent first calls from racing.
     */
    public final synchronized int getVersionCode() {
        if (this.versionCode == -1) {
            try {
                String packageName = this.context.getPackageName();
                this.versionCode = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                LOGGER.log("The current version of the app could not be retrieved");
            }
        }
        return this.versionCode;
    }
}
