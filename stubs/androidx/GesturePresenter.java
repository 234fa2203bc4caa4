// Stand-in: ads SDK internal.
package androidx;

import com.google.android.gms.internal.ads.zzdyw;

public interface GesturePresenter {
    void updateGesture(zzdyw gesture, boolean enabled);
}
