/*
 * Shared singleton extractor factory. It uses neither the URI nor the map and returns a new
 * single-element extractor array on every call.
 */
package androidx;

import android.net.Uri;

import java.util.Map;

public final class FlagExtractorFactory implements ExtractorsFactory {
    public static final FlagExtractorFactory instance = new FlagExtractorFactory();

    @Override // androidx.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        int i = ExtractorConstants.DEFAULT_FLAGS;
        return createDefaultExtractors();
    }

    /**
     * Each call allocates a fresh array holding one new FlagExtractor built with argument 0.
     */
    public final Extractor[] createDefaultExtractors() {
        ExtractorsFactory extractorsFactory = FlagExtractor.INSTANCE;
        return new Extractor[]{new FlagExtractor(0)};
    }
}
