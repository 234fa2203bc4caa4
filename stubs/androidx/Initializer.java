// Stand-in: ads SDK internal.
package androidx;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdle;

public interface Initializer {
    void initialize(boolean enabled, Context context, AdsConfig config) throws zzdle;
}
