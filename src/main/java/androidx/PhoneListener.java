/*
 * Pauses and resumes the media service as the phone's call state changes. A pause caused by a call
 * is marked in service.serviceInCall. Only an idle state that follows such a mark can resume
 * playback, and only when service.wasPlaying is set and the service is not already playing.
 */
package androidx;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.telrivex.service.media.MediaPlayerService;

/**
 * Call state below Android S: pauses on ringing or off-hook; when the phone goes idle it resumes only
 * if a call caused the pause and playback was running before it.
 */
public final class PhoneListener extends PhoneStateListener {
    public final MediaPlayerService service;

    public PhoneListener(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        // With no player there is nothing to pause, so the event is dropped and the call flag is
        // left as it was.
        if (service.player == null) return;
        // Ringing followed by off-hook pauses twice, and the flag simply stays true.
        if (state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK) {
            service.pause();
            service.serviceInCall = true;
        } else if (state == TelephonyManager.CALL_STATE_IDLE && service.serviceInCall) {
            // The flag is cleared before resuming, so a second idle event cannot resume a second
            // time.
            service.serviceInCall = false;
            if (!service.isPlaying() && service.wasPlaying) service.resume();
        }
    }
}
