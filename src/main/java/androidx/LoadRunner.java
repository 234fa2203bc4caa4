/*
 * Wraps an ExoPlayer Loader that runs on its own named thread. A load runs a Loadable, and its
 * completion, cancellation and errors reach a LoadCallback through an adapter. RetryAction boxes
 * the Loader's retry decision in both directions.
 */
package androidx;

import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.Loader.Loadable;

import java.io.IOException;

public final class LoadRunner {
    /**
     * Shared constants, so a callback can answer an error with the Loader's fixed no-retry
     * decisions without building new objects.
     */
    public static final RetryAction DONT_RETRY = new RetryAction(Loader.DONT_RETRY);
    public static final RetryAction DONT_RETRY_FATAL = new RetryAction(Loader.DONT_RETRY_FATAL);
    public final Loader loader;

    public LoadRunner(String threadName) {
        loader = new Loader(threadName);
    }

    /**
     * Boxes the Loader's own retry action: retry after retryDelayMs, optionally starting the error
     * count again from zero.
     */
    public static RetryAction createRetryAction(boolean resetErrorCount, long retryDelayMs) {
        return new RetryAction(Loader.createRetryAction(resetErrorCount, retryDelayMs));
    }

    public long startLoading(Loadable task, LoadCallback callback, int minRetryCount) {
        return loader.startLoading(task, new Loader.Callback<Loadable>() {
            @Override
            public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
                callback.onLoadCompleted(loadable, elapsedRealtimeMs, loadDurationMs);
            }

            @Override
            public void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
                callback.onLoadCanceled(loadable, elapsedRealtimeMs, loadDurationMs, released);
            }

            @Override
            public Loader.LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
                // The callback's RetryAction is unwrapped here into the Loader's own action, which
                // decides whether to retry, wait or give up.
                return callback.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount).action;
            }
        }, minRetryCount);
    }

    public boolean isLoading() {
        return loader.isLoading();
    }

    public void maybeThrowError(int minRetryCount) throws IOException {
        loader.maybeThrowError(minRetryCount);
    }
}
