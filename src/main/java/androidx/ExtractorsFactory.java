/*
 * Creates the extractors for a uri, given the response headers keyed by name.
 */
package androidx;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
