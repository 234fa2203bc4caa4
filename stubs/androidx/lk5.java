// Stand-in: ads SDK internal.
package androidx;

import com.google.android.gms.internal.ads.zzbzu;

public interface lk5 {
    yn6 a(zzbzu request);
}
