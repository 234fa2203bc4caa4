// Stand-in: ads SDK internal.
package androidx;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.dynamic.IObjectWrapper;

public class AdapterWrapper {
    public Adapter mediationAdapter;
    public Adapter remote;

    public void setEnabled(boolean enabled) {
    }

    /** The mediation adapter as the SDK's remote side sees it. */
    public interface Adapter {
        void pause();

        void resume();

        void destroy();

        void setContext(IObjectWrapper context);

        void setObjectWrapper(IObjectWrapper context);

        void loadAd(IObjectWrapper context, zzl request, String serverParameters, MediationLoadCallback callback);

        void loadAlternateFormatAd(IObjectWrapper context, zzl request, String serverParameters, MediationLoadCallback callback);
    }
}
