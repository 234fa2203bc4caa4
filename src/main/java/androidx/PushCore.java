/*
 * Process-wide registry of request callbacks, keyed by string.
 */
package androidx;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The callbacks of the requests still tracked, by key. */
public final class PushCore {
    /**
     * Static, so the map is shared by the whole process. ConcurrentHashMap allows concurrent
     * access without outside locking and rejects null keys and values.
     */
    public static final Map<String, RequestCallback> requestTracker = new ConcurrentHashMap<>();
}
