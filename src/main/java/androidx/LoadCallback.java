/*
 * Callbacks for a LoadRunner load: completion, cancellation, or an error, where the returned
 * RetryAction decides whether and when the load retries.
 */
package androidx;

import com.google.android.exoplayer2.upstream.Loader.Loadable;

import java.io.IOException;

public interface LoadCallback {
    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    RetryAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
