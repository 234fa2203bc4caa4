package androidx;

import com.google.android.exoplayer2.upstream.DataSource;

/** ExoPlayer's DataSource.Factory. */
public interface DataSourceProvider extends DataSource.Factory {
}
