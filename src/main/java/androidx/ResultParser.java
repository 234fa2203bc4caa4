package androidx;

import com.google.android.exoplayer2.upstream.ParsingLoadable;

public interface ResultParser<T> extends ParsingLoadable.Parser<T> {
}
