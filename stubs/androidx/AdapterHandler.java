// Stand-in: ads SDK internal.
package androidx;

import com.google.android.gms.internal.ads.zzeio;
import com.google.android.gms.internal.ads.zzfcd;

public interface AdapterHandler {
    Object create(AdRequestHeader header, AdRequestInfo info, MediationAdapterBundle bundle) throws zzfcd, zzeio;

    void load(AdRequestHeader header, AdRequestInfo info, MediationAdapterBundle bundle) throws zzfcd;
}
