/*
 * Adapts a LoadErrorHandlingPolicy to simpler calls. Each query is answered by the wrapped policy,
 * and info() builds the LoadErrorInfo that the policy needs from only the IOException and an error
 * count.
 */
package androidx;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;

public final class ErrorPolicy {
    public final LoadErrorHandlingPolicy policy;

    public ErrorPolicy(LoadErrorHandlingPolicy policy) {
        this.policy = policy;
    }

    public int minRetryCount(int dataType) {
        return policy.getMinimumLoadableRetryCount(dataType);
    }

    public long exclusionDurationMs(IOException error) {
        // The exclusion time is always asked for as the first error, with an errorCount of 1.
        return policy.getBlacklistDurationMsFor(info(error, 1));
    }

    public long retryDelayMs(IOException error, int errorCount) {
        return policy.getRetryDelayMsFor(info(error, errorCount));
    }

    static LoadErrorHandlingPolicy.LoadErrorInfo info(IOException error, int errorCount) {
        // The event always has a fresh id, a DataSpec for Uri.EMPTY and a start time of 0, and the
        // load data always has the manifest type. A policy that inspects these therefore sees the
        // same values for every error.
        LoadEventInfo event = new LoadEventInfo(LoadEventInfo.getNewId(), new DataSpec(Uri.EMPTY), 0);
        return new LoadErrorHandlingPolicy.LoadErrorInfo(event, new MediaLoadData(C.DATA_TYPE_MANIFEST), error, errorCount);
    }
}
