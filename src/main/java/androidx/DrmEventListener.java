package androidx;

import android.media.MediaDrm;

public final class DrmEventListener implements MediaDrm.OnEventListener {
    public final DrmCallback callback;
    public final EventSink eventHandler;

    public DrmEventListener(DrmCallback callback, EventSink eventSink) {
        this.callback = callback;
        this.eventHandler = eventSink;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        // Forwards the framework event so the session manager can post it to its handler
        eventHandler.onEvent(callback, sessionId, event, extra, data);
    }
}
