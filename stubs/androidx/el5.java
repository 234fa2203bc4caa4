// Stand-in: ads SDK internal.
package androidx;

import com.google.android.gms.internal.ads.zzbzu;

public interface el5 {
    yn6 b6(zzbzu request, int callingUid);
}
