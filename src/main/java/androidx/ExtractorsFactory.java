package androidx;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/** ExoPlayer's ExtractorsFactory for the shipped Extractor. */
public interface ExtractorsFactory {
    Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
