/*
 * Implements AdEventListener by wrapping each callback in a notification and passing it to the
 * ListenerDispatcher superclass, which delivers it to the set given at construction.
 */
package androidx;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzdle;

import java.util.Set;

public final class AdEventListenerAdapter extends ListenerDispatcher implements AdEventListener {
    public AdEventListenerAdapter(Set set) {
        super(set);
    }

    @Override
    public final void onAdEvent(zzdle data) {
        notifyListeners(new AdEventNotification(data));
    }

    @Override
    public final void onAdCompleted() {
        // Completion has no payload, so one shared instance is sent on every call.
        notifyListeners(AdCompletedNotification.INSTANCE);
    }

    @Override
    public final void onAdAction(zze info) {
        notifyListeners(new AdActionNotification(info));
    }
}
