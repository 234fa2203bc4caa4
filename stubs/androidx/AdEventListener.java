// Stand-in: ads SDK internal.
package androidx;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzdle;

public interface AdEventListener {
    void onAdEvent(zzdle data);

    void onAdCompleted();

    void onAdAction(zze info);
}
