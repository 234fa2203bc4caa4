// Stand-in: ads SDK internal.
package androidx;

import android.content.Context;

public class AdRequestConfig {
    public final Context context;
    public DependencyProvider executorProvider;
    public DependencyProvider timeProvider;
    public DependencyProvider configProvider;
    public DependencyProvider settingsProvider;
    public DependencyProvider versionProvider;

    public AdRequestConfig(Context context) {
        this.context = context;
    }
}
