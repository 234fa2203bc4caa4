/*
 * Wraps another parser, whose result may be any subtype of T, and keeps a list of StreamKeys.
 * parse delegates to the wrapped parser and passes its IOException on.
 */
package androidx;

import android.net.Uri;

import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.upstream.ParsingLoadable.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class FilteringParser<T> implements Parser<T> {
    public final Parser<? extends T> parser;
    public final List<StreamKey> streamKeys;

    public FilteringParser(Parser<? extends T> parser, List<StreamKey> streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }

    @Override
    public T parse(Uri uri, InputStream inputStream) throws IOException {
        return parser.parse(uri, inputStream);
    }
}
