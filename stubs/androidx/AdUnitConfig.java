// Stand-in: ads SDK internal.
package androidx;

import com.google.android.gms.internal.ads.zzcfo;

public class AdUnitConfig {
    public zzcfo config() {
        return new zzcfo();
    }

    public Object provide() {
        return null;
    }
}
