package androidx;

import android.os.Handler;

/** A MediaSourceListener and the handler its events are posted to. */
public final class ListenerAndHandler {
    public final Handler handler;
    public final MediaSourceListener listener;

    public ListenerAndHandler(Handler handler, MediaSourceListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
