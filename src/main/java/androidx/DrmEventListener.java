package androidx;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;

public final class DrmEventListener implements MediaDrm.OnEventListener {
    public final ExoMediaDrm exoMediaDrm;
    public final ExoMediaDrm.OnEventListener eventHandler;

    public DrmEventListener(ExoMediaDrm exoMediaDrm, ExoMediaDrm.OnEventListener eventSink) {
        this.exoMediaDrm = exoMediaDrm;
        this.eventHandler = eventSink;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        // Forwards the framework event so the session manager can post it to its handler
        eventHandler.onEvent(exoMediaDrm, sessionId, event, extra, data);
    }
}
