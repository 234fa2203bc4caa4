/*
 * Wraps a ParsingLoadable as a Loadable. load fetches and parses the URI, stores the parsed
 * result, and records the URI, headers and byte count into dataSource.
 */
package androidx;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.Loader.Loadable;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import com.google.android.exoplayer2.upstream.ParsingLoadable.Parser;

import java.io.IOException;

public final class ParsingTask<T> implements Loadable {
    public final ParsingLoadable<T> loadable;
    public final DataRequest dataSpec;
    public final int type;
    public final CountingDataSource dataSource = new CountingDataSource();
    /**
     * volatile makes the value written by load visible to threads that read it afterwards.
     */
    public volatile T result;

    public ParsingTask(DataSource source, Uri uri, int type, Parser<? extends T> parser) {
        this.loadable = new ParsingLoadable<>(source, uri, type, parser);
        this.dataSpec = new DataRequest(loadable.dataSpec);
        this.type = type;
    }

    @Override
    public void cancelLoad() {
        loadable.cancelLoad();
    }

    @Override
    public void load() throws IOException {
        try {
            loadable.load();
            result = loadable.getResult();
        } finally {
            dataSource.lastUri = loadable.getUri();
            dataSource.lastResponseHeaders = loadable.getResponseHeaders();
            dataSource.bytesRead = loadable.bytesLoaded();
        }
    }
}
