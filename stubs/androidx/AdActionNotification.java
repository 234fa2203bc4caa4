// Stand-in: ads SDK internal.
package androidx;

import com.google.android.gms.ads.internal.client.zze;

public final class AdActionNotification implements ValueConsumer {
    public final zze info;

    public AdActionNotification(zze info) {
        this.info = info;
    }

    @Override
    public void accept(Object listener) {
        ((AdEventListener) listener).onAdAction(info);
    }
}
