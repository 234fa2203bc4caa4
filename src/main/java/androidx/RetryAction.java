package androidx;

import com.google.android.exoplayer2.upstream.Loader;

/** What a LoadCallback asks after a load error: ExoPlayer's Loader.LoadErrorAction. */
public final class RetryAction {
    public final Loader.LoadErrorAction action;

    public RetryAction(Loader.LoadErrorAction action) {
        this.action = action;
    }

    public boolean isRetry() {
        return action.isRetry();
    }
}
