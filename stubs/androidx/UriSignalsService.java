// Stand-in: ads SDK internal.
package androidx;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public class UriSignalsService {
    public final AtomicInteger matchedUriCount = new AtomicInteger();
    public boolean pingMatchingUris;
    public String queryParamName;
    public Pinger pinger;

    public static Uri addQueryParam(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }

    public boolean isMatchingUri(Uri uri) {
        return false;
    }

    public interface Pinger {
        void ping(String url, Object extras);
    }
}
