/*
 * Copies the builder's four values into final fields once; later reassignment in the builder
 * doesn't reach this object, though the referenced objects are shared.
 */
package androidx;

import android.content.Context;
import android.os.Bundle;

public final class ServiceConfig {
    public final Context context;
    public final AdRequestInfo requestInfo;
    public final Bundle extras;
    public final AdSettings settings;

    public ServiceConfig(ServiceConfigBuilder builder) {
        this.context = builder.context;
        this.requestInfo = builder.requestInfo;
        this.extras = builder.extras;
        this.settings = builder.settings;
    }
}
