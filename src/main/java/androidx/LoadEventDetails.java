/*
 * An immutable record of one load. It holds its request spec, the URI actually read, the response
 * headers (each name may carry several values), the elapsed realtime, the bytes loaded and the
 * load duration in milliseconds.
 */
package androidx;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class LoadEventDetails {
    public final MediaDataSpec dataSpec;
    public final Uri uri;
    public final Map<String, List<String>> responseHeaders;
    public final long elapsedRealtimeMs;
    public final long bytesLoaded;
    public final long loadDurationMs;

    public LoadEventDetails(MediaDataSpec dataSpec, Uri uri, Map<String, List<String>> responseHeaders, long elapsedRealtimeMs, long bytesLoaded, long loadDurationMs) {
        this.dataSpec = dataSpec;
        this.uri = uri;
        this.responseHeaders = responseHeaders;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.bytesLoaded = bytesLoaded;
        this.loadDurationMs = loadDurationMs;
    }
}
