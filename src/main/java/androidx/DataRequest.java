/*
 * Wraps one ExoPlayer DataSpec, fixed at construction.
 */
package androidx;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class DataRequest {
    public final DataSpec dataSpec;

    public DataRequest(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
    }
}
