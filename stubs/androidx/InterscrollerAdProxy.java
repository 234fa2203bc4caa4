// Stand-in: ads SDK internal.
package androidx;

import android.os.IBinder;

public class InterscrollerAdProxy extends BaseProxy implements InterscrollerAd {
    public InterscrollerAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
    }
}
