// Stand-in: ads SDK internal.
package androidx;

import com.google.android.gms.ads.internal.client.zzl;

public class AdTargeting {
    public Format adFormat;
    public zzl adRequest;

    public static class Format {
        public int value;
    }
}
