package androidx;

import com.google.android.exoplayer2.upstream.DataSource;

public interface DataSourceProvider extends DataSource.Factory {
}
