/*
 * Implements JobListener with empty bodies, so a received FcmMessage causes no action.
 */
package androidx;

import com.onesignal.FCMIntentJobService;

public class FcmJobServiceListener implements JobListener {
    public FcmJobServiceListener(FCMIntentJobService service) {
    }

    @Override
    public void onMessage(FcmMessage fcmMessage) {
    }
}
