// Stand-in: ads SDK internal.
package androidx;

import com.google.android.gms.ads.internal.client.zze;

public interface AdListener {
    void onResult(zze error);
}
