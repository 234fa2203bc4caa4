/*
 * Holds a media-source listener and a Handler together as one immutable pair.
 */
package androidx;

import android.os.Handler;

public final class ListenerAndHandler {
    public final Handler handler;
    public final MediaSourceListener listener;

    public ListenerAndHandler(Handler handler, MediaSourceListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
