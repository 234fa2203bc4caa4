package androidx;

import com.google.android.exoplayer2.upstream.Loader;

import java.io.IOException;

public interface LoadCallback {
    void onLoadCompleted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    RetryAction onLoadError(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
