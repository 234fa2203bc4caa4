/*
 * Wraps an ExoPlayer load-error action and reports through isRetry whether it asks the loader to
 * retry.
 */
package androidx;

import com.google.android.exoplayer2.upstream.Loader;

public final class RetryAction {
    public final Loader.LoadErrorAction action;

    public RetryAction(Loader.LoadErrorAction action) {
        this.action = action;
    }

    public boolean isRetry() {
        return action.isRetry();
    }
}
