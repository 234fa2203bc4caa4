// Stand-in: ads SDK internal.
package androidx;

import com.google.android.gms.ads.internal.client.zze;

public class AdapterEventForwarder {
    public ListenerComponent listenerComponent;

    public void notifyLoaded() {
    }

    public void notifyFailed(int code, String message) {
    }

    public void notifyFailedWithError(zze error) {
    }
}
