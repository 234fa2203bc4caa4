// Stand-in: ads SDK internal.
package androidx;

import android.content.Context;
import android.os.Bundle;

public class ServiceConfigBuilder {
    public Context context;
    public AdRequestInfo requestInfo;
    public Bundle extras;
    public AdSettings settings;
}
