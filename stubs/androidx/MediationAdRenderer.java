// Stand-in: ads SDK internal.
package androidx;

import com.google.android.gms.internal.ads.zzeio;
import com.google.android.gms.internal.ads.zzfcd;

public interface MediationAdRenderer {
    Object loadAd(AdRequestTransaction transaction, AdConfiguration configuration, MediationAdapterHolder holder) throws zzfcd, zzeio;

    void loadAdFromAdapter(AdRequestTransaction transaction, AdConfiguration configuration, MediationAdapterHolder holder) throws zzfcd;
}
