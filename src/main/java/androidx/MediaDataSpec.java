/*
 * Wraps a DataSpec and keeps its uri in a separate field, read once at construction.
 */
package androidx;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class MediaDataSpec {
    public final Uri uri;
    public final DataSpec dataSpec;

    public MediaDataSpec(DataSpec dataSpec) {
        this.uri = dataSpec.uri;
        this.dataSpec = dataSpec;
    }
}
