package androidx;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/** What a ParsingTask's source saw: the last URI and response headers, and the bytes read. */
public final class CountingDataSource {
    public Uri lastUri;
    public Map<String, List<String>> lastResponseHeaders;
    public long bytesRead;
}
