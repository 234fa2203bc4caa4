/*
 * Turns the "gesture" entry of an event map into a presenter update. "shake" and "flick" select
 * the matching zzdyw value, and any other non-empty string selects NONE. A missing or empty entry
 * returns without any update, and every update passes true as its second argument.
 */
package androidx;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzdyw;

import java.util.Map;

public final class GestureHandler implements EventHandler {
    public final GesturePresenter presenter;

    public GestureHandler(GesturePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onGesture(Map map) {
        char c;
        String gesture = (String) map.get("gesture");
        if (TextUtils.isEmpty(gesture)) {
            return;
        }
        // The hash only narrows the candidates and equals confirms them, so a different string
        // with a colliding hash still ends at 65535.
        switch (gesture.hashCode()) {
            case 97520651:
                if (gesture.equals("flick")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 109399814:
                if (gesture.equals("shake")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // c is 0 for shake, 1 for flick and 65535 for everything else, which falls to NONE.
        if (c == 0) {
            this.presenter.updateGesture(zzdyw.SHAKE, true);
        } else if (c != 1) {
            this.presenter.updateGesture(zzdyw.NONE, true);
        } else {
            this.presenter.updateGesture(zzdyw.FLICK, true);
        }
    }
}
