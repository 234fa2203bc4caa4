/*
 * Holds a URI, a header map and a byte count as plain mutable fields.
 */
package androidx;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class CountingDataSource {
    public Uri lastUri;
    public Map<String, List<String>> lastResponseHeaders;
    public long bytesRead;
}
