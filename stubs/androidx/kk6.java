// Stand-in: ads SDK internal.
package androidx;

import com.google.android.gms.internal.ads.zzfqc;

public class kk6 {
    public zzfqc a;
}
