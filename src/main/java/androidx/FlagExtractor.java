/*
 * INSTANCE ignores the uri and the headers and always returns one new ADTS extractor built with
 * the default flags.
 */
package androidx;

import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;

public final class FlagExtractor extends ServedExtractor {
    public static final ExtractorsFactory INSTANCE = (uri, responseHeaders) -> new Extractor[] {new FlagExtractor(ExtractorConstants.DEFAULT_FLAGS)};

    public FlagExtractor(int flags) {
        super(new AdtsExtractor(flags));
    }
}
