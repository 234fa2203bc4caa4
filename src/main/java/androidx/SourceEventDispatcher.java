/*
 * Extends ExoPlayer's media source event dispatcher with overloads that take a DataRequest, build
 * the LoadEventInfo themselves, and forward it with the data type to the standard methods.
 */
package androidx;

import android.net.Uri;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class SourceEventDispatcher extends MediaSourceEventListener.EventDispatcher {
    public void loadStarted(DataRequest request, int dataType, long elapsedRealtimeMs) {
        // Start events use the short LoadEventInfo form, which holds only the request's data spec
        // and the start time, because no URI, headers or byte counts exist yet.
        loadStarted(new LoadEventInfo(LoadEventInfo.getNewId(), request.dataSpec, elapsedRealtimeMs), dataType);
    }

    public void loadCanceled(DataRequest request, Uri uri, Map<String, List<String>> headers, int dataType, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        loadCanceled(info(request, uri, headers, elapsedRealtimeMs, loadDurationMs, bytesLoaded), dataType);
    }

    public void loadCompleted(DataRequest request, Uri uri, Map<String, List<String>> headers, int dataType, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        loadCompleted(info(request, uri, headers, elapsedRealtimeMs, loadDurationMs, bytesLoaded), dataType);
    }

    public void loadError(DataRequest request, Uri uri, Map<String, List<String>> headers, int dataType, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded, IOException error, boolean wasCanceled) {
        loadError(info(request, uri, headers, elapsedRealtimeMs, loadDurationMs, bytesLoaded), dataType, error, wasCanceled);
    }

    static LoadEventInfo info(DataRequest request, Uri uri, Map<String, List<String>> headers, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        // Builds the full LoadEventInfo for the cancel, complete and error overloads from the
        // request's data spec and the given uri, headers, times and byte count, under a newly
        // drawn id.
        return new LoadEventInfo(LoadEventInfo.getNewId(), request.dataSpec, uri, headers, elapsedRealtimeMs, loadDurationMs, bytesLoaded);
    }
}
