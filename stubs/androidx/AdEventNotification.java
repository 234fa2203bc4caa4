// Stand-in: ads SDK internal.
package androidx;

import com.google.android.gms.internal.ads.zzdle;

public final class AdEventNotification implements ValueConsumer {
    public final zzdle data;

    public AdEventNotification(zzdle data) {
        this.data = data;
    }

    @Override
    public void accept(Object listener) {
        ((AdEventListener) listener).onAdEvent(data);
    }
}
